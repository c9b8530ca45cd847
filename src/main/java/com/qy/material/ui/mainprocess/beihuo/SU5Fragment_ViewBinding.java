/*
 * Binds SU5Fragment's annotated fields to views in its inflated layout and routes both button
 * clicks to the fragment's onClick. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It keeps the two button views so unbind can detach their
 * listeners. unbind clears all fields and may run only once per binding.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SU5Fragment_ViewBinding implements Unbinder {
  private SU5Fragment target;

  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View btnOwnView;

  private View btnMaterialView;

  @UiThread
  public SU5Fragment_ViewBinding(final SU5Fragment target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", MyTextView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_own, "field 'btnOwn' and method 'onClick'");
    target.btnOwn = Utils.castView(view, R.id.btn_own, "field 'btnOwn'", MyTextView.class);
    btnOwnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens
    // DeliveryActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_material, "field 'btnMaterial' and method 'onClick'");
    target.btnMaterial = Utils.castView(view, R.id.btn_material, "field 'btnMaterial'", MyTextView.class);
    btnMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SU5Fragment target = this.target;
    // target is nulled first, so a second unbind call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.mTl = null;
    target.rv = null;
    target.btnOwn = null;
    target.btnMaterial = null;
    target.llBtn = null;

    // Removing the listeners drops the buttons' references to the fragment through the anonymous
    // click handlers.
    btnOwnView.setOnClickListener(null);
    btnOwnView = null;
    btnMaterialView.setOnClickListener(null);
    btnMaterialView = null;
  }
}
