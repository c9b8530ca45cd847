/*
 * Binds the detail screen's views and click handlers into a SheJiHeTongDetailActivity, and undoes
 * that in unbind. Each required view is looked up by id under a root view and stored in the
 * activity's fields. Clicks on both buttons go to the activity's onViewClicked, which must tell
 * them apart by view id. The two button views are also kept here so unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once.
 */
package com.qy.material.ui.mainprocess.design.result;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SheJiHeTongDetailActivity_ViewBinding implements Unbinder {
  private SheJiHeTongDetailActivity target;

  /**
   * Holds the bt1 view, kept only so unbind can remove its click listener.
   */
  private View view7f090063;

  /**
   * Holds the bt2 view, kept for the same reason as the bt1 view.
   */
  private View view7f0900a2;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * layout.
   */
  public SheJiHeTongDetailActivity_ViewBinding(SheJiHeTongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SheJiHeTongDetailActivity_ViewBinding(final SheJiHeTongDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Looks up the button as a plain View first, because the same reference is cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'mBt1' and method 'onViewClicked'");
    target.mBt1 = Utils.castView(view, R.id.bt1, "field 'mBt1'", MyTextView.class);
    view7f090063 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'mBt2' and method 'onViewClicked'");
    target.mBt2 = Utils.castView(view, R.id.bt2, "field 'mBt2'", MyTextView.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'mLlOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheJiHeTongDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mRv = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mLlOperate = null;

    // The listener captures target, so clearing it keeps the view from holding onto the activity
    // after unbind.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
  }
}
