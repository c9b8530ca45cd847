/*
 * ButterKnife view binding for SelectRoomActivity. It looks up the grid and both buttons and wires
 * each button's click to onViewClicked, which tells the two apart by view id. The button views are
 * kept so unbind can detach their listeners as well as null the activity's fields.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SelectRoomActivity_ViewBinding implements Unbinder {
  private SelectRoomActivity target;

  /**
   * These views are held only so unbind can remove the click listeners that were set on them.
   */
  private View confirmView;

  private View resetView;

  @UiThread
  public SelectRoomActivity_ViewBinding(SelectRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoomActivity_ViewBinding(final SelectRoomActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // The button must be found as a plain View first, so the same reference can be cast into the
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", MyTextView.class);
    confirmView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on confirm does not post
    // the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'mBtReset' and method 'onViewClicked'");
    target.mBtReset = Utils.castView(view, R.id.bt_reset, "field 'mBtReset'", MyTextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomActivity target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtConfirm = null;
    target.mBtReset = null;

    // Clearing the listeners stops them from keeping a reference to the activity after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
