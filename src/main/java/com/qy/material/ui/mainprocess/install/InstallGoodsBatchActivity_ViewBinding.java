/*
 * Binds the action bar of InstallGoodsBatchActivity, found either in the window's decor view or
 * under a given root view. unbind clears that field and throws if it is called a second time.
 */
package com.qy.material.ui.mainprocess.install;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class InstallGoodsBatchActivity_ViewBinding implements Unbinder {
  private InstallGoodsBatchActivity target;

  @UiThread
  public InstallGoodsBatchActivity_ViewBinding(InstallGoodsBatchActivity target) {
    // The one-argument form searches the whole window, so the action bar can sit anywhere in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallGoodsBatchActivity_ViewBinding(InstallGoodsBatchActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallGoodsBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
