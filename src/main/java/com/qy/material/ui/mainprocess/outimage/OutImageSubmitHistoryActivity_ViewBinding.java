/*
 * Binds the history screen's views from a root view by looking each one up by id, casting it and
 * storing it in the activity's fields. Clicks on the two buttons go through debounced listeners to
 * the activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. unbind clears the fields and the listeners, and a second call throws.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class OutImageSubmitHistoryActivity_ViewBinding implements Unbinder {
  private OutImageSubmitHistoryActivity target;

  /**
   * Holds the two clickable views so unbind can still detach their listeners after the activity's
   * fields are set to null.
   */
  private View bt2View;
  private View bt2GrayView;

  public OutImageSubmitHistoryActivity_ViewBinding(OutImageSubmitHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutImageSubmitHistoryActivity_ViewBinding(final OutImageSubmitHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", TextView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2_gray, "field 'bt2Gray' and method 'onViewClicked'");
    target.bt2Gray = Utils.castView(view, R.id.bt2_gray, "field 'bt2Gray'", TextView.class);
    bt2GrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutImageSubmitHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mActionBar = null;
    target.bt2 = null;
    target.bt2Gray = null;
    target.mLlOperate = null;

    bt2View.setOnClickListener(null);
    bt2View = null;
    bt2GrayView.setOnClickListener(null);
    bt2GrayView = null;
  }
}
