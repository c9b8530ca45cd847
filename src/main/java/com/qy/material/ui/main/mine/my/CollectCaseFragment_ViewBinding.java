package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

/**
 * Binds CollectCaseFragment's RecyclerView field. The constructor fails if R.id.rv is missing from
 * the source view or is not a RecyclerView.
 */
public class CollectCaseFragment_ViewBinding implements Unbinder {
  private CollectCaseFragment target;

  public CollectCaseFragment_ViewBinding(CollectCaseFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectCaseFragment target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
