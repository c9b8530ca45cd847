/*
 * Wires two views of a SelectPointActivity, the location text and the clear button, to its
 * onViewClicked handler through ButterKnife's debouncing click listener, and undoes that wiring in
 * unbind. The constructor that takes only the activity looks the views up under the window's decor
 * view. unbind may run once, because a second call finds the target cleared and throws.
 */
package com.qy.material.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SelectPointActivity_ViewBinding implements Unbinder {
  private SelectPointActivity target;

  private View view2131364566;

  private View view2131362485;

  public SelectPointActivity_ViewBinding(SelectPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPointActivity_ViewBinding(final SelectPointActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_location, "method 'onViewClicked'");
    view2131364566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views call this one handler, so onViewClicked has to tell them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_clear, "method 'onViewClicked'");
    view2131362485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so a view that
    // outlives the binding no longer reaches it.
    view2131364566.setOnClickListener(null);
    view2131364566 = null;
    view2131362485.setOnClickListener(null);
    view2131362485 = null;
  }
}
