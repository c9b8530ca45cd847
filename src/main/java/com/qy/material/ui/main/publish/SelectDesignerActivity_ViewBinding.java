/*
 * Connects the designer screen's action bar, list and save button to its fields, and sends save
 * clicks to onViewClicked; unbind undoes both. The single-argument constructor searches the whole
 * window through the decor view. Each required lookup throws if its id is missing or the view has
 * the wrong type.
 */
package com.qy.material.ui.main.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectDesignerActivity_ViewBinding implements Unbinder {
  private SelectDesignerActivity target;

  private View mBtSaveView;

  public SelectDesignerActivity_ViewBinding(SelectDesignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDesignerActivity_ViewBinding(final SelectDesignerActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    mBtSaveView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one save cannot post the bean twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDesignerActivity target = this.target;
    // Calling unbind a second time fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mBtSave = null;

    // Removing the listener and nulling the fields means the save button and the activity stop
    // referring to each other.
    mBtSaveView.setOnClickListener(null);
    mBtSaveView = null;
  }
}
