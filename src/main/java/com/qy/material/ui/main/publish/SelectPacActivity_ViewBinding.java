/*
 * Connects the views of SelectPacActivity to its fields and sends clicks on the confirm button and
 * the three sort tabs to onViewClicked. The constructor looks up each view by id and stores the
 * four clickable views. unbind clears the fields and detaches the listeners, and it can run only
 * once per binding.
 */
package com.qy.material.ui.main.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectPacActivity_ViewBinding implements Unbinder {
  private SelectPacActivity target;

  /**
   * Kept only so that unbind can remove the click listeners after the activity's fields are
   * nulled.
   */
  private View btConfirmView;

  private View tvRecommendView;

  private View tvSalesView;

  private View tvPriceView;

  public SelectPacActivity_ViewBinding(SelectPacActivity target) {
    // Binds against the activity's window decor view, so every id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPacActivity_ViewBinding(final SelectPacActivity target, View source) {
    this.target = target;

    // These are required lookups: ButterKnife throws an IllegalStateException naming the field
    // when the id is missing, and castView does the same on a wrong type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", BackActionBar.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    btConfirmView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the current click
    // has been handled, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'mTvRecommend' and method 'onViewClicked'");
    target.mTvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'mTvRecommend'", MyTextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'mTvSales' and method 'onViewClicked'");
    target.mTvSales = Utils.castView(view, R.id.tv_sales, "field 'mTvSales'", MyTextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", MyTextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the exception above.
    this.target = null;

    target.mActionBar = null;
    target.mTvSelectNum = null;
    target.mBtConfirm = null;
    target.mTvRecommend = null;
    target.mTvSales = null;
    target.mTvPrice = null;

    // Removing the listeners drops the reference to the activity that the views hold through the
    // anonymous classes.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
  }
}
