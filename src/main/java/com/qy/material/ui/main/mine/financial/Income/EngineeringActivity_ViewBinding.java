/*
 * Copies the views of the engineering screen's layout into the activity's fields and routes the
 * confirm button's clicks to the activity's onClick(), then undoes this on unbind. The
 * one-argument constructor searches the window's decor view, and the other searches any given
 * root. Every lookup is required, so a missing id or a wrong view type fails during construction.
 * unbind nulls the fields and detaches the listener, and it may run only once.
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

public class EngineeringActivity_ViewBinding implements Unbinder {
  private EngineeringActivity target;

  private View tvConfirmView;

  public EngineeringActivity_ViewBinding(EngineeringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringActivity_ViewBinding(final EngineeringActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", MyTextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a click that arrives too soon after the one before it, so a
    // double tap on confirm calls onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EngineeringActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv = null;
    target.refreshLayout = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
