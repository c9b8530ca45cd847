/*
 * Connects IntegrateNewActivity's fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and attaches
 * debouncing listeners that forward clicks on tv_time, iv_left and tv_right to onClick. unbind
 * clears every bound field, detaches those listeners and drops the target reference.
 */
package com.qy.material.ui.main.mine.integrate;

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

public class IntegrateNewActivity_ViewBinding implements Unbinder {
  private IntegrateNewActivity target;

  /**
   * These three view references are kept only so that unbind can detach their click listeners.
   */
  private View view7f0a0cd4;

  private View view7f0a038c;

  private View view7f0a0c07;

  public IntegrateNewActivity_ViewBinding(IntegrateNewActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public IntegrateNewActivity_ViewBinding(final IntegrateNewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the view is missing or has the
    // wrong type.
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    // tv_time is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", MyTextView.class);
    view7f0a0cd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f0a038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0a0c07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegrateNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mTvCost = null;
    target.mTvIncome = null;
    target.mTvTime = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.mRlTitle = null;
    target.mRlHeader = null;

    view7f0a0cd4.setOnClickListener(null);
    view7f0a0cd4 = null;
    view7f0a038c.setOnClickListener(null);
    view7f0a038c = null;
    view7f0a0c07.setOnClickListener(null);
    view7f0a0c07 = null;
  }
}
