/*
 * Looks up the activity's three views by id, stores them in its fields, and sets those fields to
 * null on unbind. The single-argument constructor searches under the activity window's decor view.
 */
package com.qy.rice_mall.ui.goods;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.rice_mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiCoinMallGoodsInvalidActivity_ViewBinding implements Unbinder {
  private MiCoinMallGoodsInvalidActivity target;

  public MiCoinMallGoodsInvalidActivity_ViewBinding(MiCoinMallGoodsInvalidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiCoinMallGoodsInvalidActivity_ViewBinding(MiCoinMallGoodsInvalidActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the string names the
    // field for the error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvGuess = Utils.findRequiredViewAsType(source, R.id.rv_guess, "field 'rvGuess'", RecyclerView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MiCoinMallGoodsInvalidActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvGuess = null;
    target.mSv = null;
  }
}
