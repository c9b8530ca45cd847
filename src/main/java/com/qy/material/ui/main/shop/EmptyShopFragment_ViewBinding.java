/*
 * Connects EmptyShopFragment's four fields to views in its layout and sends clicks on the scan
 * icon and the implement button to the fragment's onClick. The constructor looks up each required
 * view and casts it to its field's type. unbind clears the fields and both listeners, and may run
 * only once.
 */
package com.qy.material.ui.main.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

public class EmptyShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private EmptyShopFragment target;

  /**
   * Kept so unbind can remove the scan icon's listener; the next field does the same for the
   * implement button.
   */
  private View view7f010e22;

  private View view7f010bc3;

  public EmptyShopFragment_ViewBinding(final EmptyShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, naming the field in the
    // message.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", SelfAdaptionImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f010e22 = view;
    // A DebouncingOnClickListener filters rapid repeat taps before calling onClick. Both clickable
    // views share that one method, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_implement, "field 'btnImplement' and method 'onClick'");
    target.btnImplement = Utils.castView(view, R.id.btn_implement, "field 'btnImplement'", MyTextView.class);
    view7f010bc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyShopFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.ivScan = null;
    target.btnImplement = null;
    target.tvTips = null;

    // Removing the listeners stops the views from holding the fragment after unbinding.
    view7f010e22.setOnClickListener(null);
    view7f010e22 = null;
    view7f010bc3.setOnClickListener(null);
    view7f010bc3 = null;
  }
}
