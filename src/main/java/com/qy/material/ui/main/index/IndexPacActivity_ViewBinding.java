/*
 * Connects IndexPacActivity's annotated fields to the views under a given root and sends clicks on
 * the three sort tabs to onViewClicked. The constructor looks up each view by id and fails if it
 * is missing or has another type. It keeps each clickable view so that unbind can detach its
 * listener. unbind works only once; a second call throws because the target has already been
 * cleared.
 */
package com.qy.material.ui.main.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class IndexPacActivity_ViewBinding implements Unbinder {
  private IndexPacActivity target;

  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public IndexPacActivity_ViewBinding(IndexPacActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexPacActivity_ViewBinding(final IndexPacActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    viewSource = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The clicked view itself is passed on,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    viewSource3 = view;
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
    IndexPacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check.
    this.target = null;

    target.mActionBar = null;
    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;

    // Each listener captures the activity, so detaching it leaves the views with no reference back
    // to it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
