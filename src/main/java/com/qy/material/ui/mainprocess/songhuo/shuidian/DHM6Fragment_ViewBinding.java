/*
 * Fills the five view fields of a DHM6Fragment by looking each one up under its resource id inside
 * the given root view, and nulls them again on unbind. A view that is missing, or that has the
 * wrong type, raises an exception that names the field. The first unbind clears target, so unbind
 * can run only once.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.MyLinearLayout;

public class DHM6Fragment_ViewBinding implements Unbinder {
  private DHM6Fragment target;

  public DHM6Fragment_ViewBinding(DHM6Fragment target, View source) {
    this.target = target;

    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", MyTextView.class);
    target.mllInfo = Utils.findRequiredViewAsType(source, R.id.mll_info, "field 'mllInfo'", MyLinearLayout.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.iv_completed, "field 'ivCompleted'", ImageView.class);
  }

  @Override
  public void unbind() {
    DHM6Fragment target = this.target;
    // A second call finds target already cleared by the first call and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSign = null;
    target.mllInfo = null;
    target.mTl = null;
    target.rv = null;
    target.ivCompleted = null;
  }
}
