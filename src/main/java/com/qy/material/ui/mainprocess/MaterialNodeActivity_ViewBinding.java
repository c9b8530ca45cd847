/*
 * Connects the layout's views to the five annotated fields of MaterialNodeActivity and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root to
 * search. unbind may run only once.
 */
package com.qy.material.ui.mainprocess;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class MaterialNodeActivity_ViewBinding implements Unbinder {
  private MaterialNodeActivity target;

  public MaterialNodeActivity_ViewBinding(MaterialNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialNodeActivity_ViewBinding(MaterialNodeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has the wrong type, and the quoted field name
    // appears in that error.
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.mRvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'mRvMaterial'", RecyclerView.class);
    target.mTvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'mTvOptions'", MyTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialNodeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call fails fast.
    this.target = null;

    target.mBackbar = null;
    target.mRvMaterial = null;
    target.mTvOptions = null;
    target.mTvPrice = null;
    target.mRvItem = null;
  }
}
