/*
 * Connects AddRewardPunishmentActivity to its layout. The constructor looks up each bound view by
 * id under a root view and stores it in the activity's fields. Six of those views get a click
 * listener that forwards to the activity's onClick(View). The six clickable views are also kept
 * here, so unbind can detach their listeners after nulling the activity's fields; unbind works
 * once per instance.
 */
package com.qy.material.ui.main.mine.rewardpunishment;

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

public class AddRewardPunishmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already released.
   */
  private AddRewardPunishmentActivity target;

  /**
   * Each of these fields holds a clickable view only so that unbind can remove its listener.
   */
  private View tvRecipientView;

  private View rbEventView;

  private View rbCustomView;

  private View tvSlTaskView;

  private View btSaveView;

  private View tvReceiveView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public AddRewardPunishmentActivity_ViewBinding(AddRewardPunishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRewardPunishmentActivity_ViewBinding(final AddRewardPunishmentActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type,
    // and the message names the field.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient' and method 'onClick'");
    target.tvRecipient = Utils.castView(view, R.id.tv_recipient, "field 'tvRecipient'", MyTextView.class);
    tvRecipientView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // rapid double tap does not reach onClick twice.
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
    // etTask and rv get no listener; the activity reads etTask's text only when saving.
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
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onClick'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", MyTextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRewardPunishmentActivity target = this.target;
    // A second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first and the listeners detached after, so neither the views nor the
    // listeners keep the activity reachable.
    target.backbar = null;
    target.tvRecipient = null;
    target.rbEvent = null;
    target.rbCustom = null;
    target.tvSlTask = null;
    target.etTask = null;
    target.rv = null;
    target.btSave = null;
    target.tvReceive = null;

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
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
  }
}
