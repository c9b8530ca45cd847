/*
 * Wires MSingle27Fragment's fields to views under a layout root and sends clicks on the more link
 * to the fragment's no-argument onViewClicked; unbind undoes both and may run only once. Each
 * lookup throws if its id is absent or its view has the wrong class, so the layout must contain
 * all five ids.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MSingle27Fragment_ViewBinding implements Unbinder {
    private MSingle27Fragment target;

    /**
     * Held only so unbind can detach the click listener, which captures the fragment.
     */
    private View tvMoreView;

    public MSingle27Fragment_ViewBinding(final MSingle27Fragment target, View source) {
        this.target = target;

        target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
        target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        View view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        tvMoreView = view;
        // The clicked view is dropped because the target method takes no argument; debouncing
        // suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
    }

    @Override
    public void unbind() {
        MSingle27Fragment target = this.target;
        // A second call throws here because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlReject = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mTvPermissionTips = null;

        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
