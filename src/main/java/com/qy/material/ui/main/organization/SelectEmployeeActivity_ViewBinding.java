/*
 * Binds the SelectEmployeeActivity views and click handlers through ButterKnife and releases them
 * again. The constructor looks up each view by id and casts it to its field type. Taps on the
 * select-all label and the save button are routed to onViewClicked. unbind nulls the fields and
 * removes both click listeners, and may be called only once.
 */
package com.qy.material.ui.main.organization;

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

public class SelectEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private SelectEmployeeActivity target;

  /**
   * Kept so unbind can remove the click listener from the select-all view.
   */
  private View view2131364917;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View view2131362001;

  public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectEmployeeActivity_ViewBinding(SelectEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout, so a layout lacking any of
    // these views fails at bind time.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    view2131364917 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has run again, so a
    // quick double tap runs onViewClicked once.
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
    view2131362001 = view;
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
    SelectEmployeeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRv = null;
    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mLlMulti = null;
    target.mBtSave = null;
    target.mTl = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the activity.
    view2131364917.setOnClickListener(null);
    view2131364917 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
  }
}
