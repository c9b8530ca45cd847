/*
 * Carries everything one click needs to reach CeLiangTypeAdapter.onConvertClick8: three layouts, a
 * raw input list, eight input beans, a view holder and six input views, all fixed at construction.
 * On each click, onClick passes every stored field to the adapter in declaration order and adds
 * the clicked view as the last argument. The listener holds no state that changes and does no work
 * of its own.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

// Forwards clicks to the adapter.
public final class ConvertClickListener8 implements View.OnClickListener {
   public final CeLiangTypeAdapter adapter;
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final LinearLayout thirdLayout;
   public final List inputs;
   public final CeLiangInputBean firstBean;
   public final CeLiangInputBean secondBean;
   public final CeLiangInputBean thirdBean;
   public final CeLiangInputBean fourthBean;
   public final CeLiangInputBean fifthBean;
   public final CeLiangInputBean sixthBean;
   /**
    * The holder sits between the sixth and seventh beans in both the constructor and the forwarded
    * call, and that position has to match the adapter method's parameter list.
    */
   public final BaseViewHolder holder;
   public final CeLiangInputBean seventhBean;
   public final CeLiangInputBean eighthBean;
   public final CeLiangInputView firstView;
   public final CeLiangInputView secondView;
   public final CeLiangInputView thirdView;
   public final CeLiangInputView fourthView;
   public final CeLiangInputView fifthView;
   public final CeLiangInputView sixthView;

   /**
    * Eight arguments are CeLiangInputBean and six are CeLiangInputView, so a reordered argument
    * compiles silently. Keep this order in step with onConvertClick8.
    */
   public ConvertClickListener8(CeLiangTypeAdapter adapter, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, List inputs, CeLiangInputBean firstBean, CeLiangInputBean secondBean, CeLiangInputBean thirdBean, CeLiangInputBean fourthBean, CeLiangInputBean fifthBean, CeLiangInputBean sixthBean, BaseViewHolder holder, CeLiangInputBean seventhBean, CeLiangInputBean eighthBean, CeLiangInputView firstView, CeLiangInputView secondView, CeLiangInputView thirdView, CeLiangInputView fourthView, CeLiangInputView fifthView, CeLiangInputView sixthView) {
      this.adapter = adapter;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.inputs = inputs;
      this.firstBean = firstBean;
      this.secondBean = secondBean;
      this.thirdBean = thirdBean;
      this.fourthBean = fourthBean;
      this.fifthBean = fifthBean;
      this.sixthBean = sixthBean;
      this.holder = holder;
      this.seventhBean = seventhBean;
      this.eighthBean = eighthBean;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
   }

   @Override
   public final void onClick(View view) {
      // All fields are final, so every click reuses the same objects. Any change in their contents
      // between clicks is made outside this listener.
      this.adapter.onConvertClick8(this.firstLayout, this.secondLayout, this.thirdLayout, this.inputs, this.firstBean, this.secondBean, this.thirdBean, this.fourthBean, this.fifthBean, this.sixthBean, this.holder, this.seventhBean, this.eighthBean, this.firstView, this.secondView, this.thirdView, this.fourthView, this.fifthView, this.sixthView, view);
   }
}
