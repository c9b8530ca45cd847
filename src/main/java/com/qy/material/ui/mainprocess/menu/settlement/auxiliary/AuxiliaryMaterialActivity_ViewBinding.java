/*
 * Binds AuxiliaryMaterialActivity to its views: the title field comes from iv_left, and the
 * tv_change_type view gets a debounced listener that calls onViewClicked. unbind clears both and
 * throws if repeated.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class AuxiliaryMaterialActivity_ViewBinding implements Unbinder {
  private AuxiliaryMaterialActivity target;

  /**
   * Kept only so that unbind can detach the change-type listener.
   */
  private View view7f081556;

  public AuxiliaryMaterialActivity_ViewBinding(AuxiliaryMaterialActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AuxiliaryMaterialActivity_ViewBinding(final AuxiliaryMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_type, "method 'onViewClicked'");
    view7f081556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AuxiliaryMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    view7f081556.setOnClickListener(null);
    view7f081556 = null;
  }
}
