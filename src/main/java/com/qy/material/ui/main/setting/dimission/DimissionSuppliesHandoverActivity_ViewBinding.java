/*
 * Looks up each view that the handover activity needs from its layout, stores them in the
 * activity's fields, and sends taps on the confirm view to the activity's onViewClicked; unbind
 * undoes all of this. The one-argument constructor searches the activity window's decor view, so
 * the activity's content view must already be set; the two-argument form takes any root view.
 * Every lookup uses a required-view helper, which throws when an id is absent or has the wrong
 * type instead of leaving a field null. unbind works once, and a second call throws.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class DimissionSuppliesHandoverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings are already cleared.
   */
  private DimissionSuppliesHandoverActivity target;

  /**
   * Keeps the confirm view so unbind can remove the click listener it attached.
   */
  private View view7f0a0136;

  public DimissionSuppliesHandoverActivity_ViewBinding(DimissionSuppliesHandoverActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DimissionSuppliesHandoverActivity_ViewBinding(final DimissionSuppliesHandoverActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error message when the lookup fails.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.mtv_cancel, "field 'mTvCancel'", TextView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mTvArrangeGerrn = Utils.findRequiredViewAsType(source, R.id.tv_arrange_gerrn, "field 'mTvArrangeGerrn'", TextView.class);
    target.mTvArrangeGray = Utils.findRequiredViewAsType(source, R.id.tv_arrange_gray, "field 'mTvArrangeGray'", TextView.class);
    target.mIvStaffHead = Utils.findRequiredViewAsType(source, R.id.iv_staff_head, "field 'mIvStaffHead'", NiceImageView.class);
    target.mTvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'mTvStaffName'", TextView.class);
    target.mTvStaffNumber = Utils.findRequiredViewAsType(source, R.id.tv_staff_number, "field 'mTvStaffNumber'", MyTextView.class);
    target.mTvStaffTime = Utils.findRequiredViewAsType(source, R.id.tv_staff_time, "field 'mTvStaffTime'", TextView.class);
    target.mTvStaffState = Utils.findRequiredViewAsType(source, R.id.tv_staff_State, "field 'mTvStaffState'", TextView.class);
    target.mTvRiceCoin = Utils.findRequiredViewAsType(source, R.id.tv_rice_coin, "field 'mTvRiceCoin'", MyTextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", MyTextView.class);
    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'mTvRmb'", MyTextView.class);
    target.mLlTaskDec = Utils.findRequiredViewAsType(source, R.id.ll_task_dec, "field 'mLlTaskDec'", LinearLayout.class);
    target.mTvTopCompensationAmount = Utils.findRequiredViewAsType(source, R.id.tv_top_compensation_amount, "field 'mTvTopCompensationAmount'", TextView.class);
    target.mLlTopPrice = Utils.findRequiredViewAsType(source, R.id.ll_top_price, "field 'mLlTopPrice'", LinearLayout.class);
    target.mLlTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'mLlTop1'", LinearLayout.class);
    // ContainerTaskinfoView has no import, so it resolves to a class in this same package.
    target.mContainerview = Utils.findRequiredViewAsType(source, R.id.containerview, "field 'mContainerview'", ContainerTaskinfoView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    target.layoutTop3 = Utils.findRequiredViewAsType(source, R.id.layout_top3, "field 'layoutTop3'", RelativeLayout.class);
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Uses a plain lookup without a type, because only a click listener is needed and any View
    // accepts one.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f0a0136 = view;
    // The debouncing listener collapses rapid repeat taps into one call, so a double tap does not
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view on, so one handler can serve more than one view.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DimissionSuppliesHandoverActivity target = this.target;
    // Guards against a second unbind, which would otherwise find every field already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity once unbind returns.
    this.target = null;

    target.mActionBar = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvCancel = null;
    target.tl = null;
    target.rv = null;
    target.mLlFee = null;
    target.mContainer = null;
    target.mTvArrangeGerrn = null;
    target.mTvArrangeGray = null;
    target.mIvStaffHead = null;
    target.mTvStaffName = null;
    target.mTvStaffNumber = null;
    target.mTvStaffTime = null;
    target.mTvStaffState = null;
    target.mTvRiceCoin = null;
    target.mTvIntegral = null;
    target.mTvRmb = null;
    target.mLlTaskDec = null;
    target.mTvTopCompensationAmount = null;
    target.mLlTopPrice = null;
    target.mLlTop1 = null;
    target.mContainerview = null;
    target.mFlBottom = null;
    target.layoutTop3 = null;
    target.cvHead = null;
    target.tvName = null;
    target.tvTime = null;

    // Removes the listener because its anonymous class captures target and would otherwise keep
    // the activity reachable from the view.
    view7f0a0136.setOnClickListener(null);
    view7f0a0136 = null;
  }
}
