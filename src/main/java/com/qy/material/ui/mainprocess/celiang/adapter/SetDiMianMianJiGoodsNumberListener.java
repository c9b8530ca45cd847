/*
 * Relays goods-number updates from a CeLiangInputView to
 * CeLiangTypeAdapter.onDiMianMianJiNumberChanged, together with a raw input list, a view holder
 * and two input views saved at construction.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

// Forwards goods number updates to the adapter.
public final class SetDiMianMianJiGoodsNumberListener implements CeLiangInputView.UpdateGoodsNumberListener {
   public final CeLiangTypeAdapter adapter;
   /**
    * Held by reference, so the adapter sees any changes made to this list after the listener was
    * built.
    */
   public final List inputs;
   public final BaseViewHolder holder;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;

   public SetDiMianMianJiGoodsNumberListener(CeLiangTypeAdapter adapter, List inputs, BaseViewHolder holder, CeLiangInputView firstView, CeLiangInputView secondView) {
      this.adapter = adapter;
      this.inputs = inputs;
      this.holder = holder;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public final void updateGoodsNumber(double value) {
      // The updated value arrives last and unmodified, and any checks on it are left to the
      // adapter.
      this.adapter.onDiMianMianJiNumberChanged(this.inputs, this.holder, this.firstView, this.secondView, value);
   }
}
