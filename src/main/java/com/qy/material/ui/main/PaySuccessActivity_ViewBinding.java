/*
 * Connects PaySuccessActivity's five view fields by id and sends clicks on the home and see-order
 * links to onViewClicked(View), which tells them apart by the clicked view's id. Each link's view
 * is kept in this class so unbind can remove its listener after clearing the activity's fields. A
 * second unbind call throws.
 */
package com.qy.material.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View mTvHomeView;

  private View mTvSeeOrderView;

  /**
   * Uses the window's decor view as the search root for every id.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'mTvTips1'", TextView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'mTvTips2'", TextView.class);
    // Found once, then both cast into the field and kept for the listener, so the field and the
    // click source are the same instance.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'mTvHome' and method 'onViewClicked'");
    target.mTvHome = Utils.castView(view, R.id.tv_home, "field 'mTvHome'", TextView.class);
    mTvHomeView = view;
    // Debouncing ignores a fast second tap, so a double tap on the home link starts MainActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_order, "field 'mTvSeeOrder' and method 'onViewClicked'");
    target.mTvSeeOrder = Utils.castView(view, R.id.tv_see_order, "field 'mTvSeeOrder'", TextView.class);
    mTvSeeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTips1 = null;
    target.mTvTips2 = null;
    target.mTvHome = null;
    target.mTvSeeOrder = null;

    mTvHomeView.setOnClickListener(null);
    mTvHomeView = null;
    mTvSeeOrderView.setOnClickListener(null);
    mTvSeeOrderView = null;
  }
}
