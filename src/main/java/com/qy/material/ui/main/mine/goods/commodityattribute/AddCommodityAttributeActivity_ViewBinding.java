/*
 * Wires AddCommodityAttributeActivity's annotated fields to views under a root view, routes
 * btn_commit clicks to its onClick, and undoes all of it in unbind. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the content view is set. Every
 * lookup is required: a missing id or a wrong view type throws, and the quoted field description
 * appears in the message.
 */
package com.qy.material.ui.main.mine.goods.commodityattribute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddCommodityAttributeActivity_ViewBinding implements Unbinder {
  private AddCommodityAttributeActivity target;

  /**
   * Holds the commit button so unbind can detach its click listener.
   */
  private View view7f0a00e1;

  public AddCommodityAttributeActivity_ViewBinding(AddCommodityAttributeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCommodityAttributeActivity_ViewBinding(final AddCommodityAttributeActivity target,
      View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
    view7f0a00e1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which cuts down on
    // repeated submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCommodityAttributeActivity target = this.target;
    // unbind works once; a second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
    target.btnCommit = null;
    target.tvName = null;
    target.tvOneName = null;

    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
