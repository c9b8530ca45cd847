/*
 * Connects the activity's views to its fields and sends the confirm button's clicks to
 * onViewClicked, and unbind undoes both. The single-argument constructor looks the views up in the
 * whole window through the decor view. Each required lookup fails with an exception if its id is
 * missing or the view has the wrong type.
 */
package com.qy.material.ui.main.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectActivityActivity_ViewBinding implements Unbinder {
  private SelectActivityActivity target;

  private View mBtConfirmView;

  public SelectActivityActivity_ViewBinding(SelectActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivityActivity_ViewBinding(final SelectActivityActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    mBtConfirmView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectActivityActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvSelectNum = null;
    target.mBtConfirm = null;

    // Clearing the listener and fields means the button and the activity no longer refer to each
    // other.
    mBtConfirmView.setOnClickListener(null);
    mBtConfirmView = null;
  }
}
