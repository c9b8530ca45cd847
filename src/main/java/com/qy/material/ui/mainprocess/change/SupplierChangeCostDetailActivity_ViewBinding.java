/*
 * Attaches the activity's annotated view fields to views looked up by id under a root view, and
 * detaches them again. The one-argument constructor uses the window's decor view as that root and
 * delegates to the two-argument one. The two-argument constructor assigns every field in turn.
 * unbind nulls the same fields and clears the stored target, so the views are no longer held
 * through the activity. Binding has to happen before init touches any of these fields.
 */
package com.qy.material.ui.mainprocess.change;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class SupplierChangeCostDetailActivity_ViewBinding implements Unbinder {
  private SupplierChangeCostDetailActivity target;

  public SupplierChangeCostDetailActivity_ViewBinding(SupplierChangeCostDetailActivity target) {
    // Looks the views up from the whole window, so every id must be present somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierChangeCostDetailActivity_ViewBinding(SupplierChangeCostDetailActivity target,
      View source) {
    // The target is kept so that unbind can reach the same instance later.
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has a different type;
    // the quoted field name appears in that error message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInitiatorName = Utils.findRequiredViewAsType(source, R.id.tv_initiator_name, "field 'mTvInitiatorName'", TextView.class);
    target.mTvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'mTvChangeType'", MyTextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    target.mIvInitiatorHead = Utils.findRequiredViewAsType(source, R.id.iv_initiator_head, "field 'mIvInitiatorHead'", NiceImageView.class);
    target.mTvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
    target.mTvProjectList = Utils.findRequiredViewAsType(source, R.id.tv_priject_list, "field 'mTvProjectList'", TextView.class);
    target.mRvPList = Utils.findRequiredViewAsType(source, R.id.rv_p_list, "field 'mRvPList'", RecyclerView.class);
    target.mRvApproval = Utils.findRequiredViewAsType(source, R.id.rv_approval, "field 'mRvApproval'", RecyclerView.class);
    target.mRvDescribeImg = Utils.findRequiredViewAsType(source, R.id.rv_describe_img, "field 'mRvDescribeImg'", RecyclerView.class);
    target.mTvCrateTime = Utils.findRequiredViewAsType(source, R.id.tv_crate_time, "field 'mTvCrateTime'", TextView.class);
    target.mTvChangeCause = Utils.findRequiredViewAsType(source, R.id.tv_change_cause, "field 'mTvChangeCause'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the stored reference is cleared first, so a second
    // unbind call reaches the check and throws.
    SupplierChangeCostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is nulled here, so the activity no longer holds
    // its views.
    target.mActionBar = null;
    target.mTvName = null;
    target.mTvInitiatorName = null;
    target.mTvChangeType = null;
    target.mTvApproveStatus = null;
    target.mIvInitiatorHead = null;
    target.mTvChangePrice = null;
    target.mTvProjectList = null;
    target.mRvPList = null;
    target.mRvApproval = null;
    target.mRvDescribeImg = null;
    target.mTvCrateTime = null;
    target.mTvChangeCause = null;
    target.mTvDescribe = null;
    target.mTvApproval = null;
  }
}
