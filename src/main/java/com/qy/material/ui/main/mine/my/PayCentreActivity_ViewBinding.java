/*
 * Binds PayCentreActivity's amount text, option list and pay button from its layout, and sends
 * pay-button clicks to onViewClicked; unbind nulls those fields and removes the listener. The
 * one-argument constructor uses the activity window's decor view as the search root.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class PayCentreActivity_ViewBinding implements Unbinder {
  private PayCentreActivity target;

  private View btPayClickView;

  public PayCentreActivity_ViewBinding(PayCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCentreActivity_ViewBinding(final PayCentreActivity target, View source) {
    this.target = target;

    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onViewClicked'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", MyTextView.class);
    btPayClickView = view;
    // Debouncing keeps a fast double tap from sending two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayCentreActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayAmount = null;
    target.mRv = null;
    target.mBtPay = null;

    btPayClickView.setOnClickListener(null);
    btPayClickView = null;
  }
}
