/*
 * Connects AddPersonWishActivity's previous and next TextViews to its fields and routes their
 * clicks through DebouncingOnClickListener to onViewClicked, which switches on the view id. A
 * missing view fails during construction through findRequiredView, and unbind reverses the wiring
 * once.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class AddPersonWishActivity_ViewBinding implements Unbinder {
  private AddPersonWishActivity target;

  /**
   * The bound views are kept here so unbind can detach their click listeners after the target's
   * fields are nulled.
   */
  private View tvPreView;
  private View tvNextView;

  public AddPersonWishActivity_ViewBinding(AddPersonWishActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonWishActivity_ViewBinding(final AddPersonWishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    tvPreView = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddPersonWishActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPre = null;
    target.mTvNext = null;

    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
