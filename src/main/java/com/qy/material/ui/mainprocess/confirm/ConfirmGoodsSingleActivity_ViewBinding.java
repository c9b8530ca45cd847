/*
 * Attaches the action bar of ConfirmGoodsSingleActivity and later detaches it. A constructor finds
 * the required view by id under a root view, which defaults to the window's decor view, and stores
 * it on the activity; unbind clears that field.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class ConfirmGoodsSingleActivity_ViewBinding implements Unbinder {
  private ConfirmGoodsSingleActivity target;

  public ConfirmGoodsSingleActivity_ViewBinding(ConfirmGoodsSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmGoodsSingleActivity_ViewBinding(ConfirmGoodsSingleActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGoodsSingleActivity target = this.target;
    // The target is cleared before the view field, so a second unbind finds null and throws; each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
