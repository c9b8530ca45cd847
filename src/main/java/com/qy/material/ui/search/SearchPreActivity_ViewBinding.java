/*
 * Butter Knife binding for SearchPreActivity that fills the activity's view fields by id. Clicks
 * on the clear button and on the delete control go to onViewClicked through debounced listeners.
 * unbind clears the fields, detaches both listeners and may run only once.
 */
package com.qy.material.ui.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

public class SearchPreActivity_ViewBinding implements Unbinder {
  private SearchPreActivity target;

  private View ibClearView;

  private View viewDeleteView;

  @UiThread
  public SearchPreActivity_ViewBinding(SearchPreActivity target) {
    // Every lookup uses the window's decor view as its root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPreActivity_ViewBinding(final SearchPreActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", MyEditText.class);
    View view;
    // The clear button is both a field and a click source, so it is found once, cast to
    // ImageButton for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ib_clear, "field 'mIbClear' and method 'onViewClicked'");
    target.mIbClear = Utils.castView(view, R.id.ib_clear, "field 'mIbClear'", ImageButton.class);
    ibClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", TagFlowLayout.class);
    target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'mRlHistory'", RelativeLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The delete control is only a click source; no activity field holds it, so viewDeleteView
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.view_delete, "method 'onViewClicked'");
    viewDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPreActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIbClear = null;
    target.mTflHistory = null;
    target.mRlHistory = null;
    target.mLlTitle = null;
    target.mRv = null;

    // Both listeners are detached so neither view calls back into the released activity.
    ibClearView.setOnClickListener(null);
    ibClearView = null;
    viewDeleteView.setOnClickListener(null);
    viewDeleteView = null;
  }
}
