/*
 * Links the review fragment's annotated fields and its tv_deliver click handler to views in the
 * inflated layout. The constructor looks up every required id in source, casts each view to its
 * field type and assigns it to the target. It keeps the tv_deliver view so unbind can remove its
 * listener. unbind clears every field and may run once per binding.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class SwitchSocketDeliverSup3Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also records whether the bindings were already cleared.
     */
    private SwitchSocketDeliverSup3Fragment target;

    /**
     * Kept apart from target.tvDeliver because that field is cleared, while the listener on this
     * view still has to be removed.
     */
    private View tvDeliverView;

    public SwitchSocketDeliverSup3Fragment_ViewBinding(final SwitchSocketDeliverSup3Fragment target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw an IllegalStateException
        // that names the field.
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
        View view;
        // The description names both the field and the click method, so a lookup failure reports
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
        target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
        tvDeliverView = view;
        // ButterKnife's debouncing listener ignores further clicks until the pending one has been
        // handled, so rapid taps do not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
        target.layoutDeliverGroup = Utils.findRequiredViewAsType(source, R.id.ll_deliver_group, "field 'layoutDeliverGroup'", LinearLayout.class);
        target.layoutRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse_info, "field 'layoutRefuse'", LinearLayout.class);
        target.mRvRefuse = Utils.findRequiredViewAsType(source, R.id.rv_refuse, "field 'mRvRefuse'", RecyclerView.class);
        target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse_content, "field 'tvRefuse'", TextView.class);
    }

    @Override
    public void unbind() {
        SwitchSocketDeliverSup3Fragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTl = null;
        target.mRvGoods = null;
        target.tvTips = null;
        target.mLlOperate = null;
        target.tvDeliver = null;
        target.layoutDeliver = null;
        target.layoutDeliverGroup = null;
        target.layoutRefuse = null;
        target.mRvRefuse = null;
        target.tvRefuse = null;

        // Detaching the listener stops the view from holding a reference to the fragment after
        // unbind.
        tvDeliverView.setOnClickListener(null);
        tvDeliverView = null;
    }
}
