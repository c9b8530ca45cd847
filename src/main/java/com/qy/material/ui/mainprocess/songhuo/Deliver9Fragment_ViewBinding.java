/*
 * Connects Deliver9Fragment's annotated fields to the views in its layout and sends bt_save taps
 * to onViewClicked through a debouncing listener. unbind clears those fields and detaches the
 * listener, and fails on a second call.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class Deliver9Fragment_ViewBinding implements Unbinder {
  private Deliver9Fragment target;

  /**
   * Kept so unbind can detach the save button's listener after the fragment's field is cleared.
   */
  private View btSaveView;

  @UiThread
  public Deliver9Fragment_ViewBinding(final Deliver9Fragment target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
    target.tvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tvRemark1'", TextView.class);
    target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tvRemark2'", TextView.class);
    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark_image, "field 'rvRemark'", RecyclerView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    View view;
    // The save button is looked up once, because it both fills btSave and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Deliver9Fragment target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.mGoodsHolder = null;
    target.tvRemark1 = null;
    target.tvRemark2 = null;
    target.rvRemark = null;
    target.mRg = null;
    target.btSave = null;

    // Detaching the listener removes the button's last reference to the fragment.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
