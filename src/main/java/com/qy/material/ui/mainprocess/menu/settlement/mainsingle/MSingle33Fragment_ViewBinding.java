/*
 * Connects `MSingle33Fragment`'s view fields to the inflated layout and routes clicks on the
 * expand, more and save views to `onViewClicked`. The constructor does the lookups and attaches
 * the listeners. `unbind` nulls the fields, detaches those listeners, and may run only once.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

public class MSingle33Fragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by `unbind`, which is how a second `unbind` call is detected.
	 */
	private MSingle33Fragment target;

	/**
	 * These three click views are kept so that `unbind` can remove their listeners.
	 */
	private View expandApplyView;
	private View moreView;
	private View saveView;

	/**
	 * Every lookup is required, so a missing id or a wrong view type fails here, and the message
	 * names the field or method given in the description string.
	 */
	public MSingle33Fragment_ViewBinding(final MSingle33Fragment target, View source) {
		this.target = target;

		target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
		View view;
		// A view that is both a field and a click target is looked up once, cast for the field,
		// and then given the listener.
		view = Utils.findRequiredView(source, R.id.tv_expand_apply, "field 'mTvExpandApply' and method 'onViewClicked'");
		target.mTvExpandApply = Utils.castView(view, R.id.tv_expand_apply, "field 'mTvExpandApply'", MyTextView.class);
		expandApplyView = view;
		// The debouncing listener suppresses rapid repeated taps before calling the fragment,
		// which avoids, for example, opening signing twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mLlApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'mLlApplyInfo'", MyLinearLayout.class);
		target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
		target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
		target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
		target.mLlReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'mLlReceive'", LinearLayout.class);
		target.mLlPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'mLlPayInfo'", MyLinearLayout.class);
		target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
		target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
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
		target.mTvPermissionTips = Utils.findRequiredViewAsType(source, R.id.tv_permission_tips, "field 'mTvPermissionTips'", TextView.class);
	}

	@Override
	public void unbind() {
		MSingle33Fragment target = this.target;
		// Calling `unbind` a second time throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the fragment from holding views after they are released.
		target.mTvTips = null;
		target.mTvExpandApply = null;
		target.mLlApplyInfo = null;
		target.mRb1 = null;
		target.mRb2 = null;
		target.mRg = null;
		target.mRv = null;
		target.mLlReceive = null;
		target.mLlPayInfo = null;
		target.mLlFee = null;
		target.mGoodsHolder = null;
		target.mTvMore = null;
		target.mBtSave = null;
		target.mTvPermissionTips = null;

		// Removing the listeners drops the views' references back to the fragment.
		expandApplyView.setOnClickListener(null);
		expandApplyView = null;
		moreView.setOnClickListener(null);
		moreView = null;
		saveView.setOnClickListener(null);
		saveView = null;
	}
}
