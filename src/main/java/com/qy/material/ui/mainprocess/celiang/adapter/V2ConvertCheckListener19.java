/*
 * Connects a label picker's check events to CeLiangTypeV2Adapter.onConvertCheckChange19. At
 * construction it stores a PickerLabelAdapter, nine input beans, a view holder, two
 * CeLiangInput7Adapter instances and five input views. On every check change it forwards all of
 * them in declaration order, followed by the item position and the new checked flag. The listener
 * makes no decision of its own, so how a toggle affects the beans and views is settled in the
 * adapter method.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.widget.CeLiangInputView;

// Forwards label check changes to the adapter.
public final class V2ConvertCheckListener19 implements OnItemCheckListener {
   public final CeLiangTypeV2Adapter adapter;
   /**
    * Passed as the first argument so the adapter can look up or update the label list that
    * produced the check event.
    */
   public final PickerLabelAdapter labelAdapter;
   public final CeLiangInputBean firstBean;
   public final BaseViewHolder holder;
   /**
    * There are two inner adapters of the same type: firstInputAdapter comes before secondBean and
    * secondInputAdapter after it, and the forwarded call keeps that order.
    */
   public final CeLiangInput7Adapter firstInputAdapter;
   public final CeLiangInputBean secondBean;
   public final CeLiangInput7Adapter secondInputAdapter;
   public final CeLiangInputBean thirdBean;
   public final CeLiangInputBean fourthBean;
   public final CeLiangInputView firstView;
   public final CeLiangInputBean fifthBean;
   public final CeLiangInputView secondView;
   public final CeLiangInputBean sixthBean;
   public final CeLiangInputView thirdView;
   public final CeLiangInputBean seventhBean;
   public final CeLiangInputBean eighthBean;
   public final CeLiangInputView fourthView;
   public final CeLiangInputBean ninthBean;
   public final CeLiangInputView fifthView;

   /**
    * Nine beans, five views and two input adapters share types, so mis-ordered arguments still
    * compile. Match each position to onConvertCheckChange19's parameters.
    */
   public V2ConvertCheckListener19(CeLiangTypeV2Adapter adapter, PickerLabelAdapter labelAdapter, CeLiangInputBean firstBean, BaseViewHolder holder, CeLiangInput7Adapter firstInputAdapter, CeLiangInputBean secondBean, CeLiangInput7Adapter secondInputAdapter, CeLiangInputBean thirdBean, CeLiangInputBean fourthBean, CeLiangInputView firstView, CeLiangInputBean fifthBean, CeLiangInputView secondView, CeLiangInputBean sixthBean, CeLiangInputView thirdView, CeLiangInputBean seventhBean, CeLiangInputBean eighthBean, CeLiangInputView fourthView, CeLiangInputBean ninthBean, CeLiangInputView fifthView) {
      this.adapter = adapter;
      this.labelAdapter = labelAdapter;
      this.firstBean = firstBean;
      this.holder = holder;
      this.firstInputAdapter = firstInputAdapter;
      this.secondBean = secondBean;
      this.secondInputAdapter = secondInputAdapter;
      this.thirdBean = thirdBean;
      this.fourthBean = fourthBean;
      this.firstView = firstView;
      this.fifthBean = fifthBean;
      this.secondView = secondView;
      this.sixthBean = sixthBean;
      this.thirdView = thirdView;
      this.seventhBean = seventhBean;
      this.eighthBean = eighthBean;
      this.fourthView = fourthView;
      this.ninthBean = ninthBean;
      this.fifthView = fifthView;
   }

   @Override
   public final void onCheckChange(int position, boolean checked) {
      // position and checked are appended after the captured objects exactly as the label picker
      // reports them, so a repeated or out-of-range position is not filtered here.
      this.adapter.onConvertCheckChange19(this.labelAdapter, this.firstBean, this.holder, this.firstInputAdapter, this.secondBean, this.secondInputAdapter, this.thirdBean, this.fourthBean, this.firstView, this.fifthBean, this.secondView, this.sixthBean, this.thirdView, this.seventhBean, this.eighthBean, this.fourthView, this.ninthBean, this.fifthView, position, checked);
   }
}
