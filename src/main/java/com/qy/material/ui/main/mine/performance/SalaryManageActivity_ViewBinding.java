/*
 * Connects SalaryManageActivity's annotated fields to views found under a root view, and sends
 * clicks on tv_time and bt_save to its onViewClicked. unbind() clears those fields and listeners,
 * and it can be called only once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SalaryManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call to unbind throws.
     */
    private SalaryManageActivity target;

    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    private View view7f0a0cd4;
    private View view7f0a00d1;

    public SalaryManageActivity_ViewBinding(SalaryManageActivity target) {
        // Uses the activity's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SalaryManageActivity_ViewBinding(SalaryManageActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // Fails with the given description if no view with this id exists under the root.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view7f0a0cd4 = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", MyTextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'mEtSearch'", MyEditText.class);
        target.mRlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionbar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SalaryManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvTips = null;
        target.tvTime = null;
        target.btSave = null;
        target.mIvLeft = null;
        target.mEtSearch = null;
        target.mRlActionbar = null;

        // Removing the listeners stops the views from holding on to the activity.
        view7f0a0cd4.setOnClickListener(null);
        view7f0a0cd4 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
