/*
 * Shows sales statistics for one decoration id in two tabs, category and goods. Each tab has its
 * own adapter, request map and page counter, and slTwo marks which one is active. init builds both
 * lists, the sort-arrow drawables and the date picker, then requests the first page of both tabs.
 * The date picker, pull-to-refresh, the tab radio buttons and the two sort columns change the
 * request maps and reload page 1 of the active tab, while adapter load-more moves that tab to its
 * next page. Each response fills its adapter, rewrites the shared tab counts and totals, and
 * closes the refresh or load-more state.
 */
package com.qy.material.ui.main.mine.goods.salesstatistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.SalesStatisticsCategoryAdapter;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.SalesStatisticsCommodityAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DigitalConversionUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销量统计页面
 */
public class SalesStatisticsActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;

    @BindView(R.id.et_title_searchs)
    MyEditText etTitleSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_sales)
    MyTextView tvSales;
    @BindView(R.id.tv_sales_num)
    MyTextView tvSalesNum;
    @BindView(R.id.rb_category)
    RadioButton rbCategory;
    @BindView(R.id.rb_commodity)
    RadioButton rbCommodity;
    @BindView(R.id.iv_calendar)
    MyTextView tvCalendar;
    @BindView(R.id.tv_all_sale)
    MyTextView tvAllSale;
    @BindView(R.id.tv_all_sale_num)
    MyTextView tvAllSaleNum;

    /**
     * Date filter, set only by the picker callback. An empty or null part is sent as an empty
     * string, so an unset part does not narrow the query.
     */
    private String year;
    private String month;
    private String day;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rvTwo)
    RecyclerView rvTwo;

    /**
     * Page counters start at 1. The refresh helpers reset them to 1, and the load-more listeners
     * increment them before fetching.
     */
    private int pageCategory = 1;
    private int pageCommodity = 1;
    /**
     * false means the category tab is active (rv shown), true means the goods tab (rvTwo shown).
     * Pull-to-refresh, the date picker and the sort columns read it to choose which list to
     * reload.
     */
    private boolean slTwo = false;
    /**
     * Read from the launching intent in getLayoutId. It is forwarded to both requests, to
     * CommodityAnalysisActivity and to the search screen, and is sent as an empty string when
     * absent.
     */
    private String decorationId;

    private SalesStatisticsCategoryAdapter categoryAdapter;
    private SalesStatisticsCommodityAdapter commodityAdapter;

    /**
     * bottom is the underline under the active sort column, and up, down and normal are the sort
     * arrows. All four get bounds in initDrawable because setCompoundDrawables draws a drawable
     * only within bounds already set.
     */
    private Drawable bottom;
    private Drawable up;
    private Drawable down;
    private Drawable normal;
    // 是否是刷新
    private boolean isRefresh = true;
    /**
     * Plays the role of isRefresh for the goods list. true makes the response replace the list and
     * finishRefresh, false makes it append and finishLoadMore.
     */
    private boolean isTwoRefresh = true;
    
    /**
     * Saved only from a successful goods response and passed to StatisticalDetailsActivity on a
     * goods item click. They stay null until that first response.
     */
    private String totalSalesNum;
    private String totalSalesMoney;

    List<MyTextView> mViews = new ArrayList<>();

    /**
     * Each map lives for the whole activity, so the sort keys numHighLow and moneyHighLow carry
     * over between pages. The paging and filter keys are overwritten on every fetch.
     */
    private final HashMap<String, Object> mapCategory = new HashMap<>();
    private final HashMap<String, Object> mapCommodity = new HashMap<>();
    private BaseBottomSheetDialog mDatePicker;
    /**
     * Sort state of the sales-count column (mSalesOrderBy) and the money column
     * (mSalesNumOrderBy), each one of drop, rise or normal. The initial drop matches the
     * numHighLow value 2 that initRV puts in the category map.
     */
    private String mSalesOrderBy = "drop";
    private String mSalesNumOrderBy = "normal";

    @Override
    protected int getLayoutId() {
        // With no intent, decorationId stays null and the requests send an empty string for it.
        if (getIntent() != null) {
            decorationId = getIntent().getStringExtra("decorationId");
        }
        return R.layout.activity_sales_statistics;
    }

    public static void startMe(Context context, String decorationId) {
        Intent intent = new Intent(context, SalesStatisticsActivity.class);
        intent.putExtra("decorationId", decorationId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // initRV must run before the two fetches because it creates the adapters they fill.
        // showTimePicker only builds the dialog, which is shown later from the calendar click.
        super.init();
        initRV();
        initDrawable();
        showTimePicker();

        getCategoryData();
        getCommodityData();
    }

    private void initRV() {
        setStatusBarColor(R.color.light_gray);
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        mViews.add(tvSales);
        mViews.add(tvSalesNum);
        // The selected states of the two columns are later passed to both adapters through
        // setSelected, so starting with tvSales selected makes the lists first reflect the
        // sales-count column.
        tvSales.setSelected(true);
        // 按销量降序
        mapCategory.put("numHighLow", "2");

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        categoryAdapter = new SalesStatisticsCategoryAdapter(new ArrayList<>());
        rv.setAdapter(categoryAdapter);

        // The goods tab uses a two-column staggered grid and the category tab a single-column
        // list. Only one is visible at a time, and the category list is visible first.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvTwo.setLayoutManager(layoutManager1);
        rvTwo.setNestedScrollingEnabled(false);
        commodityAdapter = new SalesStatisticsCommodityAdapter(new ArrayList<>());
        rvTwo.setAdapter(commodityAdapter);

        rv.setVisibility(View.VISIBLE);
        rvTwo.setVisibility(View.GONE);

        // Paging does not use SmartRefreshLayout's own load-more; it comes from the adapters'
        // load-more listeners registered below.
        mRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads page 1 of whichever tab slTwo marks active.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!slTwo) {
                    categoryRefreshList();
                } else {
                    commodityRefreshList();
                }
            }
        });

        // The flag is cleared before the fetch so the response appends to the list instead of
        // replacing it. The page advances first, so the request asks for the next page.
        categoryAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageCategory++;
            getCategoryData();
        }, rv);

        commodityAdapter.setOnLoadMoreListener(() -> {
            isTwoRefresh = false;
            pageCommodity++;
            getCommodityData();
        }, rvTwo);

        // A category item opens its analysis screen with the decoration id. A goods item opens its
        // details screen with the totals saved from the last goods response.
        categoryAdapter.setOnItemClickListener((adapter, view, i) -> {
            CommodityAnalysisActivity.startMe(mContext, categoryAdapter.getData().get(i), decorationId);
        });
        commodityAdapter.setOnItemClickListener((adapter, view, i) -> {
            StatisticalDetailsActivity.startMe(mContext,commodityAdapter.getData().get(i),totalSalesNum,totalSalesMoney);
        });
    }

    private void initDrawable() {
        bottom = getResources().getDrawable(R.drawable.icon_tab_indicator_small);
        up = getResources().getDrawable(R.drawable.icon_filtrate_rise);
        down = getResources().getDrawable(R.drawable.icon_filtrate_drop);
        normal = getResources().getDrawable(R.drawable.icon_filtrate_normal);
        bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
    }

    private void showTimePicker() {
        if (mDatePicker == null) {
            // The dialog is built once and reused. The callback stores the chosen parts and labels
            // the calendar as year.month.day when month and day are both set, as year.month when
            // only month is set, and otherwise as the year alone. It then reloads page 1 of the
            // active tab.
            mDatePicker = BottomSheetDialogHelper.getYearMonthDayPicker(mContext, (year, month, day) -> {
                this.year = year;
                this.month = month;
                this.day = day;
                if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                    tvCalendar.setText(year + "." + month + "." + day);
                } else if (!TextUtils.isEmpty(month)) {
                    tvCalendar.setText(year + "." + month);
                } else {
                    tvCalendar.setText(year);
                }
                if (!slTwo) {
                    categoryRefreshList();
                } else {
                    commodityRefreshList();
                }
            }, "", "", "");
        }
    }

    private void categoryRefreshList() {
        // The flag is set before the request because the response callback reads it to choose
        // between replacing and appending and between finishRefresh and finishLoadMore.
        isRefresh = true;
        pageCategory = 1;
        getCategoryData();
    }

    private void commodityRefreshList() {
        isTwoRefresh = true;
        pageCommodity = 1;
        getCommodityData();
    }

    private void getCategoryData() {
        // limit 15 is the page size that the size < 15 checks below compare against when deciding
        // whether more pages exist.
        mapCategory.put("limit", 15);
        mapCategory.put("page", pageCategory);
        mapCategory.put("year", TextUtils.isEmpty(year) ? "" : year);
        mapCategory.put("month", TextUtils.isEmpty(month) ? "" : month);
        mapCategory.put("day", TextUtils.isEmpty(day) ? "" : day);
        mapCategory.put("decorationId", !TextUtils.isEmpty(decorationId) ? decorationId : "");

        ApiUtil.getApi().supCategoryStatistics(mapCategory)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<SalesStatisticsBean>(mContext) {
                    @Override
                    public void receiveResult(SalesStatisticsBean baseRes) {
                        // The code is compared as a string. Any other value only shows the server
                        // message, but the refresh state is still closed below.
                        if ("200".equals(baseRes.getCode())) {
                            if (isRefresh) {
                                // Only on a refresh is an empty result given the common empty
                                // view, and setNewData replaces the list; a load-more page is
                                // appended.
                                if (Utils.isEmptyList(baseRes.getData())) {
                                    categoryAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                                }
                                categoryAdapter.setNewData(baseRes.getData());
                                mRefreshLayout.finishRefresh();
                            } else {
                                categoryAdapter.addData(baseRes.getData());
                                categoryAdapter.loadMoreComplete();
                            }
                            // Pages hold 15 items. A first page under 15 ends paging with
                            // the true variant. A later short page, for example the 7 left after
                            // 15+15 of 37, ends it normally. A full page keeps load-more on.
                            if (pageCategory == 1 && baseRes.getData().size() < 15) {
                                categoryAdapter.loadMoreEnd(true);
                            } else if (baseRes.getData().size() < 15) {
                                categoryAdapter.loadMoreEnd();
                            }
                            // The goods response writes these same tab counts and totals, so
                            // whichever of the two requests finishes last sets them.
                            rbCommodity.setText("商品" + "(" + baseRes.getOtherData().getGoodsNum() + ")");
                            rbCategory.setText("类目" + "(" + baseRes.getOtherData().getCateNum() + ")");
                            tvAllSale.setText(Html.fromHtml("<font><small>总销量(件) </small><strong>" + baseRes.getOtherData().getTotalSalesNum() + "</font></strong>"));
                            tvAllSaleNum.setText(Html.fromHtml("<font><small>总销售额(元) </small><strong>" + baseRes.getOtherData().getTotalSalesMoney() + "</font></strong>"));
                            // Tells the adapter which sort column is active before the redraw.
                            categoryAdapter.setSelected(tvSales.isSelected(), tvSalesNum.isSelected());
                            categoryAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortToast(baseRes.getMsg());
                        }
                        // In the refresh case finishRefresh was already called above, and it is
                        // called again here. The same closing step also runs when the code is not
                        // 200.
                        if (mRefreshLayout != null) {
                            if (!isRefresh) {
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Only the refresh layout's state is closed here. The adapter's load-more
                        // state and the already advanced page counter are left as they are.
                        super.onError(e);
                        if (mRefreshLayout != null) {
                            if (!isRefresh) {
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getCategoryData, using the goods endpoint, the goods map, pageCommodity and
     * isTwoRefresh. It also saves the two totals for the details screen.
     */
    private void getCommodityData() {
        // 商品

        mapCommodity.put("limit", 15);
        mapCommodity.put("page", pageCommodity);
        mapCommodity.put("year", TextUtils.isEmpty(year) ? "" : year);
        mapCommodity.put("month", TextUtils.isEmpty(month) ? "" : month);
        mapCommodity.put("day", TextUtils.isEmpty(day) ? "" : day);
        mapCommodity.put("decorationId", !TextUtils.isEmpty(decorationId) ? decorationId : "");

        ApiUtil.getApi().supGoodsStatistics(mapCommodity)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<SalesStatisticsBean>(mContext) {
                    @Override
                    public void receiveResult(SalesStatisticsBean baseRes) {
                        if ("200".equals(baseRes.getCode())) {
                            if (isTwoRefresh) {
                                if (Utils.isEmptyList(baseRes.getData())) {
                                    commodityAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                                }
                                commodityAdapter.setNewData(baseRes.getData());
                                mRefreshLayout.finishRefresh();
                            } else {
                                commodityAdapter.addData(baseRes.getData());
                                commodityAdapter.loadMoreComplete();
                            }
                            if (pageCommodity == 1 && baseRes.getData().size() < 15) {
                                commodityAdapter.loadMoreEnd(true);
                            } else if (baseRes.getData().size() < 15) {
                                commodityAdapter.loadMoreEnd();
                            }
                            rbCommodity.setText("商品" + "(" + baseRes.getOtherData().getGoodsNum() + ")");
                            rbCategory.setText("类目" + "(" + baseRes.getOtherData().getCateNum() + ")");
                            tvAllSale.setText(Html.fromHtml("<font><small>总销量(件) </small><strong>" + baseRes.getOtherData().getTotalSalesNum() + "</font></strong>"));
                            DigitalConversionUtil.formatBigNum(baseRes.getOtherData().getTotalSalesMoney(),"","w");
                            tvAllSaleNum.setText(Html.fromHtml("<font><small>总销售额(元) </small><strong>" + baseRes.getOtherData().getTotalSalesMoney() + "</font></strong>"));
                            // Saved for the goods item click handler, which passes them to
                            // StatisticalDetailsActivity.
                            totalSalesNum = baseRes.getOtherData().getTotalSalesNum();
                            totalSalesMoney = baseRes.getOtherData().getTotalSalesMoney();
                            commodityAdapter.setSelected(tvSales.isSelected(), tvSalesNum.isSelected());
                            commodityAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortToast(baseRes.getMsg());
                        }
                        if (mRefreshLayout != null) {
                            if (!isTwoRefresh) {
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        if (mRefreshLayout != null) {
                            if (!isTwoRefresh) {
                                mRefreshLayout.finishLoadMore();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.et_title_searchs, R.id.iv_calendar, R.id.tv_sales_num, R.id.tv_sales, R.id.rb_category, R.id.rb_commodity})
    public void onClick(View view) {
        switch (view.getId()) {
            // mDatePicker is built in init, so it exists by the time the user can click.
            case R.id.iv_calendar:
                mDatePicker.show();
                break;

            case R.id.tv_sales:
                // Resetting the money column to normal means the next tap there starts with
                // descending. Each tap here toggles this column: from normal or rise it goes to
                // drop (value 2), and from drop it goes to rise (value 1). Starting from the
                // initial drop, a first tap gives rise and a second gives drop again.
                mSalesNumOrderBy = "normal";
                slBG(tvSales, tvSalesNum, 1);
                tvSales.setSelected(true);
                tvSalesNum.setSelected(false);
                if (!slTwo) {
                    // The money key is cleared so that only one sort key is sent to the category
                    // endpoint.
                    mapCategory.put("moneyHighLow", "");
                    if ("normal".equals(mSalesOrderBy) || "rise".equals(mSalesOrderBy)) {
                        mSalesOrderBy = "drop";
                        // 降序
                        mapCategory.put("numHighLow", "2");
                        tvSales.setCompoundDrawables(null, null, down, bottom);
                    } else if ("drop".equals(mSalesOrderBy)) {
                        // 升序
                        mSalesOrderBy = "rise";
                        mapCategory.put("numHighLow", "1");
                        tvSales.setCompoundDrawables(null, null, up, bottom);
                    }
                    categoryRefreshList();
                } else {
                    // Same toggle as above, applied to the goods map.
                    mapCommodity.put("moneyHighLow", "");
                    if ("normal".equals(mSalesOrderBy) || "rise".equals(mSalesOrderBy)) {
                        mSalesOrderBy = "drop";
                        // 降序
                        mapCommodity.put("numHighLow", "2");
                        tvSales.setCompoundDrawables(null, null, down, bottom);
                    } else if ("drop".equals(mSalesOrderBy)) {
                        // 升序
                        mSalesOrderBy = "rise";
                        mapCommodity.put("numHighLow", "1");
                        tvSales.setCompoundDrawables(null, null, up, bottom);
                    }
                    commodityRefreshList();
                }
                break;


            case R.id.tv_sales_num:
                // Mirror of the sales-count column, using moneyHighLow. From normal the first tap
                // gives descending (value 2), and resetting mSalesOrderBy to normal means that
                // returning to the sales-count column also starts descending.
                mSalesOrderBy = "normal";
                tvSales.setSelected(false);
                tvSalesNum.setSelected(true);
                slBG(tvSalesNum, tvSales, 2);
                if (!slTwo) {
                    mapCategory.put("numHighLow", "");
                    if ("normal".equals(mSalesNumOrderBy) || "rise".equals(mSalesNumOrderBy)) {
                        mSalesNumOrderBy = "drop";
                        // 降序
                        mapCategory.put("moneyHighLow", "2");
                        tvSalesNum.setCompoundDrawables(null, null, down, bottom);
                    } else if ("drop".equals(mSalesNumOrderBy)) {
                        // 升序
                        mSalesNumOrderBy = "rise";
                        mapCategory.put("moneyHighLow", "1");
                        tvSalesNum.setCompoundDrawables(null, null, up, bottom);
                    }
                    categoryRefreshList();
                } else {
                    // The count key is cleared so that only the money key orders the goods
                    // request.
                    mapCommodity.put("numHighLow", "");
                    if ("normal".equals(mSalesNumOrderBy) || "rise".equals(mSalesNumOrderBy)) {
                        mSalesNumOrderBy = "drop";
                        // 降序
                        mapCommodity.put("moneyHighLow", "2");
                        tvSalesNum.setCompoundDrawables(null, null, down, bottom);
                    } else if ("drop".equals(mSalesNumOrderBy)) {
                        // 升序
                        mSalesNumOrderBy = "rise";
                        mapCommodity.put("moneyHighLow", "1");
                        tvSalesNum.setCompoundDrawables(null, null, up, bottom);
                    }
                    commodityRefreshList();
                }
                break;


            case R.id.et_title_searchs:
                // The search screen gets a label chosen by which tab radio is checked, plus the
                // decoration id in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("decorationId",decorationId);
                if (rbCategory.isChecked()) {
                    SearchResultActivity.startMe(mContext, "销售统计类目", bundle);
                } else {
                    SearchResultActivity.startMe(mContext, "销售统计商品", bundle);
                }
                break;

            case R.id.rb_category:
                // Switching tabs resets both column states through slBG type 0 and puts this tab's
                // map back to descending by count with no money sort. The other tab's map keeps
                // its sort keys.
                slBG(tvSales, tvSalesNum, 0);
                mapCategory.put("numHighLow", "2");
                mapCategory.put("moneyHighLow", "");
                slTwo = false;
                rv.setVisibility(View.VISIBLE);
                rvTwo.setVisibility(View.GONE);
                categoryRefreshList();
                break;

            case R.id.rb_commodity:
                // Same reset for the goods tab, which then shows the grid and reloads its page 1.
                slBG(tvSales, tvSalesNum, 0);
                mapCommodity.put("numHighLow", "2");
                mapCommodity.put("moneyHighLow", "");
                slTwo = true;
                rv.setVisibility(View.GONE);
                rvTwo.setVisibility(View.VISIBLE);
                commodityRefreshList();
                break;

            default:
                break;
        }
    }

    /**
     * activeColumn is made bold as the active column. otherColumn is made plain and gets the neutral
     * arrow with no underline indicator. Only type 0 also resets both sort states and marks
     * activeColumn as descending and selected. Types 1 and 2 leave activeColumn's icon and the selected
     * state to the caller.
     */
    private void slBG(MyTextView activeColumn, MyTextView otherColumn, int type) {
        activeColumn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        otherColumn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        otherColumn.setCompoundDrawables(null, null, normal, null);
        // The drop and normal set here match the numHighLow value 2 that the tab-switch cases put
        // in the map right after this call.
        if (type == 0) {
            mSalesOrderBy = "drop";
            mSalesNumOrderBy = "normal";
            activeColumn.setCompoundDrawables(null, null, down, bottom);
            activeColumn.setSelected(true);
            otherColumn.setSelected(false);
        }
    }
}
