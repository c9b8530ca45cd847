/*
 * Connects the activity's annotated view fields and click handler to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id, assigns it to the matching
 * field and attaches click listeners that forward to onViewClicked. unbind then clears both the
 * fields and the listeners.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class CeLiangCompleteActivity_ViewBinding implements Unbinder {
    private CeLiangCompleteActivity target;

    /**
     * Kept only so unbind can remove the listeners from the three clickable views.
     */
    private View btView;
    private View btGrayView;
    private View tvExpandJoinPersonView;

    public CeLiangCompleteActivity_ViewBinding(CeLiangCompleteActivity target) {
        // With no explicit root, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public CeLiangCompleteActivity_ViewBinding(final CeLiangCompleteActivity target, View source) {
        this.target = target;

        // Required lookups throw if an id is missing or has another view type. The message names
        // the field, so a layout mismatch fails at bind time instead of causing a later
        // NullPointerException.
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
        target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
        btView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on bt does not open the
        // submit screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_gray, "field 'btGray' and method 'onViewClicked'");
        target.btGray = Utils.castView(view, R.id.bt_gray, "field 'btGray'", TextView.class);
        btGrayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'layoutOperate'", LinearLayout.class);
        target.layoutJoinPersonGroup = Utils.findRequiredViewAsType(source, R.id.ll_join_person_group, "field 'layoutJoinPersonGroup'", LinearLayout.class);
        target.layoutJoinPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_join_person_info, "field 'layoutJoinPersonInfo'", MyLinearLayout.class);
        // The same onViewClicked handles all three views and branches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson' and method 'onViewClicked'");
        target.tvExpandJoinPerson = Utils.castView(view, R.id.tv_expand_join_person, "field 'tvExpandJoinPerson'", TextView.class);
        tvExpandJoinPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'goodsHolder'", GoodsHolder.class);
        target.tvOutImage = Utils.findRequiredViewAsType(source, R.id.tv_out_image, "field 'tvOutImage'", TextView.class);
        target.layoutOutImage2 = Utils.findRequiredViewAsType(source, R.id.ll_out_image2, "field 'layoutOutImage2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CeLiangCompleteActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing, because target is cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mRv = null;
        target.tvTips = null;
        target.bt = null;
        target.btGray = null;
        target.layoutOperate = null;
        target.layoutJoinPersonGroup = null;
        target.layoutJoinPersonInfo = null;
        target.tvExpandJoinPerson = null;
        target.goodsHolder = null;
        target.tvOutImage = null;
        target.layoutOutImage2 = null;

        // Listeners are removed after the fields are nulled; each anonymous listener holds the
        // activity, so leaving it would keep the activity reachable from its views.
        btView.setOnClickListener(null);
        btView = null;
        btGrayView.setOnClickListener(null);
        btGrayView = null;
        tvExpandJoinPersonView.setOnClickListener(null);
        tvExpandJoinPersonView = null;
    }
}
