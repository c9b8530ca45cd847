/*
 * Turns CeLiangInput7Adapter's data-change callback into a call to
 * CeLiangTypeAdapter.onConvertDataChanged12, passing a recycler view, the inner input adapter, two
 * beans and a view holder fixed when the listener is built.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.bean.CeLiangInputBean;

// Forwards input data changes to the adapter.
public final class ConvertDataChangeListener12 implements CeLiangInput7Adapter.onDataChangeListener {
   public final CeLiangTypeAdapter adapter;
   public final RecyclerView recyclerView;
   public final CeLiangInput7Adapter inputAdapter;
   public final CeLiangInputBean firstBean;
   public final BaseViewHolder holder;
   public final CeLiangInputBean secondBean;

   public ConvertDataChangeListener12(CeLiangTypeAdapter adapter, RecyclerView recyclerView, CeLiangInput7Adapter inputAdapter, CeLiangInputBean firstBean, BaseViewHolder holder, CeLiangInputBean secondBean) {
      this.adapter = adapter;
      this.recyclerView = recyclerView;
      this.inputAdapter = inputAdapter;
      this.firstBean = firstBean;
      this.holder = holder;
      this.secondBean = secondBean;
   }

   @Override
   public final void onChanged(int position, double value) {
      // position and value follow the captured objects exactly as reported. Nothing here filters a
      // repeated position or an unusual double such as NaN.
      this.adapter.onConvertDataChanged12(this.recyclerView, this.inputAdapter, this.firstBean, this.holder, this.secondBean, position, value);
   }
}
