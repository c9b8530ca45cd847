/*
 * Connects the success screen's go button to the activity's click method and removes that link on
 * unbind. No view field is kept on the activity, only the listener.
 */
package com.qy.material.ui.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CompleteSuccessActivity_ViewBinding implements Unbinder {
  private CompleteSuccessActivity target;

  private View view7f0a0a3f;

  /**
   * Searches from the window's decor view, so tv_go must be present in the inflated layout.
   */
  public CompleteSuccessActivity_ViewBinding(CompleteSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteSuccessActivity_ViewBinding(final CompleteSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a required view, so a missing id fails here while the screen is set up.
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onViewClicked'");
    view7f0a0a3f = view;
    // The clicked view is not passed on, because the activity method takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteSuccessActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops a later click from reaching a destroyed activity.
    view7f0a0a3f.setOnClickListener(null);
    view7f0a0a3f = null;
  }
}
