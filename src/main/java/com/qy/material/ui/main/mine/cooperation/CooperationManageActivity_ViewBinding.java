package com.qy.material.ui.main.mine.cooperation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * Binds CooperationManageActivity's action bar by id, either from the window's decor view or from
 * a given source view. unbind clears the field and throws if it is called a second time.
 */
public class CooperationManageActivity_ViewBinding implements Unbinder {
  private CooperationManageActivity target;

  /**
   * The single-argument form searches the whole window via the decor view.
   */
  public CooperationManageActivity_ViewBinding(CooperationManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationManageActivity_ViewBinding(CooperationManageActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    CooperationManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
