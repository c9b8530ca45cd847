/*
 * Looks up the activity's views inside a source view, stores them in the activity's fields, and
 * sends clicks on the add frame, the select-all text and the delete button to the activity's
 * single onClick. The one-argument constructor searches the window's decor view. unbind reverses
 * the work by clearing the fields and removing the listeners. It may run only once per binding,
 * because it throws after the target has been cleared.
 */
package com.qy.material.ui.main.mine.plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class VrListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks a binding that has already
   * been released.
   */
  private VrListActivity target;

  /**
   * Kept so unbind can remove the click listener installed on this view; the two fields below
   * serve the same purpose for their views.
   */
  private View flAddClickTarget;

  private View tvSelectAllClickTarget;

  private View btnDeleteClickTarget;

  public VrListActivity_ViewBinding(VrListActivity target) {
    // The decor view covers the whole window, so the ids can be found only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public VrListActivity_ViewBinding(final VrListActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The untyped view is fetched first so the same instance can be cast into the typed field and
    // also kept for removing its listener later; the description string names both the field and
    // the method in error messages.
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'onClick'");
    target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    flAddClickTarget = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession. All
    // three clickable views share one onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
    tvSelectAllClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", MyTextView.class);
    btnDeleteClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VrListActivity target = this.target;
    // Guards against a second unbind; the target is copied to a local first so its fields can
    // still be cleared after the shared reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.flAdd = null;
    target.tvSelectAll = null;
    target.tvSelectNum = null;
    target.btnDelete = null;
    target.ll_btn = null;

    // The listeners capture the activity, so removing them stops these views from keeping it
    // reachable.
    flAddClickTarget.setOnClickListener(null);
    flAddClickTarget = null;
    tvSelectAllClickTarget.setOnClickListener(null);
    tvSelectAllClickTarget = null;
    btnDeleteClickTarget.setOnClickListener(null);
    btnDeleteClickTarget = null;
  }
}
