/*
 * Wires ApplyHistoryActivity's fields and its click handling. action_bar and rv are looked up and
 * cast. tv_state and tv_type are each found once, stored both in this object and in the activity,
 * and given a debouncing click listener that forwards to the activity's onClick. unbind nulls the
 * target and its four fields, then detaches both listeners; a second call throws
 * IllegalStateException.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ApplyHistoryActivity_ViewBinding implements Unbinder {
  private ApplyHistoryActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view after the activity's field has
   * been set to null.
   */
  private View viewTvState;

  private View viewTvType;

  public ApplyHistoryActivity_ViewBinding(ApplyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyHistoryActivity_ViewBinding(final ApplyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'mTvState' and method 'onClick'");
    target.mTvState = Utils.castView(view, R.id.tv_state, "field 'mTvState'", MyTextView.class);
    viewTvState = view;
    // The listener forwards to the single onClick, which switches on the view id, so both filter
    // buttons share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", MyTextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvState = null;
    target.mTvType = null;

    // Each anonymous listener captures target, so removing the listeners releases the activity
    // from these views.
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
