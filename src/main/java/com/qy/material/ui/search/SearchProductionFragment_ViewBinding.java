/*
 * Binds the fragment's layout views to its fields and routes clicks on the four filter tabs to
 * onCLick, then undoes both in unbind. The constructor must receive the fragment's inflated view,
 * and unbind may be called only once per binding. The four clickable views are kept in fields only
 * so unbind can detach their listeners.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SearchProductionFragment_ViewBinding implements Unbinder {
  private SearchProductionFragment target;

  private View houseTypedView;
  private View areaView;
  private View budgetView;
  private View decorationStyleView;

  public SearchProductionFragment_ViewBinding(final SearchProductionFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired* lookups throw if the id is missing from the layout or the view has the
    // wrong type, so layout changes fail at bind time instead of later with a null field.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_typed, "field 'tvHouseTyped' and method 'onCLick'");
    target.tvHouseTyped = Utils.castView(view, R.id.tv_house_typed, "field 'tvHouseTyped'", MyTextView.class);
    houseTypedView = view;
    // The DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
    // tap posts one filter event instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onCLick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MyTextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_budget, "field 'tvBudget' and method 'onCLick'");
    target.tvBudget = Utils.castView(view, R.id.tv_budget, "field 'tvBudget'", MyTextView.class);
    budgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration_style, "field 'tvDecorationStyle' and method 'onCLick'");
    target.tvDecorationStyle = Utils.castView(view, R.id.tv_decoration_style, "field 'tvDecorationStyle'", MyTextView.class);
    decorationStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchProductionFragment target = this.target;
    // The target is cleared first, so a second unbind throws IllegalStateException instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.mRv = null;
    target.tvHouseTyped = null;
    target.tvArea = null;
    target.tvBudget = null;
    target.tvDecorationStyle = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the fragment after unbinding.
    houseTypedView.setOnClickListener(null);
    houseTypedView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    budgetView.setOnClickListener(null);
    budgetView = null;
    decorationStyleView.setOnClickListener(null);
    decorationStyleView = null;
  }
}
