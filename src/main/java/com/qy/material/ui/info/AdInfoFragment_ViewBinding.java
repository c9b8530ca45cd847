/*
 * Attaches AdInfoFragment's step view and list to the views with those ids under the given root,
 * failing if either is missing or has the wrong type. unbind nulls both fields and works only
 * once; a second call throws IllegalStateException.
 */
package com.qy.material.ui.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class AdInfoFragment_ViewBinding implements Unbinder {
  private AdInfoFragment target;

  public AdInfoFragment_ViewBinding(AdInfoFragment target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
  }
}
