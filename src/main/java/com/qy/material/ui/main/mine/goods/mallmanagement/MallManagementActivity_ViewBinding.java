/*
 * Fills MallManagementActivity's back and mRv fields from its layout and nulls them on unbind. The
 * one-argument constructor uses the window's decor view as the lookup root, so the content view
 * must already be set or the required lookups throw.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MallManagementActivity_ViewBinding implements Unbinder {
  private MallManagementActivity target;

  public MallManagementActivity_ViewBinding(MallManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallManagementActivity_ViewBinding(MallManagementActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallManagementActivity target = this.target;
    // target is nulled on the first call, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mRv = null;
  }
}
