/*
 * Assigns the fragment's alert label and fee layout from the given source view, failing if either
 * is missing or of the wrong type. unbind clears them and allows only one call.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class Auxiliary14Fragment_ViewBinding implements Unbinder {
  private Auxiliary14Fragment target;

  public Auxiliary14Fragment_ViewBinding(Auxiliary14Fragment target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mLlFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'mLlFee'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    Auxiliary14Fragment target = this.target;
    // Calling unbind again throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mLlFee = null;
  }
}
