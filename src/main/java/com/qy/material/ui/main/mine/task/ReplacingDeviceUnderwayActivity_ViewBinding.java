/*
 * Connects the activity's view fields to views found under a root view and routes clicks on bt1,
 * bt2 and view_phone into onViewClicked. The constructor sets every field and listener at once,
 * and unbind undoes all of it. A second unbind call throws, because the target is cleared on the
 * first.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class ReplacingDeviceUnderwayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private ReplacingDeviceUnderwayActivity target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  private View bt1ClickView;

  private View bt2ClickView;

  private View viewPhoneClickView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ReplacingDeviceUnderwayActivity_ViewBinding(
      ReplacingDeviceUnderwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source or the view is not of the expected class;
   * the quoted text names the field or method in that error.
   */
  public ReplacingDeviceUnderwayActivity_ViewBinding(
      final ReplacingDeviceUnderwayActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvEmployee = Utils.findRequiredViewAsType(source, R.id.iv_employee, "field 'mIvEmployee'", NiceImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mLlApprovalPerson = Utils.findRequiredViewAsType(source, R.id.ll_approval_person, "field 'mLlApprovalPerson'", LinearLayout.class);
    target.mLlApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'mLlApproval'", LinearLayout.class);
    target.mTvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'mTvTopMsg'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'mTvDeviceNumber'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mRvApprove = Utils.findRequiredViewAsType(source, R.id.rv_approve, "field 'mRvApprove'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    // bt1 is both a field and a click target, so the view is found once, cast for the field,
    // stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    bt1ClickView = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap does not open
    // the remark screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    bt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
    target.mLlApplyInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_info, "field 'mLlApplyInfo'", MyLinearLayout.class);
    // view_phone has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.view_phone, "method 'onViewClicked'");
    viewPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view field, then detaches and drops the three listeners, so the views no longer
   * reference the activity.
   */
  @Override
  public void unbind() {
    ReplacingDeviceUnderwayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvStatus = null;
    target.mIvEmployee = null;
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mLlApprovalPerson = null;
    target.mLlApproval = null;
    target.mTvTopMsg = null;
    target.mTvType = null;
    target.mTvDeviceNumber = null;
    target.mTvDesc = null;
    target.mRvPic = null;
    target.mRvApprove = null;
    target.mContainer = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mLlOperate = null;
    target.mLlApplyInfo = null;

    bt1ClickView.setOnClickListener(null);
    bt1ClickView = null;
    bt2ClickView.setOnClickListener(null);
    bt2ClickView = null;
    viewPhoneClickView.setOnClickListener(null);
    viewPhoneClickView = null;
  }
}
