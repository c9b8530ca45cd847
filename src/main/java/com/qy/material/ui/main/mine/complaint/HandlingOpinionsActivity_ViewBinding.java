/*
 * Connects HandlingOpinionsActivity's fields to their views in the layout and routes taps on both
 * radio buttons, the event picker text and the commit button to the activity's onClick. Each
 * clickable view gets a debouncing listener and is also kept in this object so unbind can detach
 * it. The task input, the form list and the photo grid are only looked up. unbind clears the
 * fields and listeners, and throws on a second call.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class HandlingOpinionsActivity_ViewBinding implements Unbinder {
  private HandlingOpinionsActivity target;

  private View viewRbEvent;

  private View viewRbCustom;

  private View viewTvSlTask;

  private View viewTvCommit;

  @UiThread
  public HandlingOpinionsActivity_ViewBinding(HandlingOpinionsActivity target) {
    // The lookup uses the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandlingOpinionsActivity_ViewBinding(final HandlingOpinionsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks rb_event, and the message names both the field and the onClick
    // handler that need it.
    view = Utils.findRequiredView(source, R.id.rb_event, "field 'rbEvent' and method 'onClick'");
    target.rbEvent = Utils.castView(view, R.id.rb_event, "field 'rbEvent'", RadioButton.class);
    viewRbEvent = view;
    // Taps that arrive while an earlier click is still being handled are dropped, which also
    // guards commit against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_custom, "field 'rbCustom' and method 'onClick'");
    target.rbCustom = Utils.castView(view, R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
    viewRbCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sl_task, "field 'tvSlTask' and method 'onClick'");
    target.tvSlTask = Utils.castView(view, R.id.tv_sl_task, "field 'tvSlTask'", MyTextView.class);
    viewTvSlTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTask = Utils.findRequiredViewAsType(source, R.id.et_task, "field 'etTask'", MyEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The field mRvPic is bound to the view with id rv_photo, so the field name and the layout id
    // differ here.
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", MyTextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlingOpinionsActivity target = this.target;
    // target is cleared first, which makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbEvent = null;
    target.rbCustom = null;
    target.tvSlTask = null;
    target.etTask = null;
    target.rv = null;
    target.mRvPic = null;
    target.tvCommit = null;

    // Detaching the listeners stops later taps from calling onClick on an activity whose view
    // fields are already null.
    viewRbEvent.setOnClickListener(null);
    viewRbEvent = null;
    viewRbCustom.setOnClickListener(null);
    viewRbCustom = null;
    viewTvSlTask.setOnClickListener(null);
    viewTvSlTask = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
