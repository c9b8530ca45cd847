/*
 * Looks up the step_view and rv views in the inflated layout, assigns them to
 * ProductionInfoFragment2's fields, and clears those fields on unbind.
 */
package com.qy.material.ui.main.publish.production;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class ProductionInfoFragment2_ViewBinding implements Unbinder {
  private ProductionInfoFragment2 target;

  public ProductionInfoFragment2_ViewBinding(ProductionInfoFragment2 target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductionInfoFragment2 target = this.target;
    // target is nulled on the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
  }
}
