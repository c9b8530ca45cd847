/*
 * Connects ApplyHistoryDetailActivity's annotated fields to views found under a root view, and
 * routes clicks on the two expand headers to onViewClicked. The constructor must run after the
 * activity's content view exists, because each required lookup throws when its id is absent.
 * unbind() releases every field and listener and may run only once.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

public class ApplyHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which makes a second unbind() fail fast.
     */
    private ApplyHistoryDetailActivity target;

    /**
     * Keeps the apply header that has a listener, so unbind() can detach it after the target's
     * field is cleared.
     */
    private View view2131364366;

    /**
     * Keeps the sign header that has a listener, for the same reason.
     */
    private View view2131364369;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * layout.
     */
    public ApplyHistoryDetailActivity_ViewBinding(ApplyHistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyHistoryDetailActivity_ViewBinding(final ApplyHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
        // This view serves as both a field and a click source, so it is fetched once, cast to
        // MyTextView, and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_expand_apply, "field 'mTvExpandApply' and method 'onViewClicked'");
        target.mTvExpandApply = Utils.castView(view, R.id.tv_expand_apply, "field 'mTvExpandApply'", MyTextView.class);
        view2131364366 = view;
        // A debouncing listener ignores a rapid repeat tap, so a double tap cannot flip the expand
        // state twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'mLlApplyInfo'", MyLinearLayout.class);
        target.mLlReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'mLlReject'", MyLinearLayout.class);
        target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
        target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_expand_sign, "field 'mTvExpandSign' and method 'onViewClicked'");
        target.mTvExpandSign = Utils.castView(view, R.id.tv_expand_sign, "field 'mTvExpandSign'", MyTextView.class);
        view2131364369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_sign_info, "field 'mLlSignInfo'", MyLinearLayout.class);
        target.mTvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'mTvPayInfo'", TextView.class);
        target.mTvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyHistoryDetailActivity target = this.target;
        // Calling unbind() twice throws instead of failing silently on the already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBar = null;
        target.mTvExpandApply = null;
        target.mLlApplyInfo = null;
        target.mLlReject = null;
        target.mLlPayInfo = null;
        target.mLlReceive = null;
        target.mTvExpandSign = null;
        target.mLlSignInfo = null;
        target.mTvPayInfo = null;
        target.mTvReceive = null;

        // Listeners are detached so the views no longer refer to the cleared activity.
        view2131364366.setOnClickListener(null);
        view2131364366 = null;
        view2131364369.setOnClickListener(null);
        view2131364369 = null;
    }
}
