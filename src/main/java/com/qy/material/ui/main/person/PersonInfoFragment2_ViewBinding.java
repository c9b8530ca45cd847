/*
 * Connects a PersonInfoFragment2 to its inflated view by filling its step view and list fields. It
 * fails at once if either view is missing or has the wrong type, and unbind clears both fields.
 */
package com.qy.material.ui.main.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.stepview.StepView;

public class PersonInfoFragment2_ViewBinding implements Unbinder {
  private PersonInfoFragment2 target;

  public PersonInfoFragment2_ViewBinding(PersonInfoFragment2 target, View source) {
    this.target = target;

    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonInfoFragment2 target = this.target;
    // Calling unbind twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
    target.mRv = null;
  }
}
