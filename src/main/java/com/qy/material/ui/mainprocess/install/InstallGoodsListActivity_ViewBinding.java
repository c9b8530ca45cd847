/*
 * Connects the view fields of InstallGoodsListActivity to its layout and routes clicks on the
 * operate, select-all and confirm views to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root for the lookups. The three clickable views are kept in fields so
 * that unbind can detach their listeners after clearing the activity's view fields.
 */
package com.qy.material.ui.mainprocess.install;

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

public class InstallGoodsListActivity_ViewBinding implements Unbinder {
  private InstallGoodsListActivity target;

  /**
   * Held only so that unbind can remove the click listener; the same applies to the two fields
   * below.
   */
  private View tvOperateView;

  private View tvSelectAllView;

  private View btConfirmView;

  public InstallGoodsListActivity_ViewBinding(InstallGoodsListActivity target) {
    // Looks views up from the whole window content, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InstallGoodsListActivity_ViewBinding(final InstallGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", MyTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The lookup and the cast are separate steps because the uncast view is also needed to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    tvOperateView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBatchOperate = Utils.findRequiredViewAsType(source, R.id.ll_batch_operate, "field 'mLlBatchOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstallGoodsListActivity target = this.target;
    // A second unbind fails instead of running twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTypeName = null;
    target.mRv = null;
    target.mTvOperate = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mBtConfirm = null;
    target.mLlBatchOperate = null;

    // Listeners are removed so the views no longer hold callbacks that reach the activity after
    // unbinding.
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
