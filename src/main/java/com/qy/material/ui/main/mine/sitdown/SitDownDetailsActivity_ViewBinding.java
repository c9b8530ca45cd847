/*
 * Binds the nine views of the joint-liability details screen to fields of a SitDownDetailsActivity
 * and sends clicks on bt_save and bt_save1 to its onViewClicked. The two clickable views are also
 * kept in fields of their own, so unbind can detach their listeners after it clears the activity
 * fields. Unbind must come after construction and may run only once.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SitDownDetailsActivity_ViewBinding implements Unbinder {
  private SitDownDetailsActivity target;

  private View view7f0900f6;

  private View view7f0900f7;

  /**
   * Searches the window's decor view, so this must run after the activity's layout is set, or the
   * required lookups throw.
   */
  public SitDownDetailsActivity_ViewBinding(SitDownDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SitDownDetailsActivity_ViewBinding(final SitDownDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mBackbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'mBackbar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Found untyped first, so the same view can be cast into the activity field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    view7f0900f6 = view;
    // Debounced listener. Both buttons call the same handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save1, "field 'mBtSave1' and method 'onViewClicked'");
    target.mBtSave1 = Utils.castView(view, R.id.bt_save1, "field 'mBtSave1'", MyTextView.class);
    view7f0900f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SitDownDetailsActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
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

    // Removes each listener so it no longer holds the old activity, then drops the view reference.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}
