/*
 * Connects DimissionProjectHandoverActivity's annotated fields to views looked up by id, either
 * under the window's decor view or under a given root. The six views with click handlers get
 * debouncing listeners that all call onViewClicked, and the activity tells them apart by view id.
 * Those six views are also kept in fields, so unbind can detach their listeners after nulling
 * every bound field in the activity.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * The Unbinder contract gives callers one unbind call that undoes everything the constructor set
 * up.
 */
public class DimissionProjectHandoverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used there to detect a second unbind.
   */
  private DimissionProjectHandoverActivity target;

  /**
   * Held only so unbind can clear the click listener on each of these views.
   */
  private View confirmView;
  private View ivBtnUnAllView;
  private View ivBtnAllView;
  private View tvBtnSlView;
  private View mtvSlAllView;
  private View mtvCancelView;

  /**
   * Uses the activity's whole window as the lookup root, so every id must exist somewhere in its
   * content.
   */
  public DimissionProjectHandoverActivity_ViewBinding(DimissionProjectHandoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DimissionProjectHandoverActivity_ViewBinding(final DimissionProjectHandoverActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with an exception that names the field,
    // instead of leaving a null field.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Looked up as a plain View first because the same view gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener swallows a second tap that lands right after the first, so a double
    // tap does not run onViewClicked twice, for example sending commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_un_all, "field 'mIvBtnUnAll' and method 'onViewClicked'");
    target.mIvBtnUnAll = Utils.castView(view, R.id.iv_btn_un_all, "field 'mIvBtnUnAll'", ImageView.class);
    ivBtnUnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_all, "field 'mIvBtnAll' and method 'onViewClicked'");
    target.mIvBtnAll = Utils.castView(view, R.id.iv_btn_all, "field 'mIvBtnAll'", ImageView.class);
    ivBtnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and have no click handler.
    target.mTvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'mTvSl'", TextView.class);
    target.mMtvSlNum = Utils.findRequiredViewAsType(source, R.id.mtv_sl_num, "field 'mMtvSlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sl, "field 'mTvBtnSl' and method 'onViewClicked'");
    target.mTvBtnSl = Utils.castView(view, R.id.tv_btn_sl, "field 'mTvBtnSl'", TextView.class);
    tvBtnSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'mRlBtn'", RelativeLayout.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mtv_sl_all, "field 'mTvSlAll' and method 'onViewClicked'");
    target.mTvSlAll = Utils.castView(view, R.id.mtv_sl_all, "field 'mTvSlAll'", TextView.class);
    mtvSlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.mtv_cancel, "field 'mTvCancel'", TextView.class);
    mtvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info header view is bound by id like the others; the activity then reaches its inner
    // views directly.
    target.containerview = Utils.findRequiredViewAsType(source, R.id.containerview, "field 'containerview'", ContainerTaskinfoView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DimissionProjectHandoverActivity target = this.target;
    // A second unbind fails fast, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the check above trips on any later call.
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mConfirm = null;
    target.mIvBtnUnAll = null;
    target.mIvBtnAll = null;
    target.mTvSl = null;
    target.mMtvSlNum = null;
    target.mTvBtnSl = null;
    target.mRlBtn = null;
    target.mFlBottom = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvSlAll = null;
    target.mTvCancel = null;
    target.containerview = null;
    target.mContainer = null;

    // Removing each listener drops its reference to the old target, so the views no longer point
    // at the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    ivBtnUnAllView.setOnClickListener(null);
    ivBtnUnAllView = null;
    ivBtnAllView.setOnClickListener(null);
    ivBtnAllView = null;
    tvBtnSlView.setOnClickListener(null);
    tvBtnSlView = null;
    mtvSlAllView.setOnClickListener(null);
    mtvSlAllView = null;
    mtvCancelView.setOnClickListener(null);
    mtvCancelView = null;
  }
}
