/*
 * Looks up the title and right action views of CeLiangBatchActivity by id and assigns them to its
 * fields. It routes clicks on both to onViewClicked through debouncing listeners. unbind clears
 * the fields and detaches those listeners, so it can run only once.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CeLiangBatchActivity_ViewBinding implements Unbinder {
  private CeLiangBatchActivity target;

  /**
   * Held so that unbind can remove the click listener it set, after the activity's fields are
   * cleared.
   */
  private View mTvTiTleView;

  private View tvRightView;

  public CeLiangBatchActivity_ViewBinding(CeLiangBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeLiangBatchActivity_ViewBinding(final CeLiangBatchActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field assignment and the click handler, and it fails if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvTiTle' and method 'onViewClicked'");
    target.mTvTiTle = Utils.castView(view, R.id.iv_left, "field 'mTvTiTle'", TextView.class);
    mTvTiTleView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_actionbar_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CeLiangBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTiTle = null;
    target.tvRight = null;

    // Detaching the listeners releases their reference to the activity captured in the
    // constructor.
    mTvTiTleView.setOnClickListener(null);
    mTvTiTleView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
