/*
 * Connects AddEditOptionsActivity to its layout by looking up the action bar, name label, value
 * editor and save button by id and assigning them to the activity. Save clicks go through a
 * debouncing listener to onViewClicked. unbind reverses this once, nulling the four fields and
 * detaching the save listener, and throws if it is called again.
 */
package com.qy.material.ui.main.publish.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddEditOptionsActivity_ViewBinding implements Unbinder {
  private AddEditOptionsActivity target;

  private View btSaveView;

  public AddEditOptionsActivity_ViewBinding(AddEditOptionsActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddEditOptionsActivity_ViewBinding(final AddEditOptionsActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
    // Only the save button gets a click listener, so it alone is kept in a field for unbind.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddEditOptionsActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvName = null;
    target.mEtValue = null;
    target.mBtSave = null;

    // Detaching the listener drops its reference to the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
