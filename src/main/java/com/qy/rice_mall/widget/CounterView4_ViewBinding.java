/*
 * Connects a CounterView4 to its inflated layout by looking up the label, the edit text and the
 * two buttons by id and storing them in the widget. Both buttons send clicks to
 * CounterView4.onClick, which passes them on to the external listeners. unbind clears the fields
 * and click listeners and can be called only once.
 */
package com.qy.rice_mall.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;

public class CounterView4_ViewBinding implements Unbinder {
  private CounterView4 target;

  private View viewIbAdd;

  private View viewIbSub;

  public CounterView4_ViewBinding(CounterView4 target) {
    // With one argument, the widget itself is the view tree that is searched.
    this(target, target);
  }

  public CounterView4_ViewBinding(final CounterView4 target, View source) {
    this.target = target;

    View view;
    // Throws with the field name in the message if the id is missing or the view has another type.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_sub, "field 'mIbSub' and method 'onClick'");
    target.mIbSub = Utils.castView(view, R.id.ib_sub, "field 'mIbSub'", ImageButton.class);
    viewIbSub = view;
    // Repeat clicks are ignored until a re-enable posted to the main thread has run, so a quick
    // double tap is forwarded once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_add, "field 'mIbAdd' and method 'onClick'");
    target.mIbAdd = Utils.castView(view, R.id.ib_add, "field 'mIbAdd'", ImageButton.class);
    viewIbAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CounterView4 target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.etNumber = null;
    target.mIbSub = null;
    target.mIbAdd = null;

    // Removing the click listeners frees the buttons from their hold on the widget.
    viewIbSub.setOnClickListener(null);
    viewIbSub = null;
    viewIbAdd.setOnClickListener(null);
    viewIbAdd = null;
  }
}
