/*
 * Binds `MSingle36Fragment`'s four view fields to the layout and forwards taps on the expand view
 * to `onViewClicked`. `unbind` reverses this, detaches the one listener, and throws if it is
 * called twice.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class MSingle36Fragment_ViewBinding implements Unbinder {
	private MSingle36Fragment target;

	/**
	 * Kept only so that `unbind` can detach its listener.
	 */
	private View expandApplyView;

	/**
	 * The lookups are required, so a missing id or a mismatched view type fails when the binding
	 * is built, with the field named in the message.
	 */
	public MSingle36Fragment_ViewBinding(final MSingle36Fragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_expand_apply, "field 'mTvExpandApply' and method 'onViewClicked'");
		target.mTvExpandApply = Utils.castView(view, R.id.tv_expand_apply, "field 'mTvExpandApply'", MyTextView.class);
		expandApplyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// The fragment's handler takes no argument, so the clicked view is not passed on.
				target.onViewClicked();
			}
		});
		target.mLlApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'mLlApplyInfo'", MyLinearLayout.class);
		target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", MyLinearLayout.class);
		target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
	}

	@Override
	public void unbind() {
		MSingle36Fragment target = this.target;
		// A null target means the bindings are already cleared, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvExpandApply = null;
		target.mLlApplyInfo = null;
		target.mLlReceive = null;
		target.mLlPayInfo = null;

		expandApplyView.setOnClickListener(null);
		expandApplyView = null;
	}
}
