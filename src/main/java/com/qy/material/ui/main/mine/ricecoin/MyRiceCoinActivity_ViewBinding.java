/*
 * Connects MyRiceCoinActivity's view fields to the views in its layout and routes taps on tv_time
 * to onViewClicked. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor looks each id up in source and fails if a required view is absent.
 * unbind clears the fields and the click listener, and a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRiceCoinActivity_ViewBinding implements Unbinder {
  private MyRiceCoinActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewTvTime;

  public MyRiceCoinActivity_ViewBinding(MyRiceCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRiceCoinActivity_ViewBinding(final MyRiceCoinActivity target, View source) {
    this.target = target;

    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    viewTvTime = view;
    // The debouncing listener drops rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRiceCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlHeader = null;
    target.mTvTime = null;
    target.mTvCost = null;
    target.mTvIncome = null;
    target.mRv = null;
    target.refreshLayout = null;

    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
  }
}
