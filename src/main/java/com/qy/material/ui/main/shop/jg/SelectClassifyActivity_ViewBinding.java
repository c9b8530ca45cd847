/*
 * Binds SelectClassifyActivity's list and save button by id and forwards debounced save clicks to
 * onViewClicked, which takes no view argument here.
 */
package com.qy.material.ui.main.shop.jg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SelectClassifyActivity_ViewBinding implements Unbinder {
  private SelectClassifyActivity target;

  /**
   * Kept apart from target so unbind can still clear the listener after target is released.
   */
  private View saveView;

  public SelectClassifyActivity_ViewBinding(SelectClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectClassifyActivity_ViewBinding(final SelectClassifyActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    // The save button is cast to MyTextView; a view of another type under that id throws with the
    // field named.
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectClassifyActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mBtSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
