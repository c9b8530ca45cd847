/*
 * Looks up six views in the activity's layout and assigns them to its annotated fields, failing at
 * once if any is missing or has the wrong type; unbind nulls them again and may run only once.
 */
package com.qy.rice_mall.ui.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiCoinMallEvaluateActivity_ViewBinding implements Unbinder {
    private MiCoinMallEvaluateActivity target;

    public MiCoinMallEvaluateActivity_ViewBinding(MiCoinMallEvaluateActivity target) {
        // The window's decor view is used as the root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MiCoinMallEvaluateActivity_ViewBinding(MiCoinMallEvaluateActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // message names the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRvTable = Utils.findRequiredViewAsType(source, R.id.rv_table, "field 'mRvTable'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mCvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'mCvHead'", NiceImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        MiCoinMallEvaluateActivity target = this.target;
        // A second unbind throws because the target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listeners were attached, so clearing the fields is all that is needed.
        target.mRefreshLayout = null;
        target.mRvTable = null;
        target.mViewPager = null;
        target.mCvHead = null;
        target.mTvName = null;
        target.mTvDes = null;
    }
}
