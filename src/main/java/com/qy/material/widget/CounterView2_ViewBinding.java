/*
 * Assigns CounterView2's four view fields from children found by id in a source view, and routes
 * both button clicks into its onClick. Each click listener is the library's debouncing wrapper.
 * unbind clears the fields and the click listeners together and may run only once.
 */
package com.qy.material.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class CounterView2_ViewBinding implements Unbinder {
  private CounterView2 target;

  private View view2569;

  private View view255a;

  public CounterView2_ViewBinding(CounterView2 target) {
    // This form searches the target itself; CounterView2.init instead passes its inflated child as
    // the source.
    this(target, target);
  }

  public CounterView2_ViewBinding(final CounterView2 target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field name when an id is missing or has the wrong
    // type, so the layout must contain all four.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_sub, "field 'mIbSub' and method 'onClick'");
    target.mIbSub = Utils.castView(view, R.id.ib_sub, "field 'mIbSub'", ImageButton.class);
    // The button is kept so unbind can detach its listener.
    view2569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbAdd' and method 'onClick'");
    target.mIbAdd = Utils.castView(view, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    view255a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CounterView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvNumber = null;
    target.etNumber = null;
    target.mIbSub = null;
    target.mIbAdd = null;

    view2569.setOnClickListener(null);
    view2569 = null;
    view255a.setOnClickListener(null);
    view255a = null;
  }
}
