/*
 * Links a click to CeLiangTypeV2Adapter.onConvertClick5 by capturing two layouts, a raw input
 * list, five input beans and five input views when constructed. On each click, onClick hands every
 * field to the adapter in declaration order and appends the clicked view. It performs no logic and
 * holds no changing state.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

// Forwards clicks to the adapter.
public final class V2ConvertClickListener5 implements View.OnClickListener {
   public final CeLiangTypeV2Adapter adapter;
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   /**
    * Kept by reference, so the adapter works on the caller's list itself, including any later
    * changes to it.
    */
   public final List inputs;
   public final CeLiangInputBean firstBean;
   public final CeLiangInputBean secondBean;
   public final CeLiangInputBean thirdBean;
   public final CeLiangInputBean fourthBean;
   public final CeLiangInputBean fifthBean;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;
   public final CeLiangInputView thirdView;
   public final CeLiangInputView fourthView;
   public final CeLiangInputView fifthView;

   /**
    * The five beans and five views are grouped by type, bean before view, and this grouping must
    * stay aligned with onConvertClick5's parameters because same-typed swaps compile.
    */
   public V2ConvertClickListener5(CeLiangTypeV2Adapter adapter, LinearLayout firstLayout, LinearLayout secondLayout, List inputs, CeLiangInputBean firstBean, CeLiangInputBean secondBean, CeLiangInputBean thirdBean, CeLiangInputBean fourthBean, CeLiangInputBean fifthBean, CeLiangInputView firstView, CeLiangInputView secondView, CeLiangInputView thirdView, CeLiangInputView fourthView, CeLiangInputView fifthView) {
      this.adapter = adapter;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.inputs = inputs;
      this.firstBean = firstBean;
      this.secondBean = secondBean;
      this.thirdBean = thirdBean;
      this.fourthBean = fourthBean;
      this.fifthBean = fifthBean;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view is the last argument, and all earlier arguments are the same final
      // references on every click.
      this.adapter.onConvertClick5(this.firstLayout, this.secondLayout, this.inputs, this.firstBean, this.secondBean, this.thirdBean, this.fourthBean, this.fifthBean, this.firstView, this.secondView, this.thirdView, this.fourthView, this.fifthView, view);
   }
}
