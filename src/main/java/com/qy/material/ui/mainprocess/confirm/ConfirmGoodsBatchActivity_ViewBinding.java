/*
 * Finds the back and right action-bar views of ConfirmGoodsBatchActivity, sends clicks on both to
 * onViewClicked, and releases them in unbind. The one-argument constructor searches from the
 * window's decor view.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ConfirmGoodsBatchActivity_ViewBinding implements Unbinder {
  private ConfirmGoodsBatchActivity target;

  private View ivLeftView;

  private View tvActionbarRightView;

  public ConfirmGoodsBatchActivity_ViewBinding(ConfirmGoodsBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmGoodsBatchActivity_ViewBinding(final ConfirmGoodsBatchActivity target,
      View source) {
    this.target = target;

    View view;
    // One view serves both as the title field and as a click target. castView throws if it is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvTiTle' and method 'onViewClicked'");
    target.mTvTiTle = Utils.castView(view, R.id.iv_left, "field 'mTvTiTle'", TextView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_actionbar_right, "field 'tvRight'", TextView.class);
    tvActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmGoodsBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of touching released views.
    this.target = null;

    target.mTvTiTle = null;
    target.tvRight = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvActionbarRightView.setOnClickListener(null);
    tvActionbarRightView = null;
  }
}
