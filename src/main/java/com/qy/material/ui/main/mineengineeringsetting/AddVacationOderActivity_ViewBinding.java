/*
 * Binds AddVacationOderActivity's header, list and add-button fields to the views in its layout,
 * and routes add-button clicks to the activity's no-argument onClick. unbind clears the fields and
 * detaches the listener.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class AddVacationOderActivity_ViewBinding implements Unbinder {
  private AddVacationOderActivity target;

  private View ivAddClickView;

  /**
   * This constructor uses the window's decor view as the lookup root, so the activity's content
   * view must already be set.
   */
  public AddVacationOderActivity_ViewBinding(AddVacationOderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVacationOderActivity_ViewBinding(final AddVacationOderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout, and the message names the
    // field.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MyTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The add button is the only bound view that gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", NiceImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddVacationOderActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rv = null;
    target.ivAdd = null;

    // Detaching the listener releases the view's reference to the activity.
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
  }
}
