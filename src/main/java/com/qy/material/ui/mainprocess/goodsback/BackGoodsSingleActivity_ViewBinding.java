/*
 * Binds BackGoodsSingleActivity's action bar by id, failing if the layout lacks it, and clears the
 * field on unbind.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.TransActionBar;

public class BackGoodsSingleActivity_ViewBinding implements Unbinder {
  private BackGoodsSingleActivity target;

  public BackGoodsSingleActivity_ViewBinding(BackGoodsSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackGoodsSingleActivity_ViewBinding(BackGoodsSingleActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", TransActionBar.class);
  }

  @Override
  public void unbind() {
    BackGoodsSingleActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
