/*
 * Binds the activity's views by id from a source view into its fields and routes clicks on the
 * operate, select-all and confirm views to onViewClicked. The three clickable views are kept in
 * view2 to view4 so that unbind can detach their listeners. unbind also nulls every bound field
 * and can run only once.
 */
package com.qy.material.ui.mainprocess.confirm;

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

public class ConfirmGoodsListActivity_ViewBinding implements Unbinder {
  private ConfirmGoodsListActivity target;
  private View view2;
  private View view3;
  private View view4;

  public ConfirmGoodsListActivity_ViewBinding(ConfirmGoodsListActivity target) {
    // With only the activity given, views are looked up in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmGoodsListActivity_ViewBinding(ConfirmGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is absent from the source or the view has another type, so a
    // layout missing any of these ids fails here.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", MyTextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onViewClicked'");
    target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    view2 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // after the last handled click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    view4 = view;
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
    ConfirmGoodsListActivity target = this.target;
    // A second call finds target null and throws.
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

    // Removing the listeners drops the views' references to the anonymous listeners that hold
    // target.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
