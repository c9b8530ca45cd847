/*
 * Connects ProductionFragment's annotated fields and click method to views in its layout. The
 * constructor looks up and casts the required views and wires a debounced click to onViewClicked,
 * and unbind clears all of this.
 */
package com.qy.material.ui.main.mine.personalcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class ProductionFragment_ViewBinding implements Unbinder {
  private ProductionFragment target;

  private View viewOfTvFiltrate;

  public ProductionFragment_ViewBinding(final ProductionFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'mTvFiltrate' and method 'onViewClicked'");
    target.mTvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'mTvFiltrate'", MyTextView.class);
    viewOfTvFiltrate = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductionFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mEtSearch = null;
    target.mTvFiltrate = null;

    // Removes the listener so the view no longer holds the fragment through the click callback.
    viewOfTvFiltrate.setOnClickListener(null);
    viewOfTvFiltrate = null;
  }
}
