/*
 * Finds two views in OutImageBatchActivity's window, stores them in the activity's fields as
 * TextViews, and sends clicks on both to the activity's one onViewClicked handler. unbind undoes
 * each step and can run only once per binding.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class OutImageBatchActivity_ViewBinding implements Unbinder {
  private OutImageBatchActivity target;

  /**
   * Holds the same view as mTvTiTle so that unbind can detach its click listener.
   */
  private View view7f0904d7;

  private View view7f090577;

  public OutImageBatchActivity_ViewBinding(OutImageBatchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OutImageBatchActivity_ViewBinding(OutImageBatchActivity target, View source) {
    this.target = target;

    View view;
    // The view with id iv_left is cast to TextView and stored as mTvTiTle; if it is missing or is
    // not a TextView, ButterKnife throws here.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mTvTiTle' and method 'onViewClicked'");
    target.mTvTiTle = Utils.castView(view, R.id.iv_left, "field 'mTvTiTle'", TextView.class);
    view7f0904d7 = view;
    // The debouncing listener drops a second tap that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_actionbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_actionbar_right, "field 'tvRight'", TextView.class);
    view7f090577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutImageBatchActivity target = this.target;
    // A second unbind call fails here rather than running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTiTle = null;
    target.tvRight = null;

    // The anonymous listeners refer to the activity, so they are removed before the view
    // references are dropped.
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f090577.setOnClickListener(null);
    view7f090577 = null;
  }
}
