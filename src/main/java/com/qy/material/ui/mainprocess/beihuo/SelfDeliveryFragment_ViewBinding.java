/*
 * Fills SelfDeliveryFragment's llDeliveryBoy, mTl and rv fields from its layout by id, failing if
 * a view is missing or has the wrong type. unbind nulls them and throws if called a second time.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class SelfDeliveryFragment_ViewBinding implements Unbinder {
  private SelfDeliveryFragment target;

  @UiThread
  public SelfDeliveryFragment_ViewBinding(SelfDeliveryFragment target, View source) {
    this.target = target;

    target.llDeliveryBoy = Utils.findRequiredViewAsType(source, R.id.ll_delivery_boy, "field 'llDeliveryBoy'", MyLinearLayout.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfDeliveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDeliveryBoy = null;
    target.mTl = null;
    target.rv = null;
  }
}
