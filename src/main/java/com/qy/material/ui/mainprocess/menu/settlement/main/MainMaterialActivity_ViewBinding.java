/*
 * Binds MainMaterialActivity's views, from its decor view or from a given root, into mTvChangeType
 * and mTvTitle. It also attaches a debounced click listener on tv_change_type that calls
 * onViewClicked. unbind clears both fields and the listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class MainMaterialActivity_ViewBinding implements Unbinder {
  private MainMaterialActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a0965;

  public MainMaterialActivity_ViewBinding(MainMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainMaterialActivity_ViewBinding(final MainMaterialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'mTvChangeType' and method 'onViewClicked'");
    target.mTvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'mTvChangeType'", MyTextView.class);
    view7f0a0965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainMaterialActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeType = null;
    target.mTvTitle = null;

    view7f0a0965.setOnClickListener(null);
    view7f0a0965 = null;
  }
}
