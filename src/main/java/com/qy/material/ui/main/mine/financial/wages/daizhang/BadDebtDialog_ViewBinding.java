/*
 * View binding for the BadDebtDialog bottom sheet. Given a root view, it finds the filter layout's
 * views by id, assigns them to the sheet's fields, and sends clicks on start time, end time,
 * owner, project, reset and confirm to the sheet's onClick. Each clickable view is also held here
 * so unbind can remove its listener. It has no single-argument constructor, so the caller supplies
 * the root view to search.
 */
package com.qy.material.ui.main.mine.financial.wages.daizhang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class BadDebtDialog_ViewBinding implements Unbinder {
  private BadDebtDialog target;

  /**
   * Held for unbind. view8a98 is the start-time view, and the next five fields follow the binding
   * order: end time, owner, project, reset, confirm.
   */
  private View view8a98;

  private View viewa9a9;

  private View view8a9a;

  private View view8a9b;

  private View view91a7;

  private View viewb522;

  /**
   * Lookups run at once against source, so source must already contain every bound id; a missing
   * id or a wrong view type throws here.
   */
  public BadDebtDialog_ViewBinding(BadDebtDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", MyTextView.class);
    view8a98 = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", MyTextView.class);
    viewa9a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click listener are looked up and cast in one call and need no stored
    // reference.
    target.tvOneText = Utils.findRequiredViewAsType(source, R.id.tv_one_text, "field 'tvOneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_one, "field 'tvSelectOne' and method 'onClick'");
    target.tvSelectOne = Utils.castView(view, R.id.tv_select_one, "field 'tvSelectOne'", MyTextView.class);
    view8a9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwoText = Utils.findRequiredViewAsType(source, R.id.tv_two_text, "field 'tvTwoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_two, "field 'tvSelectTwo' and method 'onClick'");
    target.tvSelectTwo = Utils.castView(view, R.id.tv_select_two, "field 'tvSelectTwo'", MyTextView.class);
    view8a9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view91a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewb522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BadDebtDialog target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.tvOneText = null;
    target.tvSelectOne = null;
    target.tvTwoText = null;
    target.tvSelectTwo = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llBt = null;

    // Clearing the listeners breaks the link from each view back to the sheet through the
    // anonymous listener classes.
    view8a98.setOnClickListener(null);
    view8a98 = null;
    viewa9a9.setOnClickListener(null);
    viewa9a9 = null;
    view8a9a.setOnClickListener(null);
    view8a9a = null;
    view8a9b.setOnClickListener(null);
    view8a9b = null;
    view91a7.setOnClickListener(null);
    view91a7 = null;
    viewb522.setOnClickListener(null);
    viewb522 = null;
  }
}
