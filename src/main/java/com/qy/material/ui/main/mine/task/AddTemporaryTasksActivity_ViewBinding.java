/*
 * Binds AddTemporaryTasksActivity's view fields by id and sends clicks from the recipient text,
 * both radio buttons, the event text and the save button to the activity's one onClick method,
 * which switches on the view id. Each clickable view is also held in its own field so unbind can
 * remove its listener. The one-argument constructor binds against the window's decor view. unbind
 * clears every field and listener and may run only once.
 */
package com.qy.material.ui.main.mine.task;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddTemporaryTasksActivity_ViewBinding implements Unbinder {
  private AddTemporaryTasksActivity target;

  private View tvRecipientView;

  private View rbEventView;

  private View rbCustomView;

  private View tvSlTaskView;

  private View btSaveView;

  /**
   * Uses the activity's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public AddTemporaryTasksActivity_ViewBinding(AddTemporaryTasksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTemporaryTasksActivity_ViewBinding(final AddTemporaryTasksActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the message names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient' and method 'onClick'");
    target.tvRecipient = Utils.castView(view, R.id.tv_recipient, "field 'tvRecipient'", MyTextView.class);
    tvRecipientView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on save reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_event, "field 'rbEvent' and method 'onClick'");
    target.rbEvent = Utils.castView(view, R.id.rb_event, "field 'rbEvent'", RadioButton.class);
    rbEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_custom, "field 'rbCustom' and method 'onClick'");
    target.rbCustom = Utils.castView(view, R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
    rbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sl_task, "field 'tvSlTask' and method 'onClick'");
    target.tvSlTask = Utils.castView(view, R.id.tv_sl_task, "field 'tvSlTask'", MyTextView.class);
    tvSlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views have no click binding, so they are only looked up and cast.
    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", MyEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etTaskRemark = Utils.findRequiredViewAsType(source, R.id.et_task_remark, "field 'etTaskRemark'", MyEditText.class);
  }

  @Override
  public void unbind() {
    AddTemporaryTasksActivity target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecipient = null;
    target.rbEvent = null;
    target.rbCustom = null;
    target.tvSlTask = null;
    target.etTask = null;
    target.rv = null;
    target.btSave = null;
    target.backbar = null;
    target.rvPhoto = null;
    target.etTaskRemark = null;

    // Listeners are detached as well as the fields nulled, so the views stop referring to the
    // activity.
    tvRecipientView.setOnClickListener(null);
    tvRecipientView = null;
    rbEventView.setOnClickListener(null);
    rbEventView = null;
    rbCustomView.setOnClickListener(null);
    rbCustomView = null;
    tvSlTaskView.setOnClickListener(null);
    tvSlTaskView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
