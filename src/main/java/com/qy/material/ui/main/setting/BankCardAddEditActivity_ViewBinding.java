/*
 * Looks up the bank-card edit screen's views in a root view and stores them in the activity's
 * fields. Clicks on tv1 and tv2 both go to the activity's single onViewClicked handler through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set. unbind clears the fields, detaches both click listeners
 * and can run only once.
 */
package com.qy.material.ui.main.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class BankCardAddEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the bindings as already cleared.
   */
  private BankCardAddEditActivity target;

  /**
   * Kept only so unbind can remove the tv1 click listener.
   */
  private View view7f0a08b7;

  private View view7f0a08ba;

  @UiThread
  public BankCardAddEditActivity_ViewBinding(BankCardAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddEditActivity_ViewBinding(final BankCardAddEditActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent or the view has another type, so a layout
    // mismatch fails here rather than later as a null field.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", MyTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
    view7f0a08b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv1 and tv2 call the same handler, which gets the clicked view so it can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
    view7f0a08ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAddEditActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mRv = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.tvTip = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f0a08b7.setOnClickListener(null);
    view7f0a08b7 = null;
    view7f0a08ba.setOnClickListener(null);
    view7f0a08ba = null;
  }
}
