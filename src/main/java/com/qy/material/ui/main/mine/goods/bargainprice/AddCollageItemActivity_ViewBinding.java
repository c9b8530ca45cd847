/*
 * Connects the backbar, list and confirm button of the add-collage screen to the activity and
 * sends confirm taps to its no-argument onClick(). unbind() may run only once: it nulls these
 * fields and detaches the listener.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddCollageItemActivity_ViewBinding implements Unbinder {
  private AddCollageItemActivity target;

  private View btnConfirmView;

  public AddCollageItemActivity_ViewBinding(AddCollageItemActivity target) {
    // The decor view is the source, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddCollageItemActivity_ViewBinding(final AddCollageItemActivity target, View source) {
    this.target = target;

    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", MyTextView.class);
    // The button view is kept here so unbind() can remove its listener after target.btnConfirm has
    // been nulled.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments because this is the only clickable view bound here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddCollageItemActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
