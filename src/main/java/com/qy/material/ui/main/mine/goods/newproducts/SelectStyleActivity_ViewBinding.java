/*
 * Binds SelectStyleActivity's list, select-all toggle, count label and confirm button to layout
 * views with ButterKnife. Clicks on both the toggle and confirm go to onViewClicked with the
 * clicked view, which tells them apart by id. unbind clears the fields and both listeners and may
 * run only once.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SelectStyleActivity_ViewBinding implements Unbinder {
  private SelectStyleActivity target;

  private View tvSelectAllView;

  private View btConfirmView;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  public SelectStyleActivity_ViewBinding(SelectStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectStyleActivity_ViewBinding(final SelectStyleActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // A missing tv_select_all id makes the lookup throw. The view is kept so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    // Confirm shares the same handler. Its debouncing listener keeps a double tap from posting the
    // checked list twice.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectStyleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mBtConfirm = null;

    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
