/*
 * View binding for BadDebtDialog2. It looks up each view of the filter layout by id, stores it in
 * the dialog's package-visible fields, and routes clicks on the six clickable views to the
 * dialog's onClick. It keeps its own references to those clickable views so unbind can detach
 * their listeners and clear every field. It must be constructed after the dialog has set its
 * content view, because the lookups run at once.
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

public class BadDebtDialog2_ViewBinding implements Unbinder {
  private BadDebtDialog2 target;

  /**
   * Kept so unbind can clear the start-time listener; the five fields below do the same for end
   * time, owner, project, reset and confirm.
   */
  private View view6b17;

  private View viewc152;

  private View upViewc152;

  private View viewc155;

  private View view863d;

  private View view620b;

  public BadDebtDialog2_ViewBinding(BadDebtDialog2 target) {
    // Uses the window's decor view as the root, so ids are searched across everything the dialog
    // has set as content.
    this(target, target.getWindow().getDecorView());
  }

  public BadDebtDialog2_ViewBinding(final BadDebtDialog2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is missing, so a layout without tv_start_time fails at bind time. castView also fails
    // if the view is not a MyTextView.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", MyTextView.class);
    view6b17 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the view on, and onClick
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", MyTextView.class);
    viewc152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label views and ll_bt get no listener, so no reference to them is stored here.
    target.tvOneText = Utils.findRequiredViewAsType(source, R.id.tv_one_text, "field 'tvOneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_one, "field 'tvSelectOne' and method 'onClick'");
    target.tvSelectOne = Utils.castView(view, R.id.tv_select_one, "field 'tvSelectOne'", MyTextView.class);
    upViewc152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTwoText = Utils.findRequiredViewAsType(source, R.id.tv_two_text, "field 'tvTwoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_two, "field 'tvSelectTwo' and method 'onClick'");
    target.tvSelectTwo = Utils.castView(view, R.id.tv_select_two, "field 'tvSelectTwo'", MyTextView.class);
    viewc155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view863d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view620b = view;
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
    BadDebtDialog2 target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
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

    // Removing the listeners breaks the link from each view back to the dialog through the
    // anonymous listener classes.
    view6b17.setOnClickListener(null);
    view6b17 = null;
    viewc152.setOnClickListener(null);
    viewc152 = null;
    upViewc152.setOnClickListener(null);
    upViewc152 = null;
    viewc155.setOnClickListener(null);
    viewc155 = null;
    view863d.setOnClickListener(null);
    view863d = null;
    view620b.setOnClickListener(null);
    view620b = null;
  }
}
