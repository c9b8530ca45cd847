/*
 * Binds views of the client detail screen from a layout into fields of ClientDetailActivity, and
 * routes clicks on three of them (the product info row, the share button and the allot button) to
 * its single onViewClicked method. The constructor does all lookups at once and keeps the three
 * clickable views in fields. unbind must run at most once: it nulls every bound field, then
 * removes the three click listeners it added.
 */
package com.qy.material.ui.main.mine.client;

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

public class ClientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, so a
   * second unbind throws.
   */
  private ClientDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can detach the listeners set on them.
   */
  private View viewProductInfo;

  private View viewShare;

  private View viewAllot;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view; otherwise the required lookups throw.
   */
  public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup finds the view by id and casts it to the field's type. A missing view or
   * a view of the wrong type raises an exception whose message names the field given in the
   * description string.
   */
  public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'mTvActionName'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate, "field 'mTvCalculate'", MyTextView.class);
    target.mTvDoorModel = Utils.findRequiredViewAsType(source, R.id.tv_door_model, "field 'mTvDoorModel'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPathway = Utils.findRequiredViewAsType(source, R.id.tv_pathway, "field 'mTvPathway'", TextView.class);
    target.mLlBudgetInfo = Utils.findRequiredViewAsType(source, R.id.ll_budget_info, "field 'mLlBudgetInfo'", LinearLayout.class);
    target.mIvProduction = Utils.findRequiredViewAsType(source, R.id.iv_production, "field 'mIvProduction'", NiceImageView.class);
    target.mTvProductionName = Utils.findRequiredViewAsType(source, R.id.tv_production_name, "field 'mTvProductionName'", TextView.class);
    target.mTvProductionDes = Utils.findRequiredViewAsType(source, R.id.tv_production_des, "field 'mTvProductionDes'", TextView.class);
    // The view is looked up and cast in two steps because the same view is both a field and a
    // click target, and the error text has to name both.
    view = Utils.findRequiredView(source, R.id.rl_product_info, "field 'mRlProductInfo' and method 'onViewClicked'");
    target.mRlProductInfo = Utils.castView(view, R.id.rl_product_info, "field 'mRlProductInfo'", RelativeLayout.class);
    viewProductInfo = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, which stops a fast double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same handler, so onViewClicked must tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.mIvIncluded = Utils.findRequiredViewAsType(source, R.id.iv_included, "field 'mIvIncluded'", NiceImageView.class);
    target.mTvIncludedName = Utils.findRequiredViewAsType(source, R.id.tv_included_name, "field 'mTvIncludedName'", TextView.class);
    target.mTvIncludedPhone = Utils.findRequiredViewAsType(source, R.id.tv_included_phone, "field 'mTvIncludedPhone'", TextView.class);
    target.mTvIncludedTime = Utils.findRequiredViewAsType(source, R.id.tv_included_time, "field 'mTvIncludedTime'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvLabelTrack = Utils.findRequiredViewAsType(source, R.id.tv_label_track, "field 'mTvLabelTrack'", TextView.class);
    target.mRlIncludedPerson = Utils.findRequiredViewAsType(source, R.id.rl_included_person, "field 'mRlIncludedPerson'", RelativeLayout.class);
    target.mIvOwnerHead = Utils.findRequiredViewAsType(source, R.id.iv_owner_head, "field 'mIvOwnerHead'", NiceImageView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvOwnerSex = Utils.findRequiredViewAsType(source, R.id.tv_owner_sex, "field 'mTvOwnerSex'", TextView.class);
    target.mTvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'mTvOwnerPhone'", TextView.class);
    target.mTvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'mTvSubscribeTime'", TextView.class);
    target.mLlSubscribeTime = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_time, "field 'mLlSubscribeTime'", LinearLayout.class);
    target.mRvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'mRvHouse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allot, "field 'mTvAllot' and method 'onViewClicked'");
    target.mTvAllot = Utils.castView(view, R.id.tv_allot, "field 'mTvAllot'", TextView.class);
    viewAllot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a repeated call
    // fails at the null check instead of running again.
    ClientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after they are released; any later
    // use of these fields in the activity will see null.
    target.mTvActionName = null;
    target.mActionBar = null;
    target.mTvCalculate = null;
    target.mTvDoorModel = null;
    target.mTvAddress = null;
    target.mTvPathway = null;
    target.mLlBudgetInfo = null;
    target.mIvProduction = null;
    target.mTvProductionName = null;
    target.mTvProductionDes = null;
    target.mRlProductInfo = null;
    target.mIvIncluded = null;
    target.mTvIncludedName = null;
    target.mTvIncludedPhone = null;
    target.mTvIncludedTime = null;
    target.mTvLabel = null;
    target.mTvLabelTrack = null;
    target.mRlIncludedPerson = null;
    target.mIvOwnerHead = null;
    target.mTvOwnerName = null;
    target.mTvOwnerSex = null;
    target.mTvOwnerPhone = null;
    target.mTvSubscribeTime = null;
    target.mLlSubscribeTime = null;
    target.mRvHouse = null;
    target.mTvShare = null;
    target.mTvAllot = null;
    target.mLlOperate = null;
    target.mTvHouseTitle = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive the binding.
    viewProductInfo.setOnClickListener(null);
    viewProductInfo = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAllot.setOnClickListener(null);
    viewAllot = null;
  }
}
