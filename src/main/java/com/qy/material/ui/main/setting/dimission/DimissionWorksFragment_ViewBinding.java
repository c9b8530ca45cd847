/*
 * Binds DimissionWorksFragment's RecyclerView field from the given root view through ButterKnife;
 * unbind clears it.
 */
package com.qy.material.ui.main.setting.dimission;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DimissionWorksFragment_ViewBinding implements Unbinder {
  private DimissionWorksFragment target;

  public DimissionWorksFragment_ViewBinding(DimissionWorksFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  /**
   * Clearing target first makes any second unbind call throw instead of running again.
   */
  @Override
  public void unbind() {
    DimissionWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
