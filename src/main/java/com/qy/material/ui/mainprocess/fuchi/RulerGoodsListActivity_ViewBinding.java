/*
 * Connects RulerGoodsListActivity's fields to views found under a root view and sends taps on
 * bt_save, tv_select_all and bt_confirm to onViewClicked. Lookups fail fast when a view is missing
 * or has the wrong type. unbind detaches the three listeners and clears the fields, and it can be
 * called only once.
 */
package com.qy.material.ui.mainprocess.fuchi;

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

public class RulerGoodsListActivity_ViewBinding implements Unbinder {
  private RulerGoodsListActivity target;

  /**
   * These three clickable views are kept so unbind can remove their listeners after the target is
   * cleared.
   */
  private View bt_save;

  private View tv_select_all;

  private View bt_confirm;

  public RulerGoodsListActivity_ViewBinding(RulerGoodsListActivity target) {
    // The window's decor view is searched when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public RulerGoodsListActivity_ViewBinding(final RulerGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The bt_save view is stored in the activity's mTvOperate field and is also a click source.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.bt_save, "field 'mTvOperate'", TextView.class);
    bt_save = view;
    // Debouncing drops a second tap that comes before the first is handled, so select-all is not
    // flipped twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBatchOperate = Utils.findRequiredViewAsType(source, R.id.ll_batch_operate, "field 'mLlBatchOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    tv_select_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    // bt_confirm is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    bt_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RulerGoodsListActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.tvType = null;
    target.mTvOperate = null;
    target.mLlBatchOperate = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;

    // Listeners are removed so taps after unbind no longer reach the released activity.
    bt_save.setOnClickListener(null);
    bt_save = null;
    tv_select_all.setOnClickListener(null);
    tv_select_all = null;
    bt_confirm.setOnClickListener(null);
    bt_confirm = null;
  }
}
