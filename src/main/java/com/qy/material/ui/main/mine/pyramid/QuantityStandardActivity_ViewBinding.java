/*
 * Binds seven views of the QuantityStandardActivity layout to the activity's fields by id, and
 * unbind() clears them again. The activity's init() reads these fields to fill its text and list,
 * so binding has to finish before init() runs.
 */
package com.qy.material.ui.main.mine.pyramid;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class QuantityStandardActivity_ViewBinding implements Unbinder {
  private QuantityStandardActivity target;

  @UiThread
  public QuantityStandardActivity_ViewBinding(QuantityStandardActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuantityStandardActivity_ViewBinding(QuantityStandardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type. The
    // quoted field name is used in that error.
    target.tvHierarchy = Utils.findRequiredViewAsType(source, R.id.tv_hierarchy, "field 'tvHierarchy'", TextView.class);
    target.tvDividendProportion = Utils.findRequiredViewAsType(source, R.id.tv_dividend_proportion, "field 'tvDividendProportion'", TextView.class);
    target.tvDividendAmount = Utils.findRequiredViewAsType(source, R.id.tv_dividend_amount, "field 'tvDividendAmount'", TextView.class);
    target.tvCompletionAmount = Utils.findRequiredViewAsType(source, R.id.tv_completion_amount, "field 'tvCompletionAmount'", TextView.class);
    target.tvReachMark = Utils.findRequiredViewAsType(source, R.id.tv_reach_mark, "field 'tvReachMark'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuantityStandardActivity target = this.target;
    // unbind() works once per instance; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, any use of these fields in the activity finds null.
    target.tvHierarchy = null;
    target.tvDividendProportion = null;
    target.tvDividendAmount = null;
    target.tvCompletionAmount = null;
    target.tvReachMark = null;
    target.rv = null;
    target.backbar = null;
  }
}
