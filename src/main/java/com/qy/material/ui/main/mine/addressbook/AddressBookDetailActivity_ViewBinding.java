/*
 * Butterknife binder for AddressBookDetailActivity. The constructor looks up every bound field by
 * id under the given root, which defaults to the window's decor view. Each lookup throws if the
 * view is missing or has the wrong type, and the message names the field. The phone and home-page
 * frames are wired to the activity's onViewClicked through debouncing listeners. unbind nulls the
 * fields and detaches those two listeners.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.CircleImageView;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddressBookDetailActivity_ViewBinding implements Unbinder {
  private AddressBookDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View mFlPhoneView;
  private View mFlHomePageView;

  public AddressBookDetailActivity_ViewBinding(AddressBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookDetailActivity_ViewBinding(AddressBookDetailActivity target, View source) {
    this.target = target;

    // Shared by the two clickable views: each is found as a plain View to receive the listener,
    // then cast into the typed field.
    View view;
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvMainDepartment = Utils.findRequiredViewAsType(source, R.id.tv_main_department, "field 'mTvMainDepartment'", TextView.class);
    target.mTvTalent = Utils.findRequiredViewAsType(source, R.id.tv_talent, "field 'mTvTalent'", TextView.class);
    target.mRvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_permissions, "field 'mRvPermissions'", RecyclerView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
    // view_auth is bound as a plain View, so no type check is made for it.
    target.mViewAuth = Utils.findRequiredView(source, R.id.view_auth, "field 'mViewAuth'");
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_phone, "field 'mFlPhone' and method 'onViewClicked'");
    target.mFlPhone = Utils.castView(view, R.id.fl_phone, "field 'mFlPhone'", FrameLayout.class);
    mFlPhoneView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap does not dial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvPluralism = Utils.findRequiredViewAsType(source, R.id.tv_pluralism, "field 'mTvPluralism'", TextView.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_home_page, "field 'mFlHomePage' and method 'onViewClicked'");
    target.mFlHomePage = Utils.castView(view, R.id.fl_home_page, "field 'mFlHomePage'", FrameLayout.class);
    mFlHomePageView = view;
    // Same debounced wiring for the home-page frame, also routed into onViewClicked, which tells
    // the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlSonDept = Utils.findRequiredViewAsType(source, R.id.ll_son_dept, "field 'mLlSonDept'", LinearLayout.class);
    target.mLlPluralism = Utils.findRequiredViewAsType(source, R.id.ll_pluralism, "field 'mLlPluralism'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressBookDetailActivity target = this.target;
    // A second unbind throws; the target reference is cleared first so this binder cannot run
    // unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopBg = null;
    target.mSv = null;
    target.mActionBar = null;
    target.mTvUserName = null;
    target.mTvDes = null;
    target.mTvMainDepartment = null;
    target.mTvTalent = null;
    target.mRvPermissions = null;
    target.mIvUserHead = null;
    target.mViewAuth = null;
    target.mTvPhone = null;
    target.mFlPhone = null;
    target.mTvPluralism = null;
    target.mTvCharge = null;
    target.mFlHomePage = null;
    target.mLlSonDept = null;
    target.mLlPluralism = null;

    // Listeners are removed through the binder's own references, because the activity's fields
    // were already nulled above.
    mFlPhoneView.setOnClickListener(null);
    mFlPhoneView = null;
    mFlHomePageView.setOnClickListener(null);
    mFlHomePageView = null;
  }
}
