/*
 * Connects a PersonInfoAddEditActivity to its layout: it looks up the action bar, the previous and
 * next text views and the tips text view, and stores them in the activity's fields. Clicks on
 * previous and next both go to the activity's onViewClicked. All lookups happen in the constructor
 * and fail at once if a required view is missing or has the wrong type. unbind reverses this, and
 * a binding can be unbound only once.
 */
package com.qy.material.ui.main.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class PersonInfoAddEditActivity_ViewBinding implements Unbinder {
  private PersonInfoAddEditActivity target;

  /**
   * Kept only so unbind can detach the click listener from the previous view; view7f0a0b20 does
   * the same for the next view.
   */
  private View view7f0a0b93;

  private View view7f0a0b20;

  public PersonInfoAddEditActivity_ViewBinding(PersonInfoAddEditActivity target) {
    // With no explicit root, views are searched from the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoAddEditActivity_ViewBinding(final PersonInfoAddEditActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mTvPre' and method 'onViewClicked'");
    target.mTvPre = Utils.castView(view, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    view7f0a0b93 = view;
    // Both views call the same onViewClicked, which tells them apart by the view it receives; the
    // debouncing listener drops a repeat click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view7f0a0b20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonInfoAddEditActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvPre = null;
    target.mTvNext = null;
    target.mTvTips = null;

    view7f0a0b93.setOnClickListener(null);
    view7f0a0b93 = null;
    view7f0a0b20.setOnClickListener(null);
    view7f0a0b20 = null;
  }
}
