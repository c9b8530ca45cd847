/*
 * Binds the ApplyFragment layout's list, two empty-state panels and two setup links to the
 * fragment's fields. Both links get debouncing listeners that call onViewClicked, which tells them
 * apart by view id. unbind nulls the five fields, detaches both listeners and may run only once.
 */
package com.qy.material.ui.main.index.clockin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ApplyFragment_ViewBinding implements Unbinder {
  private ApplyFragment target;

  private View tvSetGroupView;

  private View tvSetCycleView;

  /**
   * A fragment has no window of its own, so the caller supplies the root view, and every lookup
   * below is searched from it.
   */
  public ApplyFragment_ViewBinding(final ApplyFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_group, "field 'mTvSetGroup' and method 'onViewClicked'");
    target.mTvSetGroup = Utils.castView(view, R.id.tv_set_group, "field 'mTvSetGroup'", TextView.class);
    tvSetGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both links share onViewClicked, so that method's switch on the view id decides what each
        // tap opens.
        target.onViewClicked(p0);
      }
    });
    target.layoutNoGroup = Utils.findRequiredViewAsType(source, R.id.ll_no_group, "field 'layoutNoGroup'", LinearLayout.class);
    target.layoutNoCycle = Utils.findRequiredViewAsType(source, R.id.ll_no_cycle, "field 'layoutNoCycle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_cycle, "field 'mTvSetCycle' and method 'onViewClicked'");
    target.mTvSetCycle = Utils.castView(view, R.id.tv_set_cycle, "field 'mTvSetCycle'", TextView.class);
    tvSetCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyFragment target = this.target;
    // A repeated unbind throws instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvSetGroup = null;
    target.layoutNoGroup = null;
    target.layoutNoCycle = null;
    target.mTvSetCycle = null;

    // Removing the listeners drops their captured reference to the fragment from the views.
    tvSetGroupView.setOnClickListener(null);
    tvSetGroupView = null;
    tvSetCycleView.setOnClickListener(null);
    tvSetCycleView = null;
  }
}
