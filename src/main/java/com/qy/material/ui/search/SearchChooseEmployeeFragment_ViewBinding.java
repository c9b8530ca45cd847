/*
 * Binds SearchChooseEmployeeFragment's three view fields from a source view. It routes clicks on
 * the select-all and save views to onViewClicked through debouncing listeners, and unbind reverses
 * all of this.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;

public class SearchChooseEmployeeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws IllegalStateException.
   */
  private SearchChooseEmployeeFragment target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View tvSelectAllView;
  private View btSaveView;

  public SearchChooseEmployeeFragment_ViewBinding(final SearchChooseEmployeeFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the source
    // view, so the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'mTvSelectAll' and method 'onViewClicked'");
    target.mTvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'mTvSelectAll'", MyTextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
    target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", MyTextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchChooseEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the check above catches any repeated
    // call.
    this.target = null;

    target.mTvSelectAll = null;
    target.mTvSelectNum = null;
    target.mBtSave = null;

    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
