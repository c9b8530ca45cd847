/*
 * ButterKnife view binding for CommodityInformationFragment: the constructor looks up every bound
 * id in the source view and assigns it to the fragment's field, and unbind sets those fields back
 * to null once.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class CommodityInformationFragment_ViewBinding implements Unbinder {
  private CommodityInformationFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing or its view is of another class, and the
   * quoted field name appears in that error.
   */
  public CommodityInformationFragment_ViewBinding(CommodityInformationFragment target,
      View source) {
    this.target = target;

    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", MyTextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", MyTextView.class);
    target.rvParameter = Utils.findRequiredViewAsType(source, R.id.rv_parameter, "field 'rvParameter'", RecyclerView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", MyTextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", MyTextView.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", MyTextView.class);
    target.rg14 = Utils.findRequiredViewAsType(source, R.id.rg14, "field 'rg14'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityInformationFragment target = this.target;
    // Since target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.mStepView = null;
    target.mRv = null;
    target.tvAttr = null;
    target.llAdd = null;
    target.rv2 = null;
    target.tv11 = null;
    target.rvParameter = null;
    target.tv14 = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rg14 = null;
  }
}
