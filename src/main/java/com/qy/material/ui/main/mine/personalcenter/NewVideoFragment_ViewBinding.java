/*
 * Binds the fragment's two RecyclerViews by id from the inflated view and clears them again in
 * unbind; a second unbind throws IllegalStateException because the first one nulls target.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class NewVideoFragment_ViewBinding implements Unbinder {
  private NewVideoFragment target;

  public NewVideoFragment_ViewBinding(NewVideoFragment target, View source) {
    this.target = target;

    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;
    target.mRv = null;
  }
}
