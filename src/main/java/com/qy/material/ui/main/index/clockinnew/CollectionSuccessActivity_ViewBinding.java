/*
 * Wires both buttons of the success screen to its onClick handler through debouncing listeners,
 * which drop rapid repeat taps. The one-argument constructor binds against the window's decor
 * view. unbind detaches both listeners and drops the view references. Calling unbind twice throws
 * IllegalStateException.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CollectionSuccessActivity_ViewBinding implements Unbinder {
  private CollectionSuccessActivity target;

  /**
   * Holds bt1 and bt2 so that unbind can remove their click listeners.
   */
  private View view1;

  private View view2;

  public CollectionSuccessActivity_ViewBinding(CollectionSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionSuccessActivity_ViewBinding(CollectionSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no bt1, and names the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
