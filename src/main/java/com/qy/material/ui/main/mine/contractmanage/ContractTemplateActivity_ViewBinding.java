/*
 * Connects ContractTemplateActivity's mRv field to the view with id rv. When no source view is
 * given, it searches under the window's decor view, and it drops the reference on unbind.
 */
package com.qy.material.ui.main.mine.contractmanage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class ContractTemplateActivity_ViewBinding implements Unbinder {
  private ContractTemplateActivity target;

  public ContractTemplateActivity_ViewBinding(ContractTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractTemplateActivity_ViewBinding(ContractTemplateActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractTemplateActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
