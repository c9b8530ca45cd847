/*
 * Finds tv_status in the given root, casts it to MyTextView into mTvStatus, and attaches a
 * debouncing click listener that calls onViewClicked. The view is kept in its own field so unbind
 * can still detach the listener after mTvStatus is nulled. A second unbind throws
 * IllegalStateException.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class JoinPersonPacListFragment_ViewBinding implements Unbinder {
  private JoinPersonPacListFragment target;

  private View tvStatusView;

  public JoinPersonPacListFragment_ViewBinding(JoinPersonPacListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvStatus = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onViewClicked'"), R.id.tv_status, "field 'mTvStatus'", MyTextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JoinPersonPacListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;

    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
