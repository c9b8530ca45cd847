/*
 * Looks up the views of StatisticalDetailsActivity, stores them in its fields, and sends clicks on
 * tv_sales, tv_sales_num and iv_calendar to its onClick through debouncing listeners. unbind nulls
 * the target's fields and removes those three listeners. A second call to unbind throws.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.youth.banner.Banner;

public class StatisticalDetailsActivity_ViewBinding implements Unbinder {
  private StatisticalDetailsActivity target;

  private View tvSalesView;

  private View tvSalesNumView;

  private View ivCalendarView;

  public StatisticalDetailsActivity_ViewBinding(StatisticalDetailsActivity target) {
    // Uses the decor view as the search root, so every id below must be in the activity's view
    // tree; findRequiredView throws when one is absent.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalDetailsActivity_ViewBinding(final StatisticalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAllSale = Utils.findRequiredViewAsType(source, R.id.tv_all_sale, "field 'tvAllSale'", MyTextView.class);
    target.tvAllSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'tvAllSaleNum'", MyTextView.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    // These three click views are also saved in private fields so that unbind can reach them after
    // the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", MyTextView.class);
    tvSalesView = view;
    // The debouncing wrapper lets only the first of rapid repeated taps reach onClick, so a double
    // tap does not flip the sort twice.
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
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // Lookup order does not matter here; each view is found independently under the same source.
    target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
  }

  @Override
  public void unbind() {
    StatisticalDetailsActivity target = this.target;
    // Nulling target first makes a second unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvGoodsName = null;
    target.tvAllSale = null;
    target.tvAllSaleNum = null;
    target.rvCompany = null;
    target.tvSales = null;
    target.tvSalesNum = null;
    target.ivCalendar = null;
    target.rvGoods = null;
    target.backbar = null;

    // Detaching the listeners stops the views from referring to the activity through them after
    // unbind.
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvSalesNumView.setOnClickListener(null);
    tvSalesNumView = null;
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
