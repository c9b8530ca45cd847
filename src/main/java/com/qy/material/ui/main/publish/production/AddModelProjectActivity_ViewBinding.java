/*
 * Connects AddModelProjectActivity to its layout. It finds the action bar and the previous and
 * next buttons, throwing if any is missing or has the wrong type, and sends clicks on both buttons
 * to onViewClicked through a debouncing listener. unbind works only once: it clears those fields,
 * detaches both listeners and forgets the target.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddModelProjectActivity_ViewBinding implements Unbinder {
  private AddModelProjectActivity target;

  private View tvPreView;
  private View tvNextView;

  /**
   * Looks the views up from the window's decor view.
   */
  public AddModelProjectActivity_ViewBinding(AddModelProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddModelProjectActivity_ViewBinding(final AddModelProjectActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    tvPreView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap cannot skip a page or
    // submit twice through this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddModelProjectActivity target = this.target;
    // Cleared bindings cannot be undone twice; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvPre = null;
    target.mTvNext = null;

    // Detaching the listeners keeps the buttons from holding references to the activity.
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
