/*
 * Binds PurchActivity's views on top of the base form binding. Clicks on the staff selector, the
 * goods selector and the save button are routed to its onClick through debouncing listeners. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind nulls the activity's
 * fields, detaches those listeners, then calls super.unbind to clear the base bindings; a second
 * call throws.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseCommonFormActivity_ViewBinding;
import com.qy.material.widget.BackActionBar;

public class PurchActivity_ViewBinding extends BaseCommonFormActivity_ViewBinding {
  private PurchActivity target;

  /**
   * Keeps the staff selector so unbind can detach its click listener.
   */
  private View view7f0a0c3f;

  private View view7f0a0c39;

  private View view7f0a00d1;

  @UiThread
  public PurchActivity_ViewBinding(PurchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchActivity_ViewBinding(final PurchActivity target, View source) {
    // The base form views are bound first, before the ones declared here.
    super(target, source);

    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    // This view is both a field and a click target. It is found untyped first, then cast, so a
    // failure message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_select_staff, "field 'mTvPurchUser' and method 'onClick'");
    target.mTvPurchUser = Utils.castView(view, R.id.tv_select_staff, "field 'mTvPurchUser'", MyTextView.class);
    view7f0a0c3f = view;
    // The debouncing listener ignores a tap that comes right after another before it has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'mTvTotal2'", TextView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    // The goods selector and the save button are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.tv_select_goods, "method 'onClick'");
    view7f0a0c39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onClick'");
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvPurchUser = null;
    target.mRvGoods = null;
    target.mTvTotal = null;
    target.mTvTotal2 = null;
    target.mTl = null;

    // The listeners are removed so the views no longer hold references to the activity.
    view7f0a0c3f.setOnClickListener(null);
    view7f0a0c3f = null;
    view7f0a0c39.setOnClickListener(null);
    view7f0a0c39 = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;

    // The base bindings are cleared last, after this class's own state.
    super.unbind();
  }
}
