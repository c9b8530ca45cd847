/*
 * Binds AddTermActivity's input, button, container and back bar by id and routes clicks on fl_add
 * to onViewClicked; unbind reverses both steps.
 */
package com.qy.material.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class AddTermActivity_ViewBinding implements Unbinder {
  private AddTermActivity target;

  /**
   * Kept separately because unbind nulls mFlAdd first but still needs this view to remove its
   * click listener.
   */
  private View flAddView;

  public AddTermActivity_ViewBinding(AddTermActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTermActivity_ViewBinding(final AddTermActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'mEtAdd'", EditText.class);
    target.mBtAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'mBtAdd'", MyTextView.class);
    // fl_add is looked up once and then cast, because the same view is both a field and a click
    // source; the description names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    flAddView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
    // which keeps a quick double tap from submitting the phrase twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    AddTermActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAdd = null;
    target.mBtAdd = null;
    target.mFlAdd = null;
    target.mBackbar = null;

    flAddView.setOnClickListener(null);
    flAddView = null;
  }
}
