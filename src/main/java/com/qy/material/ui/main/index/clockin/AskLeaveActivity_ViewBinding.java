/*
 * Looks up the RecyclerView in the activity's decor view (or a given root) and stores it in mRv;
 * unbind clears it and throws if called twice.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class AskLeaveActivity_ViewBinding implements Unbinder {
  private AskLeaveActivity target;

  public AskLeaveActivity_ViewBinding(AskLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskLeaveActivity_ViewBinding(AskLeaveActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AskLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
