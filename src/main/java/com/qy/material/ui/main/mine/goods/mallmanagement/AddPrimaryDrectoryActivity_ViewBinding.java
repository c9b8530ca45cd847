/*
 * Wires AddPrimaryDrectoryActivity's fields to views in its layout. The constructor finds each
 * required view in the source view and assigns it to the activity, and attaches a debouncing click
 * listener that calls onClick on the commit button. unbind clears the fields and detaches the
 * listener, and can run only once per binding.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddPrimaryDrectoryActivity_ViewBinding implements Unbinder {
  private AddPrimaryDrectoryActivity target;

  /**
   * Holds the commit button so unbind can still detach its listener after the activity's field has
   * been cleared.
   */
  private View view7f0a00e1;

  @UiThread
  public AddPrimaryDrectoryActivity_ViewBinding(AddPrimaryDrectoryActivity target) {
    // By default views are searched in the window's decor view, so the content view must already
    // be set; a required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPrimaryDrectoryActivity_ViewBinding(final AddPrimaryDrectoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", BackActionBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSalt = Utils.findRequiredViewAsType(source, R.id.et_salt, "field 'etSalt'", MyEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    // The button is looked up once and then cast, because the same view backs both the field and
    // the onClick binding; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", MyTextView.class);
    view7f0a00e1 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPrimaryDrectoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.rv = null;
    target.etSalt = null;
    target.tvName = null;
    target.tvOneName = null;
    target.btnCommit = null;

    // Uses the saved view reference, because target.btnCommit was nulled just above.
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
