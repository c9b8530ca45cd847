/*
 * Connects ApplyRecordDetailActivity's fields to the views of its layout and routes taps on the
 * approve and reject buttons to onViewClicked. The constructor fills every field, failing at once
 * if a view is missing or of the wrong type, and wires both buttons through debouncing listeners.
 * unbind reverses all of it: it nulls each field, detaches both click listeners and marks the
 * binding as cleared.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class ApplyRecordDetailActivity_ViewBinding implements Unbinder {
  private ApplyRecordDetailActivity target;

  /**
   * Reject and agree buttons are kept here only so unbind can remove their click listeners.
   */
  private View viewReject;

  private View viewAgree;

  public ApplyRecordDetailActivity_ViewBinding(ApplyRecordDetailActivity target) {
    // With no explicit root, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRecordDetailActivity_ViewBinding(final ApplyRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout, naming the field in the
    // message, so a layout change that drops a view fails at bind time rather than as a later null
    // field.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
    // Views held as plain View are bound without a type check; the others are also checked against
    // their declared class.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTvInDepartment = Utils.findRequiredViewAsType(source, R.id.tv_in_department, "field 'mTvInDepartment'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvTypeDays = Utils.findRequiredViewAsType(source, R.id.tv_type_days, "field 'mTvTypeDays'", TextView.class);
    target.mViewCircle1 = Utils.findRequiredView(source, R.id.view_circle1, "field 'mViewCircle1'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewCircle2 = Utils.findRequiredView(source, R.id.view_circle2, "field 'mViewCircle2'");
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvReasonName = Utils.findRequiredViewAsType(source, R.id.tv_reason_name, "field 'mTvReasonName'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mTvApprovalOpinion = Utils.findRequiredViewAsType(source, R.id.tv_approval_opinion, "field 'mTvApprovalOpinion'", TextView.class);
    target.mLlApprovalOpinion = Utils.findRequiredViewAsType(source, R.id.ll_approval_opinion, "field 'mLlApprovalOpinion'", LinearLayout.class);
    // The button is both a field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.bt_reject, "field 'mBtReject' and method 'onViewClicked'");
    target.mBtReject = Utils.castView(view, R.id.bt_reject, "field 'mBtReject'", TextView.class);
    viewReject = view;
    // The debouncing listener drops taps that arrive in quick succession after the first, so a
    // fast double tap on agree does not reach onViewClicked twice; both buttons share
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'mBtAgree' and method 'onViewClicked'");
    target.mBtAgree = Utils.castView(view, R.id.bt_agree, "field 'mBtAgree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyRecordDetailActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvUserHead = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mRl1 = null;
    target.mViewStatus = null;
    target.mTv1 = null;
    target.mTvInDepartment = null;
    target.mTvApplyTime = null;
    target.mTvTypeDays = null;
    target.mViewCircle1 = null;
    target.mViewLine = null;
    target.mViewCircle2 = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvReasonName = null;
    target.mTvReason = null;
    target.mLl1 = null;
    target.mTvApprovalOpinion = null;
    target.mLlApprovalOpinion = null;
    target.mBtReject = null;
    target.mBtAgree = null;
    target.mLlOperate = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // listener classes after unbind.
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
