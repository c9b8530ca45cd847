/*
 * Binds RecordedSupplierActivity's annotated view fields and its confirm-button click handler by
 * finding views under a root view, and clears them in unbind. The one-argument constructor uses
 * the window's decor view as root, so the content view must already be set. Every lookup is
 * required: a missing id or a wrong view type throws during binding, naming the field.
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

public class RecordedSupplierActivity_ViewBinding implements Unbinder {
  private RecordedSupplierActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm view.
   */
  private View tvConfirmView;

  public RecordedSupplierActivity_ViewBinding(RecordedSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordedSupplierActivity_ViewBinding(final RecordedSupplierActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    // Looked up once, then cast for the field and given a debouncing listener that calls
    // target.onClick, so rapid repeated taps are filtered.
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
    RecordedSupplierActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvConfirm = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
