/*
 * Connects SwitchSocketDeliverSup6Fragment to its layout. The constructor looks up six required
 * views by id and stores them in the fragment's fields. It also wires bt1 and bt2 to the
 * fragment's onViewClicked through debouncing listeners. unbind may run only once after
 * construction; it clears those fields and removes both listeners.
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

public class SwitchSocketDeliverSup6Fragment_ViewBinding implements Unbinder {
    private SwitchSocketDeliverSup6Fragment target;

    /**
     * Kept so that unbind can still detach the listeners after it has nulled the fragment's
     * fields.
     */
    private View bt1View;
    private View bt2View;

    public SwitchSocketDeliverSup6Fragment_ViewBinding(final SwitchSocketDeliverSup6Fragment target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", TextView.class);
        bt1View = view;
        // The listener captures target, so unbind must remove it; debouncing lets a quick double
        // tap through only once.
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
        SwitchSocketDeliverSup6Fragment target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.mTl = null;
        target.mRvGoods = null;
        target.mLlOperate = null;
        target.bt1 = null;
        target.bt2 = null;

        bt1View.setOnClickListener(null);
        bt1View = null;
        bt2View.setOnClickListener(null);
        bt2View = null;
    }
}
