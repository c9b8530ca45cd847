/*
 * Connects ApplyActivity's bound fields to their views. The one-argument constructor searches the
 * activity's decor view, and the two-argument one looks up action_bar and rv and casts them to
 * their field types. unbind clears both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(ApplyActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
  }
}
