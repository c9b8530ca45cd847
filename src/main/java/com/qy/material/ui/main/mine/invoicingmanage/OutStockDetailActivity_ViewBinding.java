/*
 * Binds nine views of the out-stock detail screen to fields of OutStockDetailActivity by resource
 * id, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the root for the lookups and hands off to the two-argument constructor. That constructor
 * assigns every field through a required, type-checked lookup. After that, unbind drops the
 * activity reference and nulls each field, and it may run only once.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class OutStockDetailActivity_ViewBinding implements Unbinder {
  private OutStockDetailActivity target;

  @UiThread
  public OutStockDetailActivity_ViewBinding(OutStockDetailActivity target) {
    // The decor view is the root for the lookups, so the activity's content view must already be
    // set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutStockDetailActivity_ViewBinding(OutStockDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source or the view is of another
    // type. The quoted text names the field in that error.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvStockId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvStockId'", TextView.class);
    target.mTvGetDate = Utils.findRequiredViewAsType(source, R.id.tv_get_date, "field 'mTvGetDate'", TextView.class);
    target.mTvOutStockDate = Utils.findRequiredViewAsType(source, R.id.tv_out_stock_date, "field 'mTvOutStockDate'", TextView.class);
    target.mTvHandleUserName = Utils.findRequiredViewAsType(source, R.id.tv_handle_user_name, "field 'mTvHandleUserName'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_total, "field 'mTvStockTotal'", TextView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStockDetailActivity target = this.target;
    // A second unbind throws instead of silently passing. The target reference is dropped before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvStockId = null;
    target.mTvGetDate = null;
    target.mTvOutStockDate = null;
    target.mTvHandleUserName = null;
    target.mIvUserHead = null;
    target.mTvStockTotal = null;
    target.mTl = null;
    target.mRv = null;
  }
}
