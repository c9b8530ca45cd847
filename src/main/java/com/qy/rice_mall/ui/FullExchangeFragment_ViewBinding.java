/*
 * Binds FullExchangeFragment's RecyclerView by id from the given root view and clears it on
 * unbind; a second unbind throws because target is cleared first.
 */
package com.qy.rice_mall.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class FullExchangeFragment_ViewBinding implements Unbinder {
  private FullExchangeFragment target;

  public FullExchangeFragment_ViewBinding(FullExchangeFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FullExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
