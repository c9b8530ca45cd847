/*
 * Connects a delivery-step fragment to its inflated layout. The constructor looks up nine required
 * views by id and stores them in the fragment's fields. It routes clicks on the deliver, bt1 and
 * bt2 views to the fragment's single onViewClicked handler through debouncing listeners, and keeps
 * those three views so unbind can detach them. unbind must follow the constructor and may run only
 * once; it clears the fragment's fields and the listeners, so the views stop reaching the
 * fragment.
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

public class SwitchSocketDeliverSup4Fragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the binding as already cleared.
     */
    private SwitchSocketDeliverSup4Fragment target;

    /**
     * The clicked views are kept here because unbind nulls the fragment's own fields before it
     * removes the listeners.
     */
    private View deliverView;
    private View bt1View;
    private View bt2View;

    public SwitchSocketDeliverSup4Fragment_ViewBinding(final SwitchSocketDeliverSup4Fragment target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
        View view;
        // The message names both the field and the method, so a missing tv_deliver id reports
        // which binding failed; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
        target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
        deliverView = view;
        // Debouncing lets a quick double tap reach onViewClicked only once; the handler tells the
        // three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutDeliver = Utils.findRequiredViewAsType(source, R.id.ll_deliver, "field 'layoutDeliver'", MyLinearLayout.class);
        target.layoutDeliverGroup = Utils.findRequiredViewAsType(source, R.id.ll_deliver_group, "field 'layoutDeliverGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
        bt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
        bt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SwitchSocketDeliverSup4Fragment target = this.target;
        // A second unbind call fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.mTl = null;
        target.mRvGoods = null;
        target.mLlOperate = null;
        target.tvDeliver = null;
        target.layoutDeliver = null;
        target.layoutDeliverGroup = null;
        target.bt1 = null;
        target.bt2 = null;

        // Removing the listener drops the anonymous class that captures the fragment, so the view
        // tree no longer holds it.
        deliverView.setOnClickListener(null);
        deliverView = null;
        bt1View.setOnClickListener(null);
        bt1View = null;
        bt2View.setOnClickListener(null);
        bt2View = null;
    }
}
