/*
 * Binds CeLiangInputView's four view fields by id and clears them again. ButterKnife.bind(this,
 * view) in that view reaches the two-argument constructor, with the inflated row as source.
 */
package com.qy.material.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CeLiangInputView_ViewBinding implements Unbinder {
  private CeLiangInputView target;

  public CeLiangInputView_ViewBinding(CeLiangInputView target) {
    this(target, target);
  }

  public CeLiangInputView_ViewBinding(CeLiangInputView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or has another type, so the layout
    // must contain all four views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivRemove = Utils.findRequiredView(source, R.id.ib_remove, "field 'ivRemove'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CeLiangInputView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etInput = null;
    target.tvUnit = null;
    target.ivRemove = null;
  }
}
