/*
 * Links the goods list activity to its layout: each annotated field gets its view from the layout,
 * and clicks on the save, select-all and confirm views all go to the activity's single
 * onViewClicked handler. The view references are kept so that unbind can later detach the
 * listeners and clear every field.
 */
package com.qy.material.ui.mainprocess.outimage;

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

public class OutImageGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the bindings as already
   * released.
   */
  private OutImageGoodsListActivity target;

  private View viewBtSave;

  private View viewTvSelectAll;

  private View viewBtConfirm;

  public OutImageGoodsListActivity_ViewBinding(OutImageGoodsListActivity target) {
    // The activity's decor view is used as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OutImageGoodsListActivity_ViewBinding(final OutImageGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the description string names
    // the field or method in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.bt_save, "field 'mTvOperate'", TextView.class);
    viewBtSave = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBatchOperate = Utils.findRequiredViewAsType(source, R.id.ll_batch_operate, "field 'mLlBatchOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    // The confirm view has no field in the activity; it is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutImageGoodsListActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.tvType = null;
    target.mTvOperate = null;
    target.mLlBatchOperate = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;

    // The listeners are removed so that the views no longer hold references back to the activity.
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
