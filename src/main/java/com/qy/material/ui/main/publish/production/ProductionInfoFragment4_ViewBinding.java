/*
 * The binder looks up the fragment's views by id and assigns them to its fields. It wires the two
 * clickable text views to the fragment's onClick, and unbind reverses all of this. Lookups throw
 * when a required view is missing, naming the field in the message. unbind may run only once,
 * because it nulls the target and a second call throws.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class ProductionInfoFragment4_ViewBinding implements Unbinder {
  private ProductionInfoFragment4 target;

  /**
   * The bound view is kept so that unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view7f0113be;

  private View view7f011436;

  public ProductionInfoFragment4_ViewBinding(final ProductionInfoFragment4 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, instead
    // of leaving the field null.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_type_analysis, "field 'mTvHouseTypeAnalysis' and method 'onClick'");
    target.mTvHouseTypeAnalysis = Utils.castView(view, R.id.tv_house_type_analysis, "field 'mTvHouseTypeAnalysis'", MyTextView.class);
    view7f0113be = view;
    // A debouncing listener drops clicks that follow too quickly on an earlier one, so a double
    // tap opens the analysis screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.mRvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'mRvShow'", RecyclerView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_material_category, "field 'tvMaterialCategory' and method 'onClick'");
    target.tvMaterialCategory = Utils.castView(view, R.id.tv_material_category, "field 'tvMaterialCategory'", MyTextView.class);
    view7f011436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductionInfoFragment4 target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.tvName1 = null;
    target.mTvHouseTypeAnalysis = null;
    target.mRv = null;
    target.tvName2 = null;
    target.mRvShow = null;
    target.tvName3 = null;
    target.tvMaterialCategory = null;

    // Listeners are removed so that the views no longer reach the fragment after unbinding.
    view7f0113be.setOnClickListener(null);
    view7f0113be = null;
    view7f011436.setOnClickListener(null);
    view7f011436 = null;
  }
}
