/*
 * Binds the address dialog's views by id and sends clicks on the exit and confirm buttons to its
 * onClick through debouncing listeners. unbind reverses this: it nulls the dialog's view fields
 * and detaches both listeners, and it can run only once.
 */
package com.qy.rice_mall.ui.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class MiCoinMallCartAddressDialog_ViewBinding implements Unbinder {
  private MiCoinMallCartAddressDialog target;

  private View ibExitView;

  private View tvConfirmView;

  /**
   * Each findRequired call fails if the id is not in source, so the layout must contain all four
   * views.
   */
  public MiCoinMallCartAddressDialog_ViewBinding(final MiCoinMallCartAddressDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_exit, "field 'ibExit' and method 'onClick'");
    target.ibExit = Utils.castView(view, R.id.ib_exit, "field 'ibExit'", ImageButton.class);
    ibExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'mLlBt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiCoinMallCartAddressDialog target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibExit = null;
    target.mRv = null;
    target.mLlBt = null;
    target.mTvConfirm = null;

    // The listeners are cleared through the views saved here, because the dialog's own fields were
    // nulled above.
    ibExitView.setOnClickListener(null);
    ibExitView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
