/*
 * Binds the action bar view of EventBaseActivity by id and clears it again on unbind.
 */
package com.qy.material.ui.main.mine.event;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class EventBaseActivity_ViewBinding implements Unbinder {
  private EventBaseActivity target;

  public EventBaseActivity_ViewBinding(EventBaseActivity target) {
    // Uses the window's decor view as the root that is searched for R.id.action_bar.
    this(target, target.getWindow().getDecorView());
  }

  public EventBaseActivity_ViewBinding(EventBaseActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    EventBaseActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
