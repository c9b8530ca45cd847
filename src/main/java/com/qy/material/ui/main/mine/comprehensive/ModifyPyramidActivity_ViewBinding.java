/*
 * Finds the views of a ModifyPyramidActivity by resource id, stores them in its fields, and routes
 * taps on five of them (start time, end time, delay, add/modify, save) to the activity's
 * onClick(View). The constructor has to run after the layout is inflated, because every lookup is
 * required and ButterKnife's Utils throws when an id is missing or the view has another type.
 * unbind reverses all of this once. The five view fields exist only so unbind can detach the
 * listeners it set here.
 */
package com.qy.material.ui.main.mine.comprehensive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

public class ModifyPyramidActivity_ViewBinding implements Unbinder {
  private ModifyPyramidActivity target;

  /**
   * Holds the tv_time_start view so unbind can remove its click listener; the other four view
   * fields do the same for their own views.
   */
  private View view7f0a0cde;

  private View view7f0a0cda;

  private View view7f0a09ce;

  private View view7f0a08ed;

  private View view7f0a00d1;

  @UiThread
  public ModifyPyramidActivity_ViewBinding(ModifyPyramidActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPyramidActivity_ViewBinding(final ModifyPyramidActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.etPyramid = Utils.findRequiredViewAsType(source, R.id.et_pyramid, "field 'etPyramid'", MyEditText.class);
    // Looking the view up untyped and then casting it lets the same reference both fill the field
    // and receive a listener; the message names the field and the method so a failure points at
    // both.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", MyTextView.class);
    view7f0a0cde = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click is
    // re-enabled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick(View), which has to tell the views apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", MyTextView.class);
    view7f0a0cda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'tvDelay' and method 'onClick'");
    target.tvDelay = Utils.castView(view, R.id.tv_delay, "field 'tvDelay'", MyTextView.class);
    view7f0a09ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to sv are bound without listeners.
    target.etTaskaMount = Utils.findRequiredViewAsType(source, R.id.et_taska_mount, "field 'etTaskaMount'", MyEditText.class);
    target.etTaskAmount = Utils.findRequiredViewAsType(source, R.id.et_task_amount, "field 'etTaskAmount'", MyEditText.class);
    target.etDividendProportion = Utils.findRequiredViewAsType(source, R.id.et_dividend_proportion, "field 'etDividendProportion'", MyEditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.etContetn = Utils.findRequiredViewAsType(source, R.id.et_contetn, "field 'etContetn'", MyEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_modify, "field 'tvAddModify' and method 'onClick'");
    target.tvAddModify = Utils.castView(view, R.id.tv_add_modify, "field 'tvAddModify'", MyTextView.class);
    view7f0a08ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHierarchy = Utils.findRequiredViewAsType(source, R.id.rv_hierarchy, "field 'rvHierarchy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    view7f0a00d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPyramidActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a later call still hits the guard even if a
    // step below throws.
    this.target = null;

    target.backbar = null;
    target.etPyramid = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvDelay = null;
    target.etTaskaMount = null;
    target.etTaskAmount = null;
    target.etDividendProportion = null;
    target.rvPic = null;
    target.etContetn = null;
    target.tvTitle = null;
    target.sv = null;
    target.tvAddModify = null;
    target.rvHierarchy = null;
    target.btSave = null;

    // Removing each anonymous listener drops its reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    view7f0a0cde.setOnClickListener(null);
    view7f0a0cde = null;
    view7f0a0cda.setOnClickListener(null);
    view7f0a0cda = null;
    view7f0a09ce.setOnClickListener(null);
    view7f0a09ce = null;
    view7f0a08ed.setOnClickListener(null);
    view7f0a08ed = null;
    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
