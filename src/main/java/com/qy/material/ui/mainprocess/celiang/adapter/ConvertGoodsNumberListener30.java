/*
 * Relays each goods-number update to CeLiangTypeAdapter.onConvertGoodsNumberChanged30, together
 * with a bean, a view holder and two input views that were stored when the listener was created.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

// Forwards goods number updates to the adapter.
public final class ConvertGoodsNumberListener30 implements CeLiangInputView.UpdateGoodsNumberListener {
   public final CeLiangTypeAdapter adapter;
   public final CeLiangInputBean bean;
   public final BaseViewHolder holder;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;

   public ConvertGoodsNumberListener30(CeLiangTypeAdapter adapter, CeLiangInputBean bean, BaseViewHolder holder, CeLiangInputView firstView, CeLiangInputView secondView) {
      this.adapter = adapter;
      this.bean = bean;
      this.holder = holder;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void updateGoodsNumber(double value) {
      // Only the value differs between calls. The bean, holder and views are the same final
      // references every time, and value is appended unmodified.
      this.adapter.onConvertGoodsNumberChanged30(this.bean, this.holder, this.firstView, this.secondView, value);
   }
}
