/*
 * Finds each view of the cooperation-manage detail screen inside a root view and stores it in the
 * matching field of the target activity. Six clickable views (warning, shop row, phone and three
 * buttons) get debouncing listeners that all forward to the activity's single onViewClicked. Each
 * of those six views is also kept in a private field so that unbind can detach its listener later.
 * unbind must run once, after the views are no longer needed: it clears the activity's fields and
 * the listeners, and a second call throws.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

/**
 * Keeps the target activity and the six clickable views, so that unbind can undo exactly what the
 * second constructor set up.
 */
public class CooperationManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private CooperationManageDetailActivity target;

  /**
   * Each view7f0a… field holds one clickable view, in the order they are bound (warning, shop row,
   * phone, bt1, bt2, bt3), only so unbind can remove its click listener.
   */
  private View view7f0a0e08;

  private View view7f0a0724;

  private View view7f0a0b83;

  private View view7f0a00a0;

  private View view7f0a00a2;

  private View view7f0a00a4;

  /**
   * Uses the activity window's decor view as the root, so every id below must exist somewhere in
   * the activity's content.
   */
  public CooperationManageDetailActivity_ViewBinding(CooperationManageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is absent or, for typed lookups, the view has
   * another class; a layout that drops or retypes one of these ids makes the screen fail as soon
   * as it is bound.
   */
  public CooperationManageDetailActivity_ViewBinding(CooperationManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'mTvSupplierName'", MyTextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // mViewWarning is a plain View, so no cast is done; the debouncing listener drops a repeat
    // click that arrives while an earlier one is still pending, then forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_warning, "field 'mViewWarning' and method 'onViewClicked'");
    target.mViewWarning = view;
    view7f0a0e08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shop row, phone, bt1, bt2 and bt3 follow the same steps: find, cast to the field's type,
    // remember, then forward to the shared onViewClicked, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'mRlShop' and method 'onViewClicked'");
    target.mRlShop = Utils.castView(view, R.id.rl_shop, "field 'mRlShop'", RelativeLayout.class);
    view7f0a0724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    view7f0a0b83 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", MyTextView.class);
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvAuditTime'", MyTextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", MyTextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mLlRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'mLlRefuse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", TextView.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", TextView.class);
    view7f0a00a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'mBt3' and method 'onViewClicked'");
    target.mBt3 = Utils.castView(view, R.id.bt3, "field 'mBt3'", TextView.class);
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views only display data and get no listener, so unbind only has to null their
    // fields.
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'mTvTimeName'", TextView.class);
    target.mTvTimeName1 = Utils.findRequiredViewAsType(source, R.id.tv_time_name1, "field 'mTvTimeName1'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", MyTextView.class);
    target.mLlReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'mLlReason'", LinearLayout.class);
    target.mTvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'mTvRemarkName'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  /**
   * Must be called once: a second call finds target null and throws IllegalStateException. target
   * is nulled before anything else, so the guard holds even if a later step throws.
   */
  @Override
  public void unbind() {
    CooperationManageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds the views once the bindings
    // are released.
    target.mActionBar = null;
    target.mTvStatus = null;
    target.mIvUserHead = null;
    target.mTvSupplierName = null;
    target.mTvScore = null;
    target.mViewWarning = null;
    target.mRlShop = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvAuditTime = null;
    target.mTvRemark = null;
    target.mRvPic = null;
    target.mLlRefuse = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mBt3 = null;
    target.mTvInfoName = null;
    target.mTvTimeName = null;
    target.mTvTimeName1 = null;
    target.mTvReason = null;
    target.mLlReason = null;
    target.mTvRemarkName = null;
    target.container = null;

    // The anonymous listeners capture target, so detaching them stops the six views from keeping
    // the activity reachable.
    view7f0a0e08.setOnClickListener(null);
    view7f0a0e08 = null;
    view7f0a0724.setOnClickListener(null);
    view7f0a0724 = null;
    view7f0a0b83.setOnClickListener(null);
    view7f0a0b83 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00a2.setOnClickListener(null);
    view7f0a00a2 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
  }
}
