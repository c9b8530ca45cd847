/*
 * Binds AddVacationActivity's four fields to the views in its layout. Clicks on the time label and
 * the save button are both routed to the same onClick(View). unbind clears the fields and detaches
 * both listeners.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddVacationActivity_ViewBinding implements Unbinder {
  private AddVacationActivity target;

  private View tvTimeClickView;

  private View tvSaveClickView;

  /**
   * This constructor uses the window's decor view as the lookup root, so the activity's content
   * view must already be set.
   */
  public AddVacationActivity_ViewBinding(AddVacationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVacationActivity_ViewBinding(final AddVacationActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // A missing id makes findRequiredView throw, with a message naming the field and the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", MyTextView.class);
    tvTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id to tell the time
        // label from the save button.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", MyTextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The note field is only looked up; it gets no listener, so unbind needs no detach step for
    // it.
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", MyEditText.class);
  }

  @Override
  public void unbind() {
    AddVacationActivity target = this.target;
    // The target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.tvTime = null;
    target.tvSave = null;
    target.etNote = null;

    // Both click listeners are detached so the views stop referencing the activity.
    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
