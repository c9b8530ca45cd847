/*
 * Looks up MSingle46Fragment's views by id under a root view, stores them in the fragment's fields
 * and later releases them. The constructor fills each field with a required lookup. Two of the
 * views also get debounced click listeners that both call the fragment's onViewClicked. A private
 * reference to each clickable view is kept, so unbind can still clear its listener after the
 * fragment's own fields have been set to null. unbind works once for each binding instance.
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

public class MSingle46Fragment_ViewBinding implements Unbinder {

    private MSingle46Fragment target;

    public MSingle46Fragment_ViewBinding(MSingle46Fragment target, View source) {
        this.target = target;

        // The description string is only used in the error text if tv_expand_sign is absent or is
        // not a MyTextView.
        target.mTvExpandSign = Utils
                .castView(Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'"), R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        // This reference outlives the nulling of target.mTvExpandSign in unbind, so the listener
        // can still be removed there.
        mTvExpandSignView = target.mTvExpandSign;
        target.mTvExpandSign
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        // tv_expand_sign and tv_more share this handler, so the fragment has to
                        // tell them apart by the clicked view.
                        target.onViewClicked(clicked);
                    }
                });
        target.mLlSignInfo = Utils
                .findRequiredViewAsType(source, R.id.ll_sign_info,  "field 'mLlSignInfo'", MyLinearLayout.class);
        target.mLlReceive = Utils
                .findRequiredViewAsType(source, R.id.ll_receive,  "field 'mLlReceive'", MyLinearLayout.class);
        target.mLlPayInfo = Utils
                .findRequiredViewAsType(source, R.id.ll_pay_info,  "field 'mLlPayInfo'", MyLinearLayout.class);
        target.mLlFee = Utils
                .findRequiredViewAsType(source, R.id.ll_fee,  "field 'mLlFee'", MyLinearLayout.class);
        target.mGoodsHolder = Utils
                .findRequiredViewAsType(source, R.id.goods_holder,  "field 'mGoodsHolder'", GoodsHolder.class);
        target.mTvMore = Utils
                .castView(Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'"), R.id.tv_more, "field 'mTvMore'", MyTextView.class);
        mTvMoreView = target.mTvMore;
        target.mTvMore
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        // tv_permission_tips only has its field bound and gets no click listener.
        target.mTvPermissionTips = Utils
                .findRequiredViewAsType(source, R.id.tv_permission_tips,  "field 'mTvPermissionTips'", TextView.class);
    }

    private View mTvExpandSignView;
    private View mTvMoreView;

    @Override
    public void unbind() {
        MSingle46Fragment target = this.target;
        // A second unbind call fails here instead of dereferencing the cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mLlReceive = null;
        target.mLlPayInfo = null;
        target.mLlFee = null;
        target.mGoodsHolder = null;
        target.mTvMore = null;
        target.mTvPermissionTips = null;

        // Listeners are removed through the saved references because the target's fields were
        // nulled above.
        mTvExpandSignView.setOnClickListener(null);
        mTvExpandSignView = null;
        mTvMoreView.setOnClickListener(null);
        mTvMoreView = null;
    }
}
