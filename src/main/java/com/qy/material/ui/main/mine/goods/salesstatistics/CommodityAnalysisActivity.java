/*
 * Shows one goods platform type's sales totals, passed in through the intent, above a paged
 * two-column list of its commodities loaded from supGoodsStatistics. All request filters live in
 * the shared mapCommodity: the type id, the active sort key, the picked date, decorationId and the
 * paging values. getCommodityData sends the map and fills the adapter. Pull-to-refresh, a sort
 * toggle and a date pick all restart at page 1 through commodityRefreshList, while load-more
 * advances page. init has to run initRV before initDate, because initRV seeds the default sort key
 * that the first request, sent from initDate, already carries.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.SalesStatisticsCommodityAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class CommodityAnalysisActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.et_title_search_analysis)
    MyEditText etTitleSearch;
    @BindView(R.id.iv_img)
    NiceImageView ivImg;
    @BindView(R.id.tv_name)
    MyTextView tvName;
    @BindView(R.id.tv_contain_num)
    MyTextView tvContainNum;
    @BindView(R.id.tv_num)
    MyTextView tvNum;
    @BindView(R.id.tv_money)
    MyTextView tvMoney;
    @BindView(R.id.tv_sales)
    MyTextView tvSales;
    @BindView(R.id.tv_sales_num)
    MyTextView tvSalesNum;
    @BindView(R.id.iv_calendar)
    MyTextView ivCalendar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * page is read when a response arrives, not when it is sent, so together with isRefresh it
     * decides whether the response replaces or appends rows.
     */
    private SalesStatisticsCommodityAdapter commodityAdapter;
    private final HashMap<String, Object> mapCommodity = new HashMap<>();
    private int page = 1;
    private boolean isRefresh = true;
    private String mSalesOrderBy = "drop";  //降序
    /**
     * Sort state of the second toggle; unlike mSalesOrderBy it starts unsorted, matching initRV,
     * which only selects tvSales.
     */
    private String mSalesNumOrderBy = "normal";
    private Drawable bottom, up, down, normal;
    private BaseBottomSheetDialog mDatePicker;
    private String year, month, day, totalSalesNum, totalSalesMoney;
    private String decorationId;

    public static void startMe(Context mContext, SalesStatisticsBean.DataBean dataBean, String decorationId) {
        Intent intent = new Intent(mContext, CommodityAnalysisActivity.class);
        intent.putExtra("bean", dataBean);
        intent.putExtra("decorationId", decorationId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_analysis;
    }

    @Override
    protected void init() {
        super.init();
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        initRV();
        initDrawable();
        initDate();
        showTimePicker();
    }

    private void initDate() {
        if (getIntent() != null) {
            // Relies on the "bean" and "decorationId" extras that startMe puts into the intent.
            SalesStatisticsBean.DataBean dataBean = (SalesStatisticsBean.DataBean) getIntent().getSerializableExtra("bean");
            decorationId = getIntent().getStringExtra("decorationId");
            int platformTypcId = dataBean.getGoodsPlatformTypeId();
            // Stored in the request map before the first fetch, and kept for every later request
            // because nothing else overwrites this key.
            mapCommodity.put("goodsPlatformTypeId", platformTypcId);
            getCommodityData();
            tvName.setText(dataBean.getName());
            tvContainNum.setText("包含" + dataBean.getGoodsNum() + "件商品");
            tvNum.setText(dataBean.getTotalSalesNum() + "");
            tvMoney.setText(dataBean.getTotalSalesMoney());
            GlideUtil.showWithUrl(dataBean.getImg(), ivImg);
        }
    }

    private void initDrawable() {
        bottom = getResources().getDrawable(R.drawable.icon_tab_indicator_small);
        up = getResources().getDrawable(R.drawable.icon_filtrate_rise);
        down = getResources().getDrawable(R.drawable.icon_filtrate_drop);
        normal = getResources().getDrawable(R.drawable.icon_filtrate_normal);
        // setCompoundDrawables draws with each drawable's own bounds, so without these calls the
        // sort arrows and the indicator would have zero size.
        bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
    }

    private void showTimePicker() {
        if (mDatePicker == null) {
            // The picker is built once and only shown from the calendar click. The callback sets
            // the label from whichever parts are present: year, month and day give
            // "year.month.day", year and month give "year.month", and otherwise the label is the
            // year alone.
            mDatePicker = BottomSheetDialogHelper.getYearMonthDayPicker(mContext, (year, month, day) -> {
                this.year = year;
                this.month = month;
                this.day = day;
                if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                    ivCalendar.setText(year + "." + month + "." + day);
                } else if (!TextUtils.isEmpty(month)) {
                    ivCalendar.setText(year + "." + month);
                } else {
                    ivCalendar.setText(year);
                }
                // A new date changes the filter, so the list reloads from page 1 instead of
                // appending.
                commodityRefreshList();
            }, "", "", "");
        }
    }

    private void initRV() {
        tvSales.setSelected(true);
        // Default sort: "2" on numHighLow matches mSalesOrderBy starting as "drop", so the first
        // tap on tvSales switches it to "1".
        mapCommodity.put("numHighLow", "2");
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(staggeredGridLayoutManager);
        rv.setNestedScrollingEnabled(false);
        commodityAdapter = new SalesStatisticsCommodityAdapter(new ArrayList<>());
        rv.setAdapter(commodityAdapter);
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setBottomView(new LoadingView(mContext));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshLayout.setEnableLoadmore(true);
                commodityRefreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                // Advances before fetching; onError steps it back if the load fails.
                page++;
                getCommodityData();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }
        });

        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // totalSalesNum and totalSalesMoney come from the most recent successful response;
            // before any response they are still null when passed on.
            SalesStatisticsBean.DataBean dataBean = commodityAdapter.getData().get(position);
            StatisticalDetailsActivity.startMe(mContext, dataBean, totalSalesNum, totalSalesMoney);
        });
    }

    /**
     * isRefresh must be set before the fetch because the response handler uses it to choose
     * between finishRefreshing and finishLoadmore.
     */
    private void commodityRefreshList() {
        isRefresh = true;
        page = 1;
        getCommodityData();
    }

    /**
     * Every call overwrites the paging, date and decorationId keys, and null values are sent as
     * empty strings. Sort keys and the type id are left as callers last set them. For example,
     * with page 3 and limit 15 the server is asked for the 31st to 45th rows.
     */
    private void getCommodityData() {
        mapCommodity.put("limit", 15);
        mapCommodity.put("page", page);
        mapCommodity.put("year", TextUtils.isEmpty(year) ? "" : year);
        mapCommodity.put("month", TextUtils.isEmpty(month) ? "" : month);
        mapCommodity.put("day", TextUtils.isEmpty(day) ? "" : day);
        mapCommodity.put("decorationId", !TextUtils.isEmpty(decorationId) ? decorationId : "");
        ApiUtil.getApi().supGoodsStatistics(mapCommodity).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<SalesStatisticsBean>(mContext) {
            @Override
            public void receiveResult(SalesStatisticsBean bean) {
                // Set on every response, so an empty result shows the common empty view in place
                // of a blank list.
                commodityAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                if ("200".equals(bean.getCode())) {
                    totalSalesNum = bean.getOtherData().getTotalSalesNum();
                    totalSalesMoney = bean.getOtherData().getTotalSalesMoney();
                    // Page 1 replaces the whole list, which clears rows left from a previous sort
                    // or date; later pages are appended.
                    if (page == 1) {
                        commodityAdapter.setNewData(bean.getData());
                    } else {
                        commodityAdapter.addData(bean.getData());
                    }
                    commodityAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
                // The first load from initDate also ends with finishRefreshing, since isRefresh
                // starts true.
                if (refreshLayout != null) {
                    if (!isRefresh) {
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishRefreshing();
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // Undoes the page++ from onLoadMore so the next load-more asks for the same page
                // again; for example, a failed page 2 returns page to 1. Refresh failures leave
                // page at 1.
                if (!isRefresh && page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    if (!isRefresh) {
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishRefreshing();
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_sales, R.id.tv_sales_num, R.id.iv_calendar, R.id.et_title_search_analysis})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens search results, passing decorationId in a bundle so the search is scoped the
            // same way as this list.
            case R.id.et_title_search_analysis: {
                //跳转到搜索结果
                Bundle bundle = new Bundle();
                bundle.putString("decorationId", decorationId);
                SearchResultActivity.startMe(mContext, "销售统计商品", bundle);
                break;
            }
            case R.id.iv_calendar: {
                // mDatePicker is already built because init calls showTimePicker.
                mDatePicker.show();
                break;
            }
            // Sales toggle: clears moneyHighLow so that only numHighLow sorts, and resets the
            // other toggle's state to "normal". Both "normal" and "rise" go to "drop" ("2") and
            // "drop" goes to "rise" ("1"), so taps alternate descending and ascending, always
            // starting descending.
            case R.id.tv_sales: {
                mSalesNumOrderBy = "normal";
                tvSales.setSelected(true);
                tvSalesNum.setSelected(false);
                slBG(tvSales, tvSalesNum);
                mapCommodity.put("moneyHighLow", "");
                if ("normal".equals(mSalesOrderBy) || "rise".equals(mSalesOrderBy)) {
                    mSalesOrderBy = "drop";
                    mapCommodity.put("numHighLow", "2");
                    tvSales.setCompoundDrawables(null, null, down, bottom);
                } else if ("drop".equals(mSalesOrderBy)) {
                    mSalesOrderBy = "rise";
                    mapCommodity.put("numHighLow", "1");
                    tvSales.setCompoundDrawables(null, null, up, bottom);
                }
                commodityRefreshList();
                break;
            }
            // Mirror of the sales toggle, but it drives moneyHighLow and clears numHighLow.
            case R.id.tv_sales_num: {
                mSalesOrderBy = "normal";
                tvSales.setSelected(false);
                tvSalesNum.setSelected(true);
                slBG(tvSalesNum, tvSales);
                mapCommodity.put("numHighLow", "");
                if ("normal".equals(mSalesNumOrderBy) || "rise".equals(mSalesNumOrderBy)) {
                    mSalesNumOrderBy = "drop";
                    mapCommodity.put("moneyHighLow", "2");
                    tvSalesNum.setCompoundDrawables(null, null, down, bottom);
                } else if ("drop".equals(mSalesNumOrderBy)) {
                    mSalesNumOrderBy = "rise";
                    mapCommodity.put("moneyHighLow", "1");
                    tvSalesNum.setCompoundDrawables(null, null, up, bottom);
                }
                commodityRefreshList();
                break;
            }
        }
    }

    /**
     * Marks tv1 as the active sort tab and tv2 as inactive. tv2 gets the neutral arrow with no
     * bottom indicator. The caller then replaces tv1's compound drawables with the direction arrow
     * plus bottom, so this must run before that call.
     */
    private void slBG(MyTextView tv1, MyTextView tv2) {
        tv1.setDrawableBottom(R.drawable.icon_tab_indicator_small);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv2.setCompoundDrawables(null, null, normal, null);
    }
}
