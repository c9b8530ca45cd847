/*
 * Fills the activity's two view fields by finding tv_address and rv in the given view. The
 * one-argument constructor searches the window's decor view instead. Binding fails if either view
 * is missing or has the wrong type.
 */
package com.qy.rice_mall.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class DeliveryVoucherActivity_ViewBinding implements Unbinder {
  private DeliveryVoucherActivity target;

  public DeliveryVoucherActivity_ViewBinding(DeliveryVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryVoucherActivity_ViewBinding(DeliveryVoucherActivity target, View source) {
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryVoucherActivity target = this.target;
    // Unbinding clears the target, so a second call throws instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mRv = null;
  }
}
