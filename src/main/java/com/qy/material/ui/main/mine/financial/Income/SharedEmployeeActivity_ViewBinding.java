/*
 * Binds SharedEmployeeActivity's annotated view fields and its confirm-button click by finding
 * views under a root, and clears them in unbind. The one-argument constructor uses the window's
 * decor view, so the content view must be set first. Each lookup is required and throws while
 * binding if the id is absent or the view has the wrong type.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SharedEmployeeActivity_ViewBinding implements Unbinder {
  private SharedEmployeeActivity target;

  /**
   * Retained only so that unbind can clear the confirm view's listener.
   */
  private View tvConfirmView;

  public SharedEmployeeActivity_ViewBinding(SharedEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharedEmployeeActivity_ViewBinding(final SharedEmployeeActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    // One lookup serves both the field cast and the debouncing click listener that forwards to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", MyTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SharedEmployeeActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvConfirm = null;

    // Detaching the listener releases its reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
