/*
 * Looks up the RecyclerView by id under a given root and assigns it to the activity's mRv, failing
 * if the view is missing or has another type. unbind clears that field and throws if it is called
 * twice.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class SelectMainProcessClassifyActivity_ViewBinding implements Unbinder {
  private SelectMainProcessClassifyActivity target;

  @UiThread
  public SelectMainProcessClassifyActivity_ViewBinding(SelectMainProcessClassifyActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMainProcessClassifyActivity_ViewBinding(SelectMainProcessClassifyActivity target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMainProcessClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
