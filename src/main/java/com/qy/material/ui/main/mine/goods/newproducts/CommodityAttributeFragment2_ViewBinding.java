/*
 * Binds the views of CommodityAttributeFragment2's layout to the fragment's fields and wires four
 * of them to its onClick method, following ButterKnife's Unbinder contract. The constructor looks
 * up every view under the given source view and stores it in a field of target. For each clickable
 * view it also keeps the untyped view, so the listener can be detached later. unbind reverses this
 * by clearing target, nulling every bound field, and then detaching and forgetting the four
 * listeners.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class CommodityAttributeFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it before anything else, so it also
   * serves as the already-unbound marker.
   */
  private CommodityAttributeFragment2 target;

  /**
   * Held apart from target.sv because unbind nulls the fragment's fields before it detaches
   * listeners, and listener removal goes through this copy.
   */
  private View svView;

  private View llAddView;

  private View sv2View;

  private View tvSlCompanyView;

  /**
   * Each findRequired call throws IllegalStateException, quoting the description string, when the
   * id is absent under source or the view has the wrong type, so a layout missing any one of these
   * ids aborts binding part way with the earlier fields already set.
   */
  public CommodityAttributeFragment2_ViewBinding(final CommodityAttributeFragment2 target,
      View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are split: the untyped view is kept for listener
    // wiring and removal, while the cast result goes into the typed field.
    view = Utils.findRequiredView(source, R.id.sv, "field 'sv' and method 'onClick'");
    target.sv = Utils.castView(view, R.id.sv, "field 'sv'", SwitchView.class);
    svView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself on
    // the main thread after the previous one, and that state is shared by all such listeners, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views route to the same onClick, which receives the clicked view and
        // has to tell them apart itself, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_set, "field 'tvUnitSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv2, "field 'sv2' and method 'onClick'");
    target.sv2 = Utils.castView(view, R.id.sv2, "field 'sv2'", SwitchView.class);
    sv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlUnitSet = Utils.findRequiredViewAsType(source, R.id.rl_unit_set, "field 'rlUnitSet'", RelativeLayout.class);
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommodityAttributeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.tvTitle = null;
    target.sv = null;
    target.tvAttr = null;
    target.llAdd = null;
    target.tvUnitSet = null;
    target.sv2 = null;
    target.rlUnitSet = null;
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
    target.rv = null;
    target.ll4 = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the fragment
    // reachable from the view after unbinding.
    svView.setOnClickListener(null);
    svView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    sv2View.setOnClickListener(null);
    sv2View = null;
    tvSlCompanyView.setOnClickListener(null);
    tvSlCompanyView = null;
  }
}
