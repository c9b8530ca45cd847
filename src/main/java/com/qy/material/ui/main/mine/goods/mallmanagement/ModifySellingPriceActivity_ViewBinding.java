/*
 * Wires the price-editing screen's views to its activity fields. Each view is looked up by id
 * inside the source view, cast to its field type and stored. The two option buttons and the submit
 * button pass clicks to the activity's onClick(View). Lookups fail on missing ids, so the
 * activity's content must be set first. unbind reverses every assignment and may run only once.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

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

public class ModifySellingPriceActivity_ViewBinding implements Unbinder {
  private ModifySellingPriceActivity target;

  private View rbOneView;

  private View rbTwoView;

  private View btSubmitView;

  public ModifySellingPriceActivity_ViewBinding(ModifySellingPriceActivity target) {
    // Uses the window's decor view as the search root, so every id resolves anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifySellingPriceActivity_ViewBinding(final ModifySellingPriceActivity target,
      View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", NiceImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view serves as both a field and a click source, so it is looked up once untyped and
    // then cast; the raw reference is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rb_one, "field 'rbOne' and method 'onClick'");
    target.rbOne = Utils.castView(view, R.id.rb_one, "field 'rbOne'", MyTextView.class);
    rbOneView = view;
    // The debouncing listener drops clicks that follow too closely on one already handled. It
    // passes the clicked view on, so onClick can tell rbOne, rbTwo and btSubmit apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_two, "field 'rbTwo' and method 'onClick'");
    target.rbTwo = Utils.castView(view, R.id.rb_two, "field 'rbTwo'", MyTextView.class);
    rbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", MyTextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAttr = Utils.findRequiredViewAsType(source, R.id.rv_attr, "field 'rvAttr'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", MyTextView.class);
  }

  @Override
  public void unbind() {
    ModifySellingPriceActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.btSubmit = null;
    target.rvAttr = null;
    target.tvNum = null;

    // Listeners are cleared as well as fields, since each listener holds the activity and would
    // otherwise keep it reachable from the views.
    rbOneView.setOnClickListener(null);
    rbOneView = null;
    rbTwoView.setOnClickListener(null);
    rbTwoView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
