/*
 * Binds StorageRemarkActivity's annotated fields to layout views and sends bt_commit clicks to the
 * no-argument onViewClicked. Each lookup carries a field description used in the error when a
 * required view is missing or has the wrong type. unbind clears every field and the commit
 * listener, and it may run only once.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class StorageRemarkActivity_ViewBinding implements Unbinder {
  private StorageRemarkActivity target;

  /**
   * The bt_commit view is held so unbind can detach its listener.
   */
  private View view2131361966;

  /**
   * Searches from the window's decor view, covering the activity's whole window.
   */
  public StorageRemarkActivity_ViewBinding(StorageRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorageRemarkActivity_ViewBinding(StorageRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
    target.mEtReplenishmentNum = Utils.findRequiredViewAsType(source, R.id.et_replenishment_num, "field 'mEtReplenishmentNum'", EditText.class);
    target.mTvInStockNum = Utils.findRequiredViewAsType(source, R.id.tv_in_stock_num, "field 'mTvInStockNum'", TextView.class);
    target.mLlReplenishmentNum = Utils.findRequiredViewAsType(source, R.id.ll_replenishment_num, "field 'mLlReplenishmentNum'", LinearLayout.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, R.id.bt_commit, "field 'mBtCommit'", TextView.class);
    view2131361966 = view;
    // Debounced to suppress rapid repeat taps on commit before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StorageRemarkActivity target = this.target;
    // Calling unbind again throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mTvTips = null;
    target.mEtReplenishmentNum = null;
    target.mTvInStockNum = null;
    target.mLlReplenishmentNum = null;
    target.mEtRemark = null;
    target.mRv = null;
    target.mBtCommit = null;

    view2131361966.setOnClickListener(null);
    view2131361966 = null;
  }
}
