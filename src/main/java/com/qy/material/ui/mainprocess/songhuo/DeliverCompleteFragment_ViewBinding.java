/*
 * Binds goods_holder from the fragment's root view to mGoodsHolder and clears it on unbind. Only
 * the view-taking constructor exists here, because the root view is passed in rather than taken
 * from a window.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;

public class DeliverCompleteFragment_ViewBinding implements Unbinder {
  private DeliverCompleteFragment target;

  @UiThread
  public DeliverCompleteFragment_ViewBinding(DeliverCompleteFragment target, View source) {
    this.target = target;

    target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverCompleteFragment target = this.target;
    // A repeated unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsHolder = null;
  }
}
