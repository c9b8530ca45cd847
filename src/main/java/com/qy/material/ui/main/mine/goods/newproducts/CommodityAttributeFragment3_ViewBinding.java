/*
 * Binds CommodityAttributeFragment3's layout views to its fields and routes clicks on sv, ll_add
 * and sv2 to its onClick, using the same ButterKnife Unbinder pattern. The constructor fills the
 * fields and attaches the listeners, and a single later unbind nulls the fields and detaches the
 * listeners. This layout ends with two RecyclerViews, rv and rvTopType, and has no price or stock
 * inputs.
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

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.widget.SwitchView;
import com.qy.material.widget.stepview.StepView;

public class CommodityAttributeFragment3_ViewBinding implements Unbinder {
  private CommodityAttributeFragment3 target;

  /**
   * Kept so that unbind can detach the listener after target.sv has already been nulled.
   */
  private View svView;

  private View llAddView;

  private View sv2View;

  /**
   * Any of these ids missing from source, or bound to a view of another type, makes the lookup
   * throw IllegalStateException, leaving the earlier fields set.
   */
  public CommodityAttributeFragment3_ViewBinding(final CommodityAttributeFragment3 target,
      View source) {
    this.target = target;

    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sv, "field 'sv' and method 'onClick'");
    target.sv = Utils.castView(view, R.id.sv, "field 'sv'", SwitchView.class);
    svView = view;
    // The debouncing listener passes the clicked view through, so onClick receives sv, llAdd or
    // sv2 and must branch on which one it got.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvTopType = Utils.findRequiredViewAsType(source, R.id.rv_top_type, "field 'rvTopType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommodityAttributeFragment3 target = this.target;
    // Guards against a second unbind, because target is already null after the first.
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
    target.rv = null;
    target.rvTopType = null;

    // Removing the listeners drops each view's reference to the fragment, which every anonymous
    // listener captured.
    svView.setOnClickListener(null);
    svView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    sv2View.setOnClickListener(null);
    sv2View = null;
  }
}
