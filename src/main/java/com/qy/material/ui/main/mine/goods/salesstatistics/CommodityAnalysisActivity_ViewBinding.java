/*
 * Binds every annotated field of CommodityAnalysisActivity to its view by id and routes clicks on
 * the search box, calendar and both sort tabs to its onClick. The constructor must run after the
 * layout is set, because each lookup is required and fails when the id is missing or the view has
 * the wrong type. unbind reverses all of this, nulling the activity's fields and the listeners it
 * registered.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

public class CommodityAnalysisActivity_ViewBinding implements Unbinder {
  private CommodityAnalysisActivity target;

  private View etTitleSearchView;

  private View ivCalendarView;

  private View tvSalesView;

  private View tvSalesNumView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be in
   * place before this runs.
   */
  public CommodityAnalysisActivity_ViewBinding(CommodityAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityAnalysisActivity_ViewBinding(final CommodityAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
    view = Utils.findRequiredView(source, R.id.et_title_search_analysis, "field 'etTitleSearch' and method 'onClick'");
    target.etTitleSearch = Utils.castView(view, R.id.et_title_search_analysis, "field 'etTitleSearch'", MyEditText.class);
    // The raw view is kept here only so unbind can remove the listener attached next.
    etTitleSearchView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a sort tab does
    // not flip the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MyTextView.class);
    target.tvContainNum = Utils.findRequiredViewAsType(source, R.id.tv_contain_num, "field 'tvContainNum'", MyTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", MyTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", MyTextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onClick'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", MyTextView.class);
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityAnalysisActivity target = this.target;
    // A second unbind fails with this exception, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.backbar = null;
    target.etTitleSearch = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvContainNum = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvSales = null;
    target.tvSalesNum = null;
    target.ivCalendar = null;
    target.rv = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the activity held by the click
    // callbacks.
    etTitleSearchView.setOnClickListener(null);
    etTitleSearchView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvSalesNumView.setOnClickListener(null);
    tvSalesNumView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
