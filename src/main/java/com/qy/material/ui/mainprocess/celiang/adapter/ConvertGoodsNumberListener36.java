/*
 * Passes goods-number updates on to CeLiangTypeAdapter.onConvertGoodsNumberChanged36, preceded by
 * a bean, a view holder and two input views that stay fixed for the listener's lifetime.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

// Forwards goods number updates to the adapter.
public final class ConvertGoodsNumberListener36 implements CeLiangInputView.UpdateGoodsNumberListener {
   public final CeLiangTypeAdapter adapter;
   public final CeLiangInputBean bean;
   public final BaseViewHolder holder;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;

   public ConvertGoodsNumberListener36(CeLiangTypeAdapter adapter, CeLiangInputBean bean, BaseViewHolder holder, CeLiangInputView firstView, CeLiangInputView secondView) {
      this.adapter = adapter;
      this.bean = bean;
      this.holder = holder;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void updateGoodsNumber(double value) {
      // No state is updated here. The call depends only on the final fields and the incoming
      // value, which is forwarded exactly as received.
      this.adapter.onConvertGoodsNumberChanged36(this.bean, this.holder, this.firstView, this.secondView, value);
   }
}
