/*
 * Binds RechargeSuccessActivity's tip text, scroll view and grid fields, and routes clicks on the
 * home and go buttons to its single onCLick handler, which tells them apart by view id. unbind
 * clears the fields, detaches both listeners and may run only once.
 */
package com.qy.rice_mall.ui.settle;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  /**
   * Both button views are held so unbind can remove their listeners.
   */
  private View view7f080739;

  private View view7f080734;

  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // When binding against the activity itself, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.rvGuess = Utils.findRequiredViewAsType(source, R.id.rv_guess, "field 'rvGuess'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onCLick'");
    view7f080739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onCLick can branch on its id.
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'onCLick'");
    view7f080734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips2 = null;
    target.mScrollView = null;
    target.rvGuess = null;

    view7f080739.setOnClickListener(null);
    view7f080739 = null;
    view7f080734.setOnClickListener(null);
    view7f080734 = null;
  }
}
