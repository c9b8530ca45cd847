/*
 * Binds AddProductAttributeActivity's view fields by id and routes taps on tv_num and btn_confirm
 * to its onClick through ButterKnife's debouncing listeners. unbind nulls the fields and detaches
 * both listeners; a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddProductAttributeActivity_ViewBinding implements Unbinder {
  private AddProductAttributeActivity target;

  /**
   * Held only so unbind can detach the click listener from tv_num; the next field does the same
   * for btn_confirm.
   */
  private View view7f0a0b2a;

  private View view7f0a00e4;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public AddProductAttributeActivity_ViewBinding(AddProductAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProductAttributeActivity_ViewBinding(final AddProductAttributeActivity target,
      View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Throws if the id is absent from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onClick'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", MyTextView.class);
    view7f0a0b2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", MyTextView.class);
    view7f0a00e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", MyEditText.class);
  }

  @Override
  public void unbind() {
    AddProductAttributeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.rv = null;
    target.tvNum = null;
    target.btnConfirm = null;
    target.tvSearch = null;

    view7f0a0b2a.setOnClickListener(null);
    view7f0a0b2a = null;
    view7f0a00e4.setOnClickListener(null);
    view7f0a00e4 = null;
  }
}
