/*
 * Connects SelectTaskStaffActivity's annotated fields to views in its layout and sends clicks on
 * select-all and save to onViewClicked. The constructor looks up each view under the source view
 * and fails if one is absent or of the wrong type. unbind reverses this, nulling the fields and
 * detaching the two click listeners.
 */
package com.qy.material.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectTaskStaffActivity_ViewBinding implements Unbinder {
  private SelectTaskStaffActivity target;

  private View tvSelectAllView;

  private View btSaveView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public SelectTaskStaffActivity_ViewBinding(SelectTaskStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTaskStaffActivity_ViewBinding(final SelectTaskStaffActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    tvSelectAllView = view;
    // DebouncingOnClickListener ignores a repeat click delivered before the main thread has
    // finished with the first, so a quick double tap on save is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    target.mLlMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'mLlMulti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SelectTaskStaffActivity target = this.target;
    // A second unbind throws because the first one cleared target. The click views are kept in
    // their own fields so their listeners can still be detached after the activity's fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mLlMulti = null;
    target.mBtSave = null;
    target.mTl = null;

    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
