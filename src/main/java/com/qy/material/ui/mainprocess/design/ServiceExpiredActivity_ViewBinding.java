/*
 * Fills ServiceExpiredActivity's bound fields from a root view: the action bar, the action text
 * and the tips text are looked up by id and stored in the target. A debouncing listener on the
 * action view forwards clicks to onViewClicked, and the tips view gets no listener. unbind clears
 * all three fields and the action listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.qy.material.ui.mainprocess.design;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ServiceExpiredActivity_ViewBinding implements Unbinder {
  private ServiceExpiredActivity target;

  private View tvActionView;

  public ServiceExpiredActivity_ViewBinding(ServiceExpiredActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceExpiredActivity_ViewBinding(final ServiceExpiredActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    target.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    // The action view is kept so that unbind can remove its click listener.
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tips view is only stored for text updates, so it needs no reference of its own for
    // unbind.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceExpiredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvAction = null;
    target.mTvTips = null;

    tvActionView.setOnClickListener(null);
    tvActionView = null;
  }
}
