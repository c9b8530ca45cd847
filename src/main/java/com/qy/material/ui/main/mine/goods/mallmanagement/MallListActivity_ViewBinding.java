/*
 * Fills MallListActivity's view fields from an inflated hierarchy and routes taps on eight of
 * those views to the activity's onClick through debouncing listeners. The constructor looks up
 * each id and checks its type, using the description string in the error it raises when a view is
 * missing or of the wrong class. It keeps the clickable views so that unbind can detach their
 * listeners. unbind then nulls every field it set and can succeed only once.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.common.widget.TabActionBar;
import com.qy.material.R;

public class MallListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MallListActivity target;

  /**
   * Held only so unbind can remove the click listener from each view it was set on.
   */
  private View mtvCancelView;
  private View mtvSlAllView;
  private View etTitleSearchView;
  private View rvCalendarView;
  private View tvClassificationView;
  private View tvResetView;
  private View tvConfirmView;
  private View mtvQRCodeView;

  @UiThread
  public MallListActivity_ViewBinding(MallListActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallListActivity_ViewBinding(final MallListActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", TabActionBar.class);
    // The message names both the field and the onClick method, so a missing view points to both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.mtv_cancel, "field 'mtvCancel' and method 'onClick'");
    target.mtvCancel = Utils.castView(view, R.id.mtv_cancel, "field 'mtvCancel'", MyTextView.class);
    mtvCancelView = view;
    // Collapses rapid repeat taps into one before forwarding the view to onClick, where the switch
    // on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mtv_sl_all, "field 'mtvSlAll' and method 'onClick'");
    target.mtvSlAll = Utils.castView(view, R.id.mtv_sl_all, "field 'mtvSlAll'", MyTextView.class);
    mtvSlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This click binding opens the search screen; the keyboard search action is a separate
    // listener set in initV.
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch' and method 'onClick'");
    target.etTitleSearch = Utils.castView(view, R.id.et_title_search, "field 'etTitleSearch'", MyEditText.class);
    etTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_calendar, "field 'rvCalendar' and method 'onClick'");
    target.rvCalendar = Utils.castView(view, R.id.rv_calendar, "field 'rvCalendar'", MyTextView.class);
    rvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onClick'");
    target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", MyTextView.class);
    tvClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and type-checked in one step, and no reference to
    // them is kept here.
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", MyTextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.etLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'etLow'", EditText.class);
    target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", MyTextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", MyTextView.class);
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
    target.mSvFiltrate = Utils.findRequiredViewAsType(source, R.id.sv_filtrate, "field 'mSvFiltrate'", NestedScrollView.class);
    target.tvFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_title, "field 'tvFiltrateTitle'", TextView.class);
    target.mRvFiltrate = Utils.findRequiredViewAsType(source, R.id.rv_filtrate, "field 'mRvFiltrate'", RecyclerView.class);
    target.mLlFiltrate = Utils.findRequiredViewAsType(source, R.id.ll_filtrate, "field 'mLlFiltrate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mtv_q_r_code, "field 'mtvQRCode' and method 'onClick'");
    target.mtvQRCode = Utils.castView(view, R.id.mtv_q_r_code, "field 'mtvQRCode'", MyTextView.class);
    mtvQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views once they are released.
    target.actionBar = null;
    target.mtvCancel = null;
    target.mtvSlAll = null;
    target.etTitleSearch = null;
    target.rvCalendar = null;
    target.tvClassification = null;
    target.tvQuantity = null;
    target.vp = null;
    target.etLow = null;
    target.etHighPrice = null;
    target.tvBrand = null;
    target.rvBrand = null;
    target.tvStyle = null;
    target.rvStyle = null;
    target.mSvFiltrate = null;
    target.tvFiltrateTitle = null;
    target.mRvFiltrate = null;
    target.mLlFiltrate = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.mDrawerLayout = null;
    target.llBtn = null;
    target.mtvQRCode = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // themselves refer to the activity.
    mtvCancelView.setOnClickListener(null);
    mtvCancelView = null;
    mtvSlAllView.setOnClickListener(null);
    mtvSlAllView = null;
    etTitleSearchView.setOnClickListener(null);
    etTitleSearchView = null;
    rvCalendarView.setOnClickListener(null);
    rvCalendarView = null;
    tvClassificationView.setOnClickListener(null);
    tvClassificationView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    mtvQRCodeView.setOnClickListener(null);
    mtvQRCodeView = null;
  }
}
