/*
 * Turns a goods-number update from a CeLiangInputView into a call to
 * CeLiangTypeAdapter.onConvertGoodsNumberChanged17, passing one bean, a view holder and two input
 * views captured at construction.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

// Forwards goods number updates to the adapter.
public final class ConvertGoodsNumberListener17 implements CeLiangInputView.UpdateGoodsNumberListener {
   public final CeLiangTypeAdapter adapter;
   public final CeLiangInputBean bean;
   public final BaseViewHolder holder;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;

   public ConvertGoodsNumberListener17(CeLiangTypeAdapter adapter, CeLiangInputBean bean, BaseViewHolder holder, CeLiangInputView firstView, CeLiangInputView secondView) {
      this.adapter = adapter;
      this.bean = bean;
      this.holder = holder;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void updateGoodsNumber(double value) {
      // The new value goes through as received, after the stored objects. No rounding, range check
      // or NaN handling happens here.
      this.adapter.onConvertGoodsNumberChanged17(this.bean, this.holder, this.firstView, this.secondView, value);
   }
}
