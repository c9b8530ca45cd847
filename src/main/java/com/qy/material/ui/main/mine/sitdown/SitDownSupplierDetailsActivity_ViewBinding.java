/*
 * Binds SitDownSupplierDetailsActivity's nine view fields by id and sends taps on bt_save to
 * onViewClicked, then undoes both on unbind. The bt_save view is also held in btSaveView so unbind
 * can remove its listener after the activity's fields are nulled.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SitDownSupplierDetailsActivity_ViewBinding implements Unbinder {
  private SitDownSupplierDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btSaveView;

  @UiThread
  public SitDownSupplierDetailsActivity_ViewBinding(SitDownSupplierDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SitDownSupplierDetailsActivity_ViewBinding(final SitDownSupplierDetailsActivity target,
      View source) {
    this.target = target;

    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // bt_save is looked up as a plain View first because the same view needs both the cast field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    btSaveView = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtSave1 = Utils.findRequiredViewAsType(source, R.id.bt_save1, "field 'mBtSave1'", MyTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SitDownSupplierDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackbar = null;
    target.mRv = null;
    target.mBtSave = null;
    target.mBtSave1 = null;
    target.mTvContent = null;
    target.mTvCount = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvTimeStatus = null;

    // Removing the listener drops the view's reference to the activity captured by the anonymous
    // class.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
