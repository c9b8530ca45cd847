/*
 * Binds seven views of an IncomeActivity's layout into its fields and connects the add image's
 * click to the activity's onClick, and unbind undoes both. Construction looks up every view in
 * order under a root view, so it has to run after the activity's content is set.
 * Utils.findRequiredView throws if an id is missing, so a layout without any of these ids fails at
 * bind time, not later. The object holds the activity until unbind, which may be called only once.
 */
package com.qy.material.ui.main.mine.financial.Income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the add image and detach its
   * listener after that field has been nulled.
   */
  private View view7f0a0329;

  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.tvIncomeEntry = Utils.findRequiredViewAsType(source, R.id.tv_income_entry, "field 'tvIncomeEntry'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The add image is fetched once and then used three ways: cast into the field, stored for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f0a0329 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts one onClick rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvSlType = Utils.findRequiredViewAsType(source, R.id.tv_sl_type, "field 'tvSlType'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    // The cleared target is the marker that unbind already ran, so a second call fails fast
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvIncomeEntry = null;
    target.tvMoney = null;
    target.rv = null;
    target.ivAdd = null;
    target.tvSlType = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from calling back into an activity whose bindings are
    // gone.
    view7f0a0329.setOnClickListener(null);
    view7f0a0329 = null;
  }
}
