/*
 * Connects AddClientActivity to its layout by looking up the list and the save button by id and
 * assigning them to the activity's fields. Save clicks go through a debouncing listener to
 * onViewClicked. unbind clears those fields and the listener and may run only once.
 */
package com.qy.material.ui.main.publish.client;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class AddClientActivity_ViewBinding implements Unbinder {
  private AddClientActivity target;

  private View btSaveView;

  public AddClientActivity_ViewBinding(AddClientActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddClientActivity_ViewBinding(final AddClientActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The save view is also kept in btSaveView so unbind can detach its listener.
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
    AddClientActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtSave = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
