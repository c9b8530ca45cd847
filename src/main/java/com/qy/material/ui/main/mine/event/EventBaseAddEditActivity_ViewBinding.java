/*
 * Binds EventBaseAddEditActivity's views by id, routes clicks on the type, label and save views to
 * its onViewClicked, and undoes both on unbind. Each lookup fails if the id is missing from the
 * layout, and the error names the field. The clickable views are also kept in fields of their own
 * so that unbind can remove their listeners.
 */
package com.qy.material.ui.main.mine.event;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

public class EventBaseAddEditActivity_ViewBinding implements Unbinder {
  private EventBaseAddEditActivity target;

  /**
   * References to the three clickable views, kept only so that unbind can detach their listeners.
   */
  private View typeClickView;
  private View labelClickView;
  private View saveClickView;

  public EventBaseAddEditActivity_ViewBinding(EventBaseAddEditActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EventBaseAddEditActivity_ViewBinding(final EventBaseAddEditActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view in turn.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Found as a plain View first because it is used twice: it is cast into the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", MyTextView.class);
    typeClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has moved past
    // the current one, which collapses rapid repeat taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onViewClicked'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", MyTextView.class);
    labelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in a single call.
    target.etMb = Utils.findRequiredViewAsType(source, R.id.et_mb, "field 'etMb'", EditText.class);
    target.etJf = Utils.findRequiredViewAsType(source, R.id.et_jf, "field 'etJf'", EditText.class);
    target.etRmb = Utils.findRequiredViewAsType(source, R.id.et_rmb, "field 'etRmb'", EditText.class);
    target.etMbFa = Utils.findRequiredViewAsType(source, R.id.et_mb_fa, "field 'etMbFa'", EditText.class);
    target.etJfFa = Utils.findRequiredViewAsType(source, R.id.et_jf_fa, "field 'etJfFa'", EditText.class);
    target.etRmbFa = Utils.findRequiredViewAsType(source, R.id.et_rmb_fa, "field 'etRmbFa'", EditText.class);
    target.svUse = Utils.findRequiredViewAsType(source, R.id.sv_use, "field 'svUse'", SwitchView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventBaseAddEditActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once it is unbound.
    target.mActionBar = null;
    target.etName = null;
    target.tvType = null;
    target.tvLabel = null;
    target.etMb = null;
    target.etJf = null;
    target.etRmb = null;
    target.etMbFa = null;
    target.etJfFa = null;
    target.etRmbFa = null;
    target.svUse = null;
    target.sv = null;
    target.layoutLabel = null;
    target.mBtSave = null;

    // Removing the listeners stops later taps from reaching onViewClicked on an activity whose
    // view fields are now null.
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    labelClickView.setOnClickListener(null);
    labelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
