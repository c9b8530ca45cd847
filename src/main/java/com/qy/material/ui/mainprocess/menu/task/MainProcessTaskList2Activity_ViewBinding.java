/*
 * Connects MainProcessTaskList2Activity's annotated view fields to views found under a root view,
 * and routes taps on tv_state and ll_all_options to its onClick through DebouncingOnClickListener.
 * The constructor does all binding at once; unbind reverses it by nulling the fields and removing
 * the two listeners. The two View fields exist only so unbind can reach those click targets.
 */
package com.qy.material.ui.mainprocess.menu.task;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class MainProcessTaskList2Activity_ViewBinding implements Unbinder {
  private MainProcessTaskList2Activity target;

  private View view7f0a0c8d;

  private View view7f0a04ad;

  public MainProcessTaskList2Activity_ViewBinding(MainProcessTaskList2Activity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MainProcessTaskList2Activity_ViewBinding(final MainProcessTaskList2Activity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing from the layout or the view has the wrong
    // type.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onClick'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", MyTextView.class);
    // Kept so unbind can detach this listener later.
    view7f0a0c8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllOptions = Utils.findRequiredViewAsType(source, R.id.tv_all_options, "field 'tvAllOptions'", MyTextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", NiceImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_options, "field 'llAllOptions' and method 'onClick'");
    target.llAllOptions = Utils.castView(view, R.id.ll_all_options, "field 'llAllOptions'", LinearLayout.class);
    view7f0a04ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainProcessTaskList2Activity target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvState = null;
    target.tvAllOptions = null;
    target.ivUser = null;
    target.llAllOptions = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f0a0c8d.setOnClickListener(null);
    view7f0a0c8d = null;
    view7f0a04ad.setOnClickListener(null);
    view7f0a04ad = null;
  }
}
