/*
 * Binds AddVrUrlActivity's two edit fields by id, from its window or a supplied root view, and
 * nulls them again in unbind(). unbind() may run only once.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;

public class AddVrUrlActivity_ViewBinding implements Unbinder {
  private AddVrUrlActivity target;

  public AddVrUrlActivity_ViewBinding(AddVrUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVrUrlActivity_ViewBinding(AddVrUrlActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if either view is absent or has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MyEditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", MyEditText.class);
  }

  @Override
  public void unbind() {
    AddVrUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etUrl = null;
  }
}
