/*
 * Puts the action_bar view of a QualityInspectorActivity into its mActionBar field and clears the
 * field again on unbind.
 */
package com.qy.material.ui.main.index.qualityinspector;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class QualityInspectorActivity_ViewBinding implements Unbinder {
  private QualityInspectorActivity target;

  public QualityInspectorActivity_ViewBinding(QualityInspectorActivity target) {
    // Searches the window's decor view. action_bar is only found once the layout is in the window;
    // otherwise the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public QualityInspectorActivity_ViewBinding(QualityInspectorActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    QualityInspectorActivity target = this.target;
    // Calling unbind a second time fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's reference to the action bar.
    target.mActionBar = null;
  }
}
