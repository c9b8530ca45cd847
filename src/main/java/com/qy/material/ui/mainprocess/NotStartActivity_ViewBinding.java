/*
 * ButterKnife view binding for NotStartActivity. The constructor finds each required view by id in
 * the source view and assigns it to the activity's fields. unbind nulls those fields and this
 * binder's target, so calling it a second time throws.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class NotStartActivity_ViewBinding implements Unbinder {
  private NotStartActivity target;

  @UiThread
  public NotStartActivity_ViewBinding(NotStartActivity target) {
    // Uses the window's decor view as the root for the lookups when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotStartActivity_ViewBinding(NotStartActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    NotStartActivity target = this.target;
    // After the first unbind the target is null, so a repeated unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvTips = null;
  }
}
