/*
 * Connects MyApproveFragment to its layout. The constructor looks up the state and type labels,
 * stores them in the fragment's fields and routes their clicks to onClick. unbind undoes each of
 * these steps and may run only once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MyApproveFragment_ViewBinding implements Unbinder {
  private MyApproveFragment target;

  /**
   * Held only so unbind can detach the click listeners from these views.
   */
  private View tvStateView;

  private View tvTypeView;

  public MyApproveFragment_ViewBinding(final MyApproveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'mTvState' and method 'onClick'");
    target.mTvState = Utils.castView(view, R.id.tv_state, "field 'mTvState'", MyTextView.class);
    tvStateView = view;
    // Clicks go through a debouncing listener, so taps in quick succession reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", MyTextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvState = null;
    target.mTvType = null;

    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
  }
}
