/*
 * Binds the action bar and the three counter text views of ClientSeaActivity into its fields, and
 * nulls them all on unbind.
 */
package com.qy.material.ui.main.mine.client;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ClientSeaActivity_ViewBinding implements Unbinder {
  private ClientSeaActivity target;

  /**
   * Looks up views under the window's decor view, so the activity must have set its content view
   * before this runs.
   */
  public ClientSeaActivity_ViewBinding(ClientSeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any of the four views missing or of the wrong type makes its lookup throw, with a message
   * naming the field.
   */
  public ClientSeaActivity_ViewBinding(ClientSeaActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target and clearing the field first makes a second unbind throw at the null
    // check.
    ClientSeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so code such as a late server response that writes to
    // mTv1 must not run after it.
    target.mActionBar = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
  }
}
