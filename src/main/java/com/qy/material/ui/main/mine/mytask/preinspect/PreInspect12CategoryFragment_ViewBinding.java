/*
 * Binds the category fragment's fields to required layout views and routes tv_filter clicks to its
 * onClick through a debouncing listener. The filter view is kept so unbind can detach its
 * listener; unbind clears every bound field and throws IllegalStateException once the bindings are
 * already cleared.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspect12CategoryFragment_ViewBinding implements Unbinder {
  private PreInspect12CategoryFragment target;

  private View tvFilterView;

  public PreInspect12CategoryFragment_ViewBinding(final PreInspect12CategoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
    // The filter view is both a field and a click target, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    tvFilterView = view;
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
    PreInspect12CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.mRv = null;
    target.btSave = null;
    target.mTvFilter = null;
    target.mTvCount = null;

    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
