/*
 * Forwards goods-number updates to CeLiangTypeAdapter.onConvertGoodsNumberChanged33, adding a
 * bean, a view holder and two input views kept from construction ahead of the updated number.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

// Forwards goods number updates to the adapter.
public final class ConvertGoodsNumberListener33 implements CeLiangInputView.UpdateGoodsNumberListener {
   public final CeLiangTypeAdapter adapter;
   public final CeLiangInputBean bean;
   public final BaseViewHolder holder;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;

   public ConvertGoodsNumberListener33(CeLiangTypeAdapter adapter, CeLiangInputBean bean, BaseViewHolder holder, CeLiangInputView firstView, CeLiangInputView secondView) {
      this.adapter = adapter;
      this.bean = bean;
      this.holder = holder;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void updateGoodsNumber(double value) {
      // The two views share a type, so their order here must match the adapter parameters. The
      // value is passed last with no validation.
      this.adapter.onConvertGoodsNumberChanged33(this.bean, this.holder, this.firstView, this.secondView, value);
   }
}
