/*
 * Resolves the RecyclerView rv from the source view into LikeModelFragment.mRv, throwing if it is
 * missing, and clears that field again on unbind.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class LikeModelFragment_ViewBinding implements Unbinder {
  private LikeModelFragment target;

  public LikeModelFragment_ViewBinding(LikeModelFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LikeModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so calling unbind again throws IllegalStateException.
    this.target = null;

    target.mRv = null;
  }
}
