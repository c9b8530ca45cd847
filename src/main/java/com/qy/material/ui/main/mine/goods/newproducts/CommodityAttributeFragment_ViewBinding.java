/*
 * Connects CommodityAttributeFragment's layout to its fields: three RecyclerViews, the price and
 * stock inputs with their labels, and the toggle sv. Clicks on ll_add and tv_sl_Company are routed
 * to the fragment's onClick through ButterKnife's debouncing listener. The constructor fills the
 * fields in lookup order and keeps the two clickable views locally. unbind may run once, and it
 * nulls target and every field and then detaches both listeners.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.material.widget.stepview.StepView;

public class CommodityAttributeFragment_ViewBinding implements Unbinder {
  private CommodityAttributeFragment target;

  /**
   * Stored separately because target.llAdd is nulled in unbind before the listener is removed, and
   * removal must still reach the view.
   */
  private View llAddView;

  private View tvSlCompanyView;

  /**
   * A missing id or a view of the wrong type throws IllegalStateException at that lookup, leaving
   * the fields bound before it set and the rest unbound.
   */
  public CommodityAttributeFragment_ViewBinding(final CommodityAttributeFragment target,
      View source) {
    this.target = target;

    // The description string only appears in the exception message when this lookup fails.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", MyTextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvTwoType = Utils.findRequiredViewAsType(source, R.id.rv_two_type, "field 'rvTwoType'", RecyclerView.class);
    target.rvThreeType = Utils.findRequiredViewAsType(source, R.id.rv_three_type, "field 'rvThreeType'", RecyclerView.class);
    View view;
    // Lookup and cast are separate here so the untyped view can be kept in llAddView for attaching
    // and later removing the listener.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself on the
    // main thread, with that state shared across all such listeners; both clickable views end in
    // the same onClick, which gets the clicked view and must tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.etPromotion = Utils.findRequiredViewAsType(source, R.id.et_Promotion, "field 'etPromotion'", MyEditText.class);
    target.tvCompany2 = Utils.findRequiredViewAsType(source, R.id.tv_Company2, "field 'tvCompany2'", TextView.class);
    target.etWholesale = Utils.findRequiredViewAsType(source, R.id.et_wholesale, "field 'etWholesale'", MyEditText.class);
    target.tvCompany3 = Utils.findRequiredViewAsType(source, R.id.tv_Company3, "field 'tvCompany3'", TextView.class);
    target.etPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_Purchase_price, "field 'etPurchasePrice'", MyEditText.class);
    target.tvCompany4 = Utils.findRequiredViewAsType(source, R.id.tv_Company4, "field 'tvCompany4'", TextView.class);
    target.etCustomized = Utils.findRequiredViewAsType(source, R.id.et_customized, "field 'etCustomized'", MyEditText.class);
    target.tvCompany5 = Utils.findRequiredViewAsType(source, R.id.tv_Company5, "field 'tvCompany5'", TextView.class);
    target.etInstall = Utils.findRequiredViewAsType(source, R.id.et_install, "field 'etInstall'", MyEditText.class);
    target.tvCompany6 = Utils.findRequiredViewAsType(source, R.id.tv_Company6, "field 'tvCompany6'", TextView.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sl_Company, "field 'tvSlCompany' and method 'onClick'");
    target.tvSlCompany = Utils.castView(view, R.id.tv_sl_Company, "field 'tvSlCompany'", MyTextView.class);
    tvSlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // In this binding sv gets no click listener, unlike ll_add and tv_sl_Company, so unbind has
    // nothing to detach for it.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
  }

  @Override
  public void unbind() {
    CommodityAttributeFragment target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.tvAttr = null;
    target.rvType = null;
    target.rvTwoType = null;
    target.rvThreeType = null;
    target.llAdd = null;
    target.llOne = null;
    target.etPromotion = null;
    target.tvCompany2 = null;
    target.etWholesale = null;
    target.tvCompany3 = null;
    target.etPurchasePrice = null;
    target.tvCompany4 = null;
    target.etCustomized = null;
    target.tvCompany5 = null;
    target.etInstall = null;
    target.tvCompany6 = null;
    target.etStock = null;
    target.tvSlCompany = null;
    target.llShow = null;
    target.llTwo = null;
    target.tvTitle = null;
    target.sv = null;

    // Each anonymous listener captures target, so it is removed to stop the views from keeping the
    // fragment reachable after unbinding.
    llAddView.setOnClickListener(null);
    llAddView = null;
    tvSlCompanyView.setOnClickListener(null);
    tvSlCompanyView = null;
  }
}
