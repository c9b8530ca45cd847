/*
 * Fills the `PurchDetailActivity` fields marked `@BindView` by finding each view by id under a
 * root view, and clears them again on `unbind`. The activity reads these fields from `init`
 * onward, so every id must exist in its layout with the declared type.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;

public class PurchDetailActivity_ViewBinding implements Unbinder {
  private PurchDetailActivity target;

  public PurchDetailActivity_ViewBinding(PurchDetailActivity target) {
    // With no root given, it searches the window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PurchDetailActivity_ViewBinding(PurchDetailActivity target, View source) {
    this.target = target;

    // Butterknife's `findRequiredViewAsType` fails with an error naming the quoted field when the
    // id is missing or the view has another type, rather than leaving the field null.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.btGoHistory = Utils.findRequiredViewAsType(source, R.id.bt_go_history, "field 'btGoHistory'", TextView.class);
    target.layoutInStock = Utils.findRequiredViewAsType(source, R.id.ll_in_stock, "field 'layoutInStock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchDetailActivity target = this.target;
    // A second `unbind` call fails here, because the target reference was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvId = null;
    target.mTvDate = null;
    target.mTvStatus = null;
    target.mIvUserHead = null;
    target.mTvTotal = null;
    target.mTvTotalNum = null;
    target.mTl = null;
    target.mRv = null;
    target.btGoHistory = null;
    target.layoutInStock = null;
  }
}
