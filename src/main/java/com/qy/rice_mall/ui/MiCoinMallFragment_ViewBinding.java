/*
 * Binds the fragment's RecyclerView field to the view with id rv, and clears it again on unbind.
 */
package com.qy.rice_mall.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallFragment_ViewBinding implements Unbinder {
  private MiCoinMallFragment target;

  public MiCoinMallFragment_ViewBinding(MiCoinMallFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with id rv or if that view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MiCoinMallFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
