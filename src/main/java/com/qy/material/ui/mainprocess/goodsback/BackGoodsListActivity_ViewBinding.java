/*
 * Binds the list screen's views into its fields and sends clicks on the operate, select-all and
 * confirm views to its single onViewClicked handler through ButterKnife's debouncing click
 * listener. The one-argument constructor binds against the activity window's decor view, and the
 * two-argument one accepts any root. unbind clears the fields and detaches the three listeners,
 * and it may run only once per binding.
 */
package com.qy.material.ui.mainprocess.goodsback;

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

public class BackGoodsListActivity_ViewBinding implements Unbinder {
  private BackGoodsListActivity target;

  /**
   * These three references exist only so unbind can remove the listeners after the target's fields
   * are nulled.
   */
  private View tvOperateView;

  private View tvSelectAllView;

  private View btConfirmView;

  public BackGoodsListActivity_ViewBinding(BackGoodsListActivity target) {
    // Using the decor view as the root lets every id in the activity's content be found from one
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public BackGoodsListActivity_ViewBinding(final BackGoodsListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", MyTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // findRequiredView followed by castView binds the field and also keeps the raw view for the
    // listener; a missing id or a wrong type throws with the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    tvOperateView = view;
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
    BackGoodsListActivity target = this.target;
    // A repeated unbind throws here because the first call nulled target.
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

    // Removing the listeners breaks the reference to the activity that the views hold through the
    // anonymous classes.
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
