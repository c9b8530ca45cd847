/*
 * Binds RequestAddressSettingActivity's annotated fields to views found under a root view and
 * routes the save button's clicks to onViewClicked; unbind clears them all again. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.qy.material.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

public class RequestAddressSettingActivity_ViewBinding implements Unbinder {
  private RequestAddressSettingActivity target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View btSaveView;

  public RequestAddressSettingActivity_ViewBinding(RequestAddressSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestAddressSettingActivity_ViewBinding(final RequestAddressSettingActivity target,
      View source) {
    this.target = target;

    target.mEtIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mEtIp'", EditText.class);
    target.mEtPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mEtPort'", EditText.class);
    target.mTfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'mTfl'", TagFlowLayout.class);
    View view;
    // findRequiredView fails with this description if the id is absent, and castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
    btSaveView = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RequestAddressSettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIp = null;
    target.mEtPort = null;
    target.mTfl = null;
    target.mBtSave = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
