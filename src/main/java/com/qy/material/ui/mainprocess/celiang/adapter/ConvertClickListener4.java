/*
 * Binds a click to CeLiangTypeAdapter.onConvertClick4 by storing a layout, a raw input list, three
 * input beans and two input views at construction. On each click it passes them back with the
 * clicked view added last.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

// Forwards clicks to the adapter.
public final class ConvertClickListener4 implements View.OnClickListener {
   public final CeLiangTypeAdapter adapter;
   public final LinearLayout layout;
   /**
    * Raw List kept by reference, so the adapter receives this same list object, including any
    * later changes to it, and its element type is not checked here.
    */
   public final List inputs;
   public final CeLiangInputBean firstBean;
   public final CeLiangInputBean secondBean;
   public final CeLiangInputView firstView;
   public final CeLiangInputBean thirdBean;
   public final CeLiangInputView secondView;

   /**
    * Three arguments share CeLiangInputBean and two share CeLiangInputView, so swapping them at a
    * call site still compiles but hands the adapter the wrong objects.
    */
   public ConvertClickListener4(CeLiangTypeAdapter adapter, LinearLayout layout, List inputs, CeLiangInputBean firstBean, CeLiangInputBean secondBean, CeLiangInputView firstView, CeLiangInputBean thirdBean, CeLiangInputView secondView) {
      this.adapter = adapter;
      this.layout = layout;
      this.inputs = inputs;
      this.firstBean = firstBean;
      this.secondBean = secondBean;
      this.firstView = firstView;
      this.thirdBean = thirdBean;
      this.secondView = secondView;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.onConvertClick4(this.layout, this.inputs, this.firstBean, this.secondBean, this.firstView, this.thirdBean, this.secondView, view);
   }
}
