/*
 * Binds AddProductionActivity's action bar and its two navigation TextViews into the activity's
 * fields. Clicks on both buttons are routed to onViewClicked through DebouncingOnClickListener.
 * The two button views are kept in fields so that unbind can detach their listeners and clear
 * every bound field.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddProductionActivity_ViewBinding implements Unbinder {
  private AddProductionActivity target;

  private View view7f0a0b93;

  private View view7f0a0b20;

  /**
   * Uses the window's decor view as the root for finding views, so the activity's content must
   * already be set.
   */
  public AddProductionActivity_ViewBinding(AddProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProductionActivity_ViewBinding(final AddProductionActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    view7f0a0b93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view7f0a0b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductionActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvPre = null;
    target.mTvNext = null;

    // Removing the listeners drops the button views' references to the activity.
    view7f0a0b93.setOnClickListener(null);
    view7f0a0b93 = null;
    view7f0a0b20.setOnClickListener(null);
    view7f0a0b20 = null;
  }
}
