/*
 * Binds the category fragment's list, save button, filter label and count label from the inflated
 * view. Clicks on the save button and the filter label both go to the fragment's single onClick
 * handler. unbind reverses this and may be called only once.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class PreInspect11CategoryFragment_ViewBinding implements Unbinder {
  private PreInspect11CategoryFragment target;

  private View btSaveView;
  private View filterView;

  /**
   * Each lookup throws if its id is missing from source, so the layout must contain rv, bt_save,
   * tv_filter and tv_count. The debouncing listeners keep rapid repeated taps from reaching
   * onClick more than once.
   */
  public PreInspect11CategoryFragment_ViewBinding(
      final PreInspect11CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    // The view is kept so unbind can detach its listener after the fragment's fields are cleared.
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    filterView = view;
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
    PreInspect11CategoryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a second call fails at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.mRv = null;
    target.btSave = null;
    target.mTvFilter = null;
    target.mTvCount = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
