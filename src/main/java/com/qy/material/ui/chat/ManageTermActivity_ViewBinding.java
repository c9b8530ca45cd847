/*
 * Binds a ManageTermActivity's views by id inside a root view, and sends taps on the add frame to
 * the activity's onViewClicked. unbind reverses the binding and clears the listener.
 */
package com.qy.material.ui.chat;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ManageTermActivity_ViewBinding implements Unbinder {
  private ManageTermActivity target;

  /**
   * The add frame is kept here so unbind can remove its listener after the activity's own field
   * has been nulled.
   */
  private View flAddView;

  public ManageTermActivity_ViewBinding(ManageTermActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManageTermActivity_ViewBinding(final ManageTermActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'mBtAdd'", MyTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    flAddView = view;
    // The debouncing listener ignores taps that follow too closely, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ManageTermActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackbar = null;
    target.mRecyclerView = null;
    target.mBtAdd = null;
    target.mFlAdd = null;

    flAddView.setOnClickListener(null);
    flAddView = null;
  }
}
