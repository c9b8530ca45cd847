/*
 * Looks up the required RecyclerView rv in the given view and stores it in LikeCaseFragment.mRv;
 * unbind sets that reference back to null.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class LikeCaseFragment_ViewBinding implements Unbinder {
  private LikeCaseFragment target;

  public LikeCaseFragment_ViewBinding(LikeCaseFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LikeCaseFragment target = this.target;
    // Because target is cleared on the first unbind, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
