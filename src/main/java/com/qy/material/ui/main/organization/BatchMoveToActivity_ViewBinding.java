/*
 * Wires BatchMoveToActivity's list and move button by id and routes button clicks to
 * onViewClicked. unbind clears them and may run only once.
 */
package com.qy.material.ui.main.organization;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class BatchMoveToActivity_ViewBinding implements Unbinder {
  private BatchMoveToActivity target;

  private View view7f0a00c1;

  public BatchMoveToActivity_ViewBinding(BatchMoveToActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BatchMoveToActivity_ViewBinding(final BatchMoveToActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMoveTo = Utils.findRequiredViewAsType(source, R.id.rv_move_to, "field 'mRvMoveTo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_move_to, "field 'mBtMoveTo' and method 'onViewClicked'");
    target.mBtMoveTo = Utils.castView(view, R.id.bt_move_to, "field 'mBtMoveTo'", TextView.class);
    // Held so that unbind can remove the listener.
    view7f0a00c1 = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not submit the move twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchMoveToActivity target = this.target;
    // Calling unbind again throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMoveTo = null;
    target.mBtMoveTo = null;

    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
