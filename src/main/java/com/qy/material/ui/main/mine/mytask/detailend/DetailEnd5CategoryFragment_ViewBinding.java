/*
 * Binds the fragment's list, save button, filter label and count label by view id, and sends
 * clicks on the save and filter views to the fragment's onClick through a debouncing listener. The
 * save and filter views are also kept here so that unbind can detach their listeners and clear
 * every bound field.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DetailEnd5CategoryFragment_ViewBinding implements Unbinder {
  private DetailEnd5CategoryFragment target;

  private View btSaveView;
  private View tvFilterView;

  public DetailEnd5CategoryFragment_ViewBinding(final DetailEnd5CategoryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing from the
    // layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailEnd5CategoryFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.btSave = null;
    target.mTvFilter = null;
    target.mTvCount = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
