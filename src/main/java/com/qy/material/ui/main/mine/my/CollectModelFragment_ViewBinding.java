/*
 * Copies the RecyclerView with id rv out of the fragment's view into CollectModelFragment.mRv,
 * throwing at bind time if no such view exists; unbind later clears that field.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CollectModelFragment_ViewBinding implements Unbinder {
  private CollectModelFragment target;

  public CollectModelFragment_ViewBinding(CollectModelFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectModelFragment target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
