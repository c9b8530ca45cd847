/*
 * Finds action_bar in the activity's window decor view, or in a given root, and assigns it to
 * mActionBar as a BackActionBar, failing if it is absent or of another type. unbind clears the
 * field and throws if called again.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class JoinPersonPacListActivity_ViewBinding implements Unbinder {
  private JoinPersonPacListActivity target;

  public JoinPersonPacListActivity_ViewBinding(JoinPersonPacListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinPersonPacListActivity_ViewBinding(JoinPersonPacListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    JoinPersonPacListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
