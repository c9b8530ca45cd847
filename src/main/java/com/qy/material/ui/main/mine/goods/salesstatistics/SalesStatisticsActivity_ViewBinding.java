/*
 * Looks up the views of the sales statistics screen, stores them in fields of
 * SalesStatisticsActivity, and routes clicks on six of them to its onClick method. The constructor
 * finds each view by id under a source view, casts it to the field's type and assigns it to the
 * target. Views that take clicks are also kept in private fields so that unbind can detach their
 * listeners. unbind is valid once per binding; a second call throws.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesStatisticsActivity_ViewBinding implements Unbinder {
  private SalesStatisticsActivity target;

  /**
   * Each of these click views is kept only so that unbind can remove its listener after the
   * target's fields have been cleared.
   */
  private View etTitleSearchView;

  private View rbCategoryView;

  private View rbCommodityView;

  private View tvSalesView;

  private View tvSalesNumView;

  private View ivCalendarView;

  public SalesStatisticsActivity_ViewBinding(SalesStatisticsActivity target) {
    // Binds against the window's decor view, so every id below must be somewhere in the activity's
    // view tree; findRequiredView throws when one is missing.
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatisticsActivity_ViewBinding(final SalesStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    // The description names both the field and the method, so an error on a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.et_title_searchs, "field 'etTitleSearch' and method 'onClick'");
    target.etTitleSearch = Utils.castView(view, R.id.et_title_searchs, "field 'etTitleSearch'", MyEditText.class);
    etTitleSearchView = view;
    // A debouncing listener drops repeat clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_category, "field 'rbCategory' and method 'onClick'");
    target.rbCategory = Utils.castView(view, R.id.rb_category, "field 'rbCategory'", RadioButton.class);
    rbCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_commodity, "field 'rbCommodity' and method 'onClick'");
    target.rbCommodity = Utils.castView(view, R.id.rb_commodity, "field 'rbCommodity'", RadioButton.class);
    rbCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", MyTextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_num, "field 'tvSalesNum' and method 'onClick'");
    target.tvSalesNum = Utils.castView(view, R.id.tv_sales_num, "field 'tvSalesNum'", MyTextView.class);
    tvSalesNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id iv_calendar is stored in tvCalendar and must be a MyTextView; castView
    // throws if the layout gives it another type.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'tvCalendar' and method 'onClick'");
    target.tvCalendar = Utils.castView(view, R.id.iv_calendar, "field 'tvCalendar'", MyTextView.class);
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views take no clicks, so they are only looked up and cast.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvAllSale = Utils.findRequiredViewAsType(source, R.id.tv_all_sale, "field 'tvAllSale'", MyTextView.class);
    target.tvAllSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tvAllSaleNum'", MyTextView.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rvTwo, "field 'rvTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesStatisticsActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backbar = null;
    target.etTitleSearch = null;
    target.rbCategory = null;
    target.rbCommodity = null;
    target.tvSales = null;
    target.tvSalesNum = null;
    target.tvCalendar = null;
    target.rv = null;
    target.mRefreshLayout = null;
    target.tvAllSale = null;
    target.tvAllSaleNum = null;
    target.rvTwo = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    // Once removed, the views no longer hold the listener that refers to the activity.
    etTitleSearchView.setOnClickListener(null);
    etTitleSearchView = null;
    rbCategoryView.setOnClickListener(null);
    rbCategoryView = null;
    rbCommodityView.setOnClickListener(null);
    rbCommodityView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvSalesNumView.setOnClickListener(null);
    tvSalesNumView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
