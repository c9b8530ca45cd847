/*
 * Connects SideslipActivity's rv field to the view with id rv in the window's decor view, and
 * unbind later clears it.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SideslipActivity_ViewBinding implements Unbinder {
  private SideslipActivity target;

  public SideslipActivity_ViewBinding(SideslipActivity target) {
    // With only the activity given, views are looked up in its whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SideslipActivity_ViewBinding(SideslipActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SideslipActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
