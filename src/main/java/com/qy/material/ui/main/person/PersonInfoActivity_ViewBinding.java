/*
 * Binds the fields of PersonInfoActivity to views found by id under one root view, and routes taps
 * on seven of those views to the activity's single onViewClicked method. The constructor does all
 * lookups and listener wiring at once; unbind undoes it by nulling the activity's fields and
 * detaching the listeners. Every lookup is required, so a missing id or a view of the wrong type
 * makes Utils throw, and the quoted field description is what that error reports. unbind may run
 * only once per binding, because it clears target before anything else and a second call fails on
 * that check.
 */
package com.qy.material.ui.main.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PersonInfoActivity target;

  /**
   * Each clickable view is also kept in a field of its own so unbind can still reach it to remove
   * the listener after the activity's matching field has been nulled.
   */
  private View mTvEditView;

  private View mIv1View;

  private View mIv2View;

  private View mIv3View;

  private View mIvUserHeadView;

  private View mTvPermissionView;

  private View mTvPhoneView;

  /**
   * Uses the window's decor view as the root, so any id inside the activity's content can be
   * found; the content must already be set, or the required lookups fail.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    // Scratch reference for the clickable views: each one is first found untyped so the same
    // reference can be stored, cast into the activity field and given a listener.
    View view;
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", MyTextView.class);
    mTvEditView = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has moved on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same method, so the activity must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvIntegralRiceCoin = Utils.findRequiredViewAsType(source, R.id.tv_integral_rice_coin, "field 'mTvIntegralRiceCoin'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvMainDepartment = Utils.findRequiredViewAsType(source, R.id.tv_main_department, "field 'mTvMainDepartment'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'mTvJoinTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'mIv1' and method 'onViewClicked'");
    target.mIv1 = Utils.castView(view, R.id.iv1, "field 'mIv1'", NiceImageView.class);
    mIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'mIv2' and method 'onViewClicked'");
    target.mIv2 = Utils.castView(view, R.id.iv2, "field 'mIv2'", NiceImageView.class);
    mIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEducationInfo = Utils.findRequiredViewAsType(source, R.id.tv_education_info, "field 'mTvEducationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv3, "field 'mIv3' and method 'onViewClicked'");
    target.mIv3 = Utils.castView(view, R.id.iv3, "field 'mIv3'", NiceImageView.class);
    mIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTalent = Utils.findRequiredViewAsType(source, R.id.tv_talent, "field 'mTvTalent'", TextView.class);
    target.mTvHonour = Utils.findRequiredViewAsType(source, R.id.tv_honour, "field 'mTvHonour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
    mIvUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View lookup with no cast, so a view of any class with this id satisfies it;
    // viewDivider below works the same way.
    target.mViewAuth = Utils.findRequiredView(source, R.id.view_auth, "field 'mViewAuth'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mLlPermission1 = Utils.findRequiredViewAsType(source, R.id.ll_permission1, "field 'mLlPermission1'", LinearLayout.class);
    target.mRvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_permissions, "field 'mRvPermissions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission, "field 'mTvPermission' and method 'onViewClicked'");
    target.mTvPermission = Utils.castView(view, R.id.tv_permission, "field 'mTvPermission'", MyTextView.class);
    mTvPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    mTvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'mRvContact'", RecyclerView.class);
    target.mLlPermission2 = Utils.findRequiredViewAsType(source, R.id.ll_permission2, "field 'mLlPermission2'", LinearLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvDepartmentInCharge = Utils.findRequiredViewAsType(source, R.id.tv_department_in_charge, "field 'tvDepartmentInCharge'", TextView.class);
    target.llTvDepartmentInCharge = Utils.findRequiredViewAsType(source, R.id.ll_tv_department_in_charge, "field 'llTvDepartmentInCharge'", LinearLayout.class);
    target.mTvBasePay = Utils.findRequiredViewAsType(source, R.id.tv_base_pay, "field 'mTvBasePay'", TextView.class);
    target.mTvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    target.mIvTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'mIvTeacher'", ImageView.class);
    target.mLlTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'mLlTeacher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind call, or a call after an earlier one, stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any later call.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object stays
    // reachable.
    target.mIvTopBg = null;
    target.mSv = null;
    target.mActionBar = null;
    target.mTvEdit = null;
    target.mTvUserName = null;
    target.mTvGender = null;
    target.mTvInviteCode = null;
    target.mTvIntegralRiceCoin = null;
    target.mTvDes = null;
    target.mTvMainDepartment = null;
    target.mTvDepartment = null;
    target.mTvBirth = null;
    target.mTvAddress = null;
    target.mTvJoinTime = null;
    target.mIv1 = null;
    target.mIv2 = null;
    target.mTvEducationInfo = null;
    target.mIv3 = null;
    target.mTvTalent = null;
    target.mTvHonour = null;
    target.mIvUserHead = null;
    target.mViewAuth = null;
    target.mRefreshLayout = null;
    target.mLlPermission1 = null;
    target.mRvPermissions = null;
    target.mTvPermission = null;
    target.mTvPhone = null;
    target.mRvContact = null;
    target.mLlPermission2 = null;
    target.viewDivider = null;
    target.tvDepartmentInCharge = null;
    target.llTvDepartmentInCharge = null;
    target.mTvBasePay = null;
    target.mTvTeacher = null;
    target.mIvTeacher = null;
    target.mLlTeacher = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping it alive; the stored view references are then dropped as well.
    mTvEditView.setOnClickListener(null);
    mTvEditView = null;
    mIv1View.setOnClickListener(null);
    mIv1View = null;
    mIv2View.setOnClickListener(null);
    mIv2View = null;
    mIv3View.setOnClickListener(null);
    mIv3View = null;
    mIvUserHeadView.setOnClickListener(null);
    mIvUserHeadView = null;
    mTvPermissionView.setOnClickListener(null);
    mTvPermissionView = null;
    mTvPhoneView.setOnClickListener(null);
    mTvPhoneView = null;
  }
}
