/*
 * Binds ProductDetailsFragment's view fields from an inflated layout and routes three clickable
 * views to its onClick through debouncing listeners. The constructor looks up each view by id and
 * fails if one is missing or of the wrong type. It keeps the three click views so unbind can
 * detach their listeners. unbind nulls every bound field and listener and may run only once.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class ProductDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProductDetailsFragment target;

  private View llAddClickView;
  private View rbOneClickView;
  private View rbTwoClickView;

  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", MyTextView.class);
    View view;
    // One lookup serves both the typed field and the click listener; the description string names
    // the field and method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    // The debouncing listener forwards the click to the fragment's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.rvParameter = Utils.findRequiredViewAsType(source, R.id.rv_parameter, "field 'rvParameter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_one, "field 'rbOne' and method 'onClick'");
    target.rbOne = Utils.castView(view, R.id.rb_one, "field 'rbOne'", MyTextView.class);
    rbOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_two, "field 'rbTwo' and method 'onClick'");
    target.rbTwo = Utils.castView(view, R.id.rb_two, "field 'rbTwo'", MyTextView.class);
    rbTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", MyTextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", MyTextView.class);
    target.rg14 = Utils.findRequiredViewAsType(source, R.id.rg14, "field 'rg14'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
    target.tvAttr = null;
    target.llAdd = null;
    target.mRv2 = null;
    target.rvParameter = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.tv11 = null;
    target.tv14 = null;
    target.rg14 = null;

    // Detaching the listeners drops the views' references back to the fragment.
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
    rbOneClickView.setOnClickListener(null);
    rbOneClickView = null;
    rbTwoClickView.setOnClickListener(null);
    rbTwoClickView = null;
  }
}
