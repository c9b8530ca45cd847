/*
 * Connects ComplaintsSuggestionsActivity's fields to their layout views and routes clicks from
 * four of them to the activity's onClick. Both radio buttons, the recipient text, and the submit
 * button each get a debouncing listener, which ignores rapid repeat taps. The clickable views are
 * also kept in this object so unbind can remove their listeners. The other views are only looked
 * up and assigned to their fields.
 */
package com.qy.material.ui.main.mine.complaint;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class ComplaintsSuggestionsActivity_ViewBinding implements Unbinder {
  private ComplaintsSuggestionsActivity target;

  /**
   * These four fields keep the clickable views, because unbind must reach them after the
   * activity's own fields have been cleared.
   */
  private View viewRbEvent;

  private View viewRbCustom;

  private View viewTvRecipient;

  private View viewTvSubmit;

  @UiThread
  public ComplaintsSuggestionsActivity_ViewBinding(ComplaintsSuggestionsActivity target) {
    // The bindings are looked up in the window's decor view, so the layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsSuggestionsActivity_ViewBinding(final ComplaintsSuggestionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id. The description names both
    // the field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.rb_event, "field 'rbEvent' and method 'onClick'");
    target.rbEvent = Utils.castView(view, R.id.rb_event, "field 'rbEvent'", RadioButton.class);
    viewRbEvent = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled. This stops a double tap on submit from sending the form twice.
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
    view = Utils.findRequiredView(source, R.id.tv_recipient, "field 'tvRecipient' and method 'onClick'");
    target.tvRecipient = Utils.castView(view, R.id.tv_recipient, "field 'tvRecipient'", MyTextView.class);
    viewTvRecipient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The form list, the photo grid, the recipient title and the back bar are looked up only. The
    // activity attaches their adapters and listeners itself.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MyTextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RecyclerView.class);
    target.tvRecipientTitle = Utils.findRequiredViewAsType(source, R.id.tv_recipient_title, "field 'tvRecipientTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", BackActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsSuggestionsActivity target = this.target;
    // Clearing target right away makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbEvent = null;
    target.rbCustom = null;
    target.tvRecipient = null;
    target.rv = null;
    target.tvSubmit = null;
    target.ivPhoto = null;
    target.tvRecipientTitle = null;
    target.back = null;

    // Removing the listeners means a later tap on a view that is still on screen cannot call
    // onClick on the unbound activity.
    viewRbEvent.setOnClickListener(null);
    viewRbEvent = null;
    viewRbCustom.setOnClickListener(null);
    viewRbCustom = null;
    viewTvRecipient.setOnClickListener(null);
    viewTvRecipient = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
