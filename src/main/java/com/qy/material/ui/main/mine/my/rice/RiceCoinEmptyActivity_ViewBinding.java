/*
 * Wires RiceCoinEmptyActivity to its layout by looking up the message text view and the recharge
 * button under a root view. It also forwards button taps to the activity's onClick through a
 * debouncing listener. unbind undoes this by clearing the fields and the listener, and it may run
 * only once per binding.
 */
package com.qy.material.ui.main.mine.my.rice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class RiceCoinEmptyActivity_ViewBinding implements Unbinder {
  private RiceCoinEmptyActivity target;

  /**
   * Holds the button itself so unbind can still detach its listener after the activity's fields
   * are nulled.
   */
  private View view2131362033;

  public RiceCoinEmptyActivity_ViewBinding(RiceCoinEmptyActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RiceCoinEmptyActivity_ViewBinding(final RiceCoinEmptyActivity target, View source) {
    this.target = target;

    View view;
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    // One lookup serves both the field and the click handler; a missing id makes this required
    // lookup fail.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", MyTextView.class);
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RiceCoinEmptyActivity target = this.target;
    // The first unbind nulls target, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyMessage = null;
    target.btnRecharge = null;

    // Detaching the listener stops a late tap from calling onClick on an unbound activity.
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
  }
}
