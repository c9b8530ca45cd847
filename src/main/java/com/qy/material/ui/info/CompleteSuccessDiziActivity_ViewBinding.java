/*
 * Connects the pupil success screen to its layout: it looks up the name text and the go button,
 * stores both in the activity and sends the button's clicks to the activity. unbind undoes this,
 * clearing the fields and the listener in that order.
 */
package com.qy.material.ui.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CompleteSuccessDiziActivity_ViewBinding implements Unbinder {
  private CompleteSuccessDiziActivity target;

  private View view7f0a0a3f;

  /**
   * Searches from the decor view, so both ids must be in the activity's layout.
   */
  public CompleteSuccessDiziActivity_ViewBinding(CompleteSuccessDiziActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteSuccessDiziActivity_ViewBinding(final CompleteSuccessDiziActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a required view of type TextView, so a missing or wrongly typed view fails
    // while the screen is being set up, not later when the greeting is written.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The button is kept as a field and also wired as the click source.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'mTvGo' and method 'onViewClicked'");
    target.mTvGo = Utils.castView(view, R.id.tv_go, "field 'mTvGo'", TextView.class);
    view7f0a0a3f = view;
    // Debounced, so several fast taps open the main screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteSuccessDiziActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listener, and the listener is then set to null so the
    // button no longer reaches the activity.
    target.mTvName = null;
    target.mTvGo = null;

    view7f0a0a3f.setOnClickListener(null);
    view7f0a0a3f = null;
  }
}
