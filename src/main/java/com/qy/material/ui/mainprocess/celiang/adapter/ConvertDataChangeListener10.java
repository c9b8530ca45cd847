/*
 * Adapts CeLiangInput7Adapter's data-change callback into a call to
 * CeLiangTypeAdapter.onConvertDataChanged10, supplying a recycler view, the inner input adapter,
 * two beans and a view holder saved at construction.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;

// Forwards input data changes to the adapter.
public final class ConvertDataChangeListener10 implements CeLiangInput7Adapter.onDataChangeListener {
   public final CeLiangTypeAdapter adapter;
   public final RecyclerView recyclerView;
   public final CeLiangInput7Adapter inputAdapter;
   public final CeLiangInputBean firstBean;
   public final BaseViewHolder holder;
   public final CeLiangInputBean secondBean;

   public ConvertDataChangeListener10(CeLiangTypeAdapter adapter, RecyclerView recyclerView, CeLiangInput7Adapter inputAdapter, CeLiangInputBean firstBean, BaseViewHolder holder, CeLiangInputBean secondBean) {
      this.adapter = adapter;
      this.recyclerView = recyclerView;
      this.inputAdapter = inputAdapter;
      this.firstBean = firstBean;
      this.holder = holder;
      this.secondBean = secondBean;
   }

   @Override
   public final void onChanged(int position, double value) {
      // The stored objects go first and the callback's position and value are appended unchanged,
      // so checking position's range and value's validity is left to the adapter method.
      this.adapter.onConvertDataChanged10(this.recyclerView, this.inputAdapter, this.firstBean, this.holder, this.secondBean, position, value);
   }
}
