/*
 * Binds the views of AttendanceTimesActivity's layout into its fields and sends clicks on nine of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by id,
 * checks its type, stores it in the matching field of the target and, for clickable views, keeps
 * its own reference and attaches a debouncing click listener. unbind() must come after
 * construction and may run only once: it nulls the target's fields, detaches every listener and
 * drops its own references.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AttendanceTimesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which is how a second unbind()
   * is detected.
   */
  private AttendanceTimesActivity target;

  /**
   * Each clickable view is also held here, apart from the target's field, so unbind() can still
   * remove its listener after the target's fields are nulled.
   */
  private View tv1;

  private View tv2;

  private View tv3;

  private View tv4;

  private View tv5;

  private View tv6;

  private View tv7;

  private View tv_shift;

  private View bt_save;

  public AttendanceTimesActivity_ViewBinding(AttendanceTimesActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceTimesActivity_ViewBinding(final AttendanceTimesActivity target, View source) {
    this.target = target;

    View view;
    // The action bar gets no click listener, so this binding keeps no reference of its own for it.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    // castView fails if the found view is not a MyTextView, so the layout type and the field type
    // must agree.
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", MyTextView.class);
    tv1 = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call the same handler, which has to tell them apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", MyTextView.class);
    tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onViewClicked'");
    target.mTv3 = Utils.castView(view, R.id.tv3, "field 'mTv3'", MyTextView.class);
    tv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onViewClicked'");
    target.mTv4 = Utils.castView(view, R.id.tv4, "field 'mTv4'", MyTextView.class);
    tv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'mTv5' and method 'onViewClicked'");
    target.mTv5 = Utils.castView(view, R.id.tv5, "field 'mTv5'", MyTextView.class);
    tv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'mTv6' and method 'onViewClicked'");
    target.mTv6 = Utils.castView(view, R.id.tv6, "field 'mTv6'", MyTextView.class);
    tv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'mTv7' and method 'onViewClicked'");
    target.mTv7 = Utils.castView(view, R.id.tv7, "field 'mTv7'", MyTextView.class);
    tv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shift, "field 'mTvShift' and method 'onViewClicked'");
    target.mTvShift = Utils.castView(view, R.id.tv_shift, "field 'mTvShift'", MyTextView.class);
    tv_shift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    // Unlike the other clickable views, the save view is cast to Button.
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    bt_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceTimesActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv5 = null;
    target.mTv6 = null;
    target.mTv7 = null;
    target.mTvShift = null;
    target.mBtSave = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable after unbinding.
    tv1.setOnClickListener(null);
    tv1 = null;
    tv2.setOnClickListener(null);
    tv2 = null;
    tv3.setOnClickListener(null);
    tv3 = null;
    tv4.setOnClickListener(null);
    tv4 = null;
    tv5.setOnClickListener(null);
    tv5 = null;
    tv6.setOnClickListener(null);
    tv6 = null;
    tv7.setOnClickListener(null);
    tv7 = null;
    tv_shift.setOnClickListener(null);
    tv_shift = null;
    bt_save.setOnClickListener(null);
    bt_save = null;
  }
}
