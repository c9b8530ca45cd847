/*
 * Binds the single action-bar view of ShareWithdrawalDetailsActivity and clears it on unbind. The
 * one-argument constructor looks the view up under the window's decor view.
 */
package com.qy.material.ui.main.mine.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ShareWithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private ShareWithdrawalDetailsActivity target;

  public ShareWithdrawalDetailsActivity_ViewBinding(ShareWithdrawalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareWithdrawalDetailsActivity_ViewBinding(ShareWithdrawalDetailsActivity target,
      View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    ShareWithdrawalDetailsActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
  }
}
