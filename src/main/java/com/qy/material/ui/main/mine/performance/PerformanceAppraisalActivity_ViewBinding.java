/*
 * Attaches a debounced click handler on the `action_a` view that calls the appraisal activity's
 * `onViewClicked`. `unbind` removes the handler and can run only once.
 */
package com.qy.material.ui.main.mine.performance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PerformanceAppraisalActivity_ViewBinding implements Unbinder {
  private PerformanceAppraisalActivity target;

  /**
   * Kept so `unbind` can remove the listener it set.
   */
  private View view7f0a003f;

  public PerformanceAppraisalActivity_ViewBinding(PerformanceAppraisalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceAppraisalActivity_ViewBinding(final PerformanceAppraisalActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_a, "method 'onViewClicked'");
    view7f0a003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing `target` first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a003f.setOnClickListener(null);
    view7f0a003f = null;
  }
}
