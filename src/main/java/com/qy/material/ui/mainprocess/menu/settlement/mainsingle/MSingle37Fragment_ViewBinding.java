/*
 * Binds `MSingle37Fragment`'s seven view fields to the layout and forwards taps on the more and
 * save views to `onViewClicked`. The constructor looks up each required view and attaches a
 * debouncing listener to the two click views. `unbind` clears the fields, detaches those
 * listeners, and allows only one call.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MSingle37Fragment_ViewBinding implements Unbinder {
	private MSingle37Fragment target;

	/**
	 * These are kept so that `unbind` can remove their click listeners.
	 */
	private View moreView;
	private View saveView;

	public MSingle37Fragment_ViewBinding(final MSingle37Fragment target, View source) {
		this.target = target;

		// A missing id or a wrong view type fails here, and the description string names the
		// field.
		target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
		target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
		target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
		View view;
		// Views that are both fields and click targets are looked up once, cast, and then given a
		// debounced listener that passes the clicked view to the fragment.
		view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
		target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", MyTextView.class);
		moreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
		target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
		saveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// `mTvTipsFee` is bound even though `initView` only hides it, so the id must still exist
		// in the layout.
		target.mTvTipsFee = Utils.findRequiredViewAsType(source, R.id.tv_tips_fee, "field 'mTvTipsFee'", TextView.class);
		target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
	}

	@Override
	public void unbind() {
		MSingle37Fragment target = this.target;
		// A second `unbind` throws because the target was already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTips = null;
		target.mLlFee = null;
		target.mGoodsHolder = null;
		target.mTvMore = null;
		target.mBtSave = null;
		target.mTvTipsFee = null;
		target.mTvPermissionTips = null;

		// Detaching the listeners stops the views from keeping the fragment reachable.
		moreView.setOnClickListener(null);
		moreView = null;
		saveView.setOnClickListener(null);
		saveView = null;
	}
}
