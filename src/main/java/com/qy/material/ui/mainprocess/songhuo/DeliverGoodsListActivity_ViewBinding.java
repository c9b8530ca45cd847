/*
 * Wires a DeliverGoodsListActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches debounced click listeners that all forward
 * to the one onViewClicked(View) method, which can tell the buttons apart by the view's id. The
 * three clickable views are also kept here so unbind() can detach their listeners. unbind() may
 * run only once, and afterwards the activity's view fields are null.
 */
package com.qy.material.ui.mainprocess.songhuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class DeliverGoodsListActivity_ViewBinding implements Unbinder {
  private DeliverGoodsListActivity target;

  /**
   * Kept only so unbind() can clear the listener. The same view is also exposed to the activity as
   * mTvOperate.
   */
  private View btSaveView;

  private View tvSelectAllView;

  private View btConfirmView;

  public DeliverGoodsListActivity_ViewBinding(DeliverGoodsListActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverGoodsListActivity_ViewBinding(final DeliverGoodsListActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.bt_save, "field 'mTvOperate'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBatchOperate = Utils.findRequiredViewAsType(source, R.id.ll_batch_operate, "field 'mLlBatchOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    // This button has no field in the activity. It is reachable only through btConfirmView and its
    // click handler.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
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
    DeliverGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() fail fast instead of nulling the fields twice.
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.tvType = null;
    target.mTvOperate = null;
    target.mLlBatchOperate = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
