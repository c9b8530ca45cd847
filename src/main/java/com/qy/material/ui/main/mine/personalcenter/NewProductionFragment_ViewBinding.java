/*
 * Wires NewProductionFragment to its layout. It looks up the top bar, the list and four filter
 * labels, and routes clicks on those labels to the fragment's onCLick through debouncing
 * listeners. The binding keeps its own references to the four clickable views. unbind nulls the
 * fragment's fields first, so it needs those references to detach the listeners afterwards.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class NewProductionFragment_ViewBinding implements Unbinder {
  private NewProductionFragment target;

  /**
   * Own references to the four clickable labels, used by unbind to remove their listeners after
   * the fragment's fields are already null.
   */
  private View view7f0a0a6c;

  private View view7f0a091a;

  private View view7f0a0942;

  private View view7f0a09c3;

  public NewProductionFragment_ViewBinding(final NewProductionFragment target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Both findRequiredView and castView throw if the id is missing from the layout or the view is
    // not a MyTextView; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_house_typed, "field 'tvHouseTyped' and method 'onCLick'");
    target.tvHouseTyped = Utils.castView(view, R.id.tv_house_typed, "field 'tvHouseTyped'", MyTextView.class);
    view7f0a0a6c = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onCLick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MyTextView.class);
    view7f0a091a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_budget, "field 'tvBudget' and method 'onCLick'");
    target.tvBudget = Utils.castView(view, R.id.tv_budget, "field 'tvBudget'", MyTextView.class);
    view7f0a0942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration_style, "field 'tvDecorationStyle' and method 'onCLick'");
    target.tvDecorationStyle = Utils.castView(view, R.id.tv_decoration_style, "field 'tvDecorationStyle'", MyTextView.class);
    view7f0a09c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewProductionFragment target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.mRv = null;
    target.tvHouseTyped = null;
    target.tvArea = null;
    target.tvBudget = null;
    target.tvDecorationStyle = null;

    // Listeners are removed so the label views no longer hold callbacks into the unbound fragment.
    view7f0a0a6c.setOnClickListener(null);
    view7f0a0a6c = null;
    view7f0a091a.setOnClickListener(null);
    view7f0a091a = null;
    view7f0a0942.setOnClickListener(null);
    view7f0a0942 = null;
    view7f0a09c3.setOnClickListener(null);
    view7f0a09c3 = null;
  }
}
