/*
 * Binds AddSelectUnitActivity's three view fields and sends debounced btn_commit taps to its
 * no-argument onClick. unbind nulls the fields and removes the listener, throwing
 * IllegalStateException if called twice.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddSelectUnitActivity_ViewBinding implements Unbinder {
  private AddSelectUnitActivity target;

  private View view7f0a00e1;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  public AddSelectUnitActivity_ViewBinding(AddSelectUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSelectUnitActivity_ViewBinding(final AddSelectUnitActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.etSalt = Utils.findRequiredViewAsType(source, R.id.et_salt, "field 'etSalt'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
    // Kept so unbind can remove the click listener from btn_commit.
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddSelectUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.etSalt = null;
    target.btnCommit = null;

    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
