/*
 * Binds the back bar, list, refresh layout and confirm text of a MaterialSupplierActivity into its
 * fields, and sends confirm clicks to its onClick. Unbind nulls those fields and detaches the
 * click listener. A missing id makes Utils.findRequiredView throw at bind time. A second unbind
 * throws IllegalStateException.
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

public class MaterialSupplierActivity_ViewBinding implements Unbinder {
  private MaterialSupplierActivity target;

  /**
   * Holds the confirm view after its field is cleared, so unbind can still remove its listener.
   */
  private View view7f0a0995;

  public MaterialSupplierActivity_ViewBinding(MaterialSupplierActivity target) {
    // Uses the decor view as the lookup root, so this binding must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialSupplierActivity_ViewBinding(final MaterialSupplierActivity target,
      View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", MyTextView.class);
    view7f0a0995 = view;
    // The debouncing listener drops quick repeat taps, so one burst posts at most one choice
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvConfirm = null;

    // Detached last, after the activity's fields, so the view stops calling into the activity.
    view7f0a0995.setOnClickListener(null);
    view7f0a0995 = null;
  }
}
