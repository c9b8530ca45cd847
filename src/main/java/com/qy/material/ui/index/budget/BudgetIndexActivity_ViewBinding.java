/*
 * Binds BudgetIndexActivity's views by id and routes clicks on six of them to onViewClicked(View).
 * The clicked view is passed along, so the activity can switch on its id. unbind nulls every bound
 * field and detaches each listener, using the view references kept for that purpose. The
 * one-argument constructor looks views up under the window's decor view, so binding must happen
 * after the activity's content is set.
 */
package com.qy.material.ui.index.budget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

public class BudgetIndexActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private BudgetIndexActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Views without a listener,
   * such as mEtAcreage or mRvRoomType, are not kept here.
   */
  private View tvCityView;
  private View tvDecorationTypeView;
  private View tvBudgetTypeView;
  private View btConfirmView;
  private View viewAddRoomTypeView;
  private View tvMoreTypeView;

  public BudgetIndexActivity_ViewBinding(BudgetIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BudgetIndexActivity_ViewBinding(final BudgetIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // findRequiredView fails with the given description if the id is missing from the layout.
    // castView then checks that the view has the declared field type.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", MyTextView.class);
    tvCityView = view;
    // Clicks go through a debouncing listener, so rapid repeat taps are dropped before they reach
    // onViewClicked. This matters for confirm, which starts a new screen, and for the pickers,
    // which would otherwise open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration_type, "field 'mTvDecorationType' and method 'onViewClicked'");
    target.mTvDecorationType = Utils.castView(view, R.id.tv_decoration_type, "field 'mTvDecorationType'", MyTextView.class);
    tvDecorationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups for views that are only read or filled, not clicked.
    target.mEtAcreage = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'mEtAcreage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_budget_type, "field 'mTvBudgetType' and method 'onViewClicked'");
    target.mTvBudgetType = Utils.castView(view, R.id.tv_budget_type, "field 'mTvBudgetType'", MyTextView.class);
    tvBudgetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_room_type, "field 'mViewAddRoomType' and method 'onViewClicked'");
    // mViewAddRoomType is declared as a plain View, so no cast is needed.
    target.mViewAddRoomType = view;
    viewAddRoomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvRoomType = Utils.findRequiredViewAsType(source, R.id.rv_room_type, "field 'mRvRoomType'", RecyclerView.class);
    target.mTflRoomType = Utils.findRequiredViewAsType(source, R.id.tfl_room_type, "field 'mTflRoomType'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_type, "field 'mTvMoreType' and method 'onViewClicked'");
    target.mTvMoreType = Utils.castView(view, R.id.tv_more_type, "field 'mTvMoreType'", MyTextView.class);
    tvMoreTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BudgetIndexActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.mActionBar = null;
    target.mTvCity = null;
    target.mTvDecorationType = null;
    target.mEtAcreage = null;
    target.mTvBudgetType = null;
    target.mBtConfirm = null;
    target.mViewAddRoomType = null;
    target.mRvRoomType = null;
    target.mTflRoomType = null;
    target.mTvMoreType = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvDecorationTypeView.setOnClickListener(null);
    tvDecorationTypeView = null;
    tvBudgetTypeView.setOnClickListener(null);
    tvBudgetTypeView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    viewAddRoomTypeView.setOnClickListener(null);
    viewAddRoomTypeView = null;
    tvMoreTypeView.setOnClickListener(null);
    tvMoreTypeView = null;
  }
}
