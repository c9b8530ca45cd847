/*
 * Finds the RecyclerView with id rv in the given view and assigns it to the activity's mRv field.
 * unbind nulls the field. Calling unbind twice throws IllegalStateException, because the target is
 * cleared the first time.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class MainMaterialListActivity_ViewBinding implements Unbinder {
  private MainMaterialListActivity target;

  @UiThread
  public MainMaterialListActivity_ViewBinding(MainMaterialListActivity target) {
    // With only the activity given, its window's decor view is used to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMaterialListActivity_ViewBinding(MainMaterialListActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMaterialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
