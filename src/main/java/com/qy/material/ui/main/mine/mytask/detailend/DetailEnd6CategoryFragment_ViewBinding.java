/*
 * Binds the category fragment's views by id: the list, the save button, the filter label and the
 * count label. The filter label also gets a debounced click listener that calls the fragment's
 * onClick, and unbind clears the fields and that listener.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DetailEnd6CategoryFragment_ViewBinding implements Unbinder {
  private DetailEnd6CategoryFragment target;

  /**
   * Kept so unbind can remove the click listener from the filter label.
   */
  private View view7f0a0a1b;

  public DetailEnd6CategoryFragment_ViewBinding(final DetailEnd6CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view7f0a0a1b = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailEnd6CategoryFragment target = this.target;
    // A second unbind call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.btSave = null;
    target.mTvFilter = null;
    target.mTvCount = null;

    view7f0a0a1b.setOnClickListener(null);
    view7f0a0a1b = null;
  }
}
