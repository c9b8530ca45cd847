/*
 * Shows a profit dashboard with three parts: a horizontal row of nine summary totals, a chart
 * drawn in a web view, and a paged project list that can be filtered by time grouping, sort order
 * and chart selection. Three request methods fill the same list adapter. Each records its kind in
 * listType, so pull-to-refresh and load-more repeat the last query, and each derives isRefresh
 * from page, so page 1 replaces the list and later pages append. The chart calls get(), which
 * turns the tapped label into a period or stage key using mResult, the last getProfitList
 * response. A handler loop shows a random collection notice every two seconds until onDestroy
 * removes it.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonBean;
import com.qy.material.bean.ProfitBean;
import com.qy.material.bean.ProfitNoticeListBean;
import com.qy.material.bean.ProfitPieBean;
import com.qy.material.ui.main.mine.profitmanage.adapter.ProfitListAdapter;
import com.qy.material.ui.main.mine.profitmanage.adapter.ProfitTopListAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * @Description:利润管理
 */
public class ProFitManageActivity extends BackActivity {
    @BindView(R.id.web_view)
    HtEChartView mWebView;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_top_msg)
    MyTextView mTvTopMsg;
    @BindView(R.id.rv_top)
    RecyclerView mRvTop;
    @BindView(R.id.tv_name)
    MyTextView mTvName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_period)
    TextView mTvPeriod;
    @BindView(R.id.tv_season)
    TextView mTvSeason;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_time_sort)
    MyTextView mTvTimeSort;
    @BindView(R.id.tv_price_sort)
    MyTextView mTvPriceSort;
    @BindView(R.id.fl_data)
    FrameLayout mFlData;
    private SinaRefreshView mSinaRefreshView;
    private ProfitTopListAdapter mProfitTopListAdapter;
    /**
     * Holds the nine summary items. It stays empty until the first getProfitList response, and
     * that emptiness is how the response is recognized as the first one.
     */
    private List<CommonBean> mTopList = new ArrayList<>();
    /**
     * Notices the rotation timer picks from; null until getProfitNoticeList gets a response.
     */
    private List<ProfitNoticeListBean> mNoticeList;
    /**
     * mRunnable reposts itself through mHandler every 2000 ms. RunTimer creates both, and
     * onDestroy removes the callback.
     */
    private Runnable mRunnable;
    private Handler mHandler;
    private ProfitListAdapter mProfitListAdapter;
    /**
     * The summary total that drives the chart and list. Values 1 to 9 match the ids of the nine
     * top items, and 9 switches to the stage pie chart. The first response overwrites it with the
     * first item's id.
     */
    private String mProfitType = "1";
    /**
     * Time grouping sent as type: 1 day, 2 week, 3 season, 4 year, 5 period, as set by the tab
     * clicks. Starts on day.
     */
    private String mType = "1";
    /**
     * True while the chart and its frame are visible; the tv_data button flips it.
     */
    private boolean isShowData = true;
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    /**
     * Page number sent with every list request. Page 1 means the result replaces the list instead
     * of being appended.
     */
    protected int page = 1;
    /**
     * Filters kept between requests. mTypeTime is the chart point chosen for condition queries.
     * mTimeSort and mPriceSort hold "1", "2" or empty, and after any sort tap only one of them is
     * non-empty. mStage is the chosen pie sector.
     */
    private String mTypeTime, mTimeSort, mPriceSort, mStage;
    /**
     * Last getProfitList response. get() reads its chart data to translate a tapped label into a
     * query key.
     */
    private ProfitBean mResult;
    /**
     * Which request last filled the list: 1 getProfitList, 2 getProfitFindListByCondition, 3
     * getProfitClickSectorFindDataList. Each sets it on entry, so refreshList repeats the latest
     * kind.
     */
    private int listType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_fit_manage;
    }

    @Override
    protected void init() {
        mSinaRefreshView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(mSinaRefreshView);
        //设置底部加载
        mRefreshLayout.setBottomView(new LoadingView(mContext));
        // Refresh and load-more both go through refreshList, so a pull repeats whatever query,
        // overall or chart-filtered, is currently shown.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh turns load-more back on and returns to page 1. The isRefresh set
                // here is recomputed from page by whichever request refreshList calls.
                mRefreshLayout.setEnableLoadmore(true);
                isRefresh = true;
                page = 1;
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                // Load-more asks for the next page of the same query, and the response is
                // appended.
                page += 1;
                refreshList();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }
        });
        // RunTimer has to run before getProfitNoticeList, because that response posts through
        // mHandler. getProfitList starts the two-step first load that builds the summary row and
        // then the list.
        initView();
        RunTimer();
        getProfitNoticeList();
        getProfitList();
    }

    /**
     * Dispatches on listType. Refreshing after a chart tap therefore keeps the chart filter
     * instead of falling back to the overall list; any other listType value loads nothing.
     */
    protected void refreshList() {
        if (listType == 1) {
            getProfitList();
        } else if (listType == 2) {
            getProfitFindListByCondition();
        } else if (listType == 3) {
            getProfitClickSectorFindDataList();
        }
    }

    @JavascriptInterface
    public void get(String label) {
        // Only page is reset here. Page 1 makes the result replace the list rather than be
        // appended to it.
        page = 1;
        // Pie chart: scan the stages for the one whose name equals the label and keep its stage
        // number in mStage. With no match mStage keeps its earlier value, and with duplicate names
        // the last match wins.
        if ("9".equals(mProfitType)) {
            for (ProfitBean.ImgListDateBean bean :
                    mResult.getImgListDate()) {
                if (bean.getStageName().equals(label)) {
                    mStage = bean.getStage() + "";
                }
            }
            getProfitClickSectorFindDataList();
        } else {
            // Line chart: the label itself is the fallback key. If an x-axis point has that
            // creation time, the key becomes the point's cycleId under period grouping (mType "5")
            // or its typeTime under any other grouping. For example, with mType "2" and a matching
            // point, that point's typeTime is sent as typeTime.
            mTypeTime = label;
            for (ProfitBean.ImgDateBean.XDateBean bean :
                    mResult.getImgDate().getXDate()) {
                if (bean.getCreateTime().equals(label)) {
                    if ("5".equals(mType)) {
                        mTypeTime = (bean.getCycleId());
                    } else {
                        mTypeTime = (bean.getTypeTime());
                    }
                }
            }
            getProfitFindListByCondition();
        }

    }

    /**
     * Loads the overall list for mProfitType, mType and the current sort, and redraws the chart
     * and count from the same response.
     */
    private void getProfitList() {
        listType = 1;
        // isRefresh comes from page alone: page 1 replaces the list, and any later page appends to
        // it.
        isRefresh = page == 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        map.put("profitType", mProfitType);
        if (!TextUtils.isEmpty(mTimeSort)) {
            map.put("timeSort", mTimeSort);
        }
        if (!TextUtils.isEmpty(mPriceSort)) {
            map.put("priceSort", mPriceSort);
        }
        map.put("type", mType);
        getLifeObservable(ApiUtil.getApi().profitList(map)).subscribe(new BaseObserver<ProfitBean>(mContext) {
            @Override
            public void receiveResult(ProfitBean result) {
                mResult = result;
                // A null result leaves the chart, count and list as they were. Otherwise mResult
                // keeps this response for later chart taps.
                if (mResult == null) return;
                // The count is shown with its unit character in white, using HTML markup.
                mTvNum.setText(Html.fromHtml(mResult.getCount() + "<font color='#ffffff'>个</font>"));
                // Type 9 hides the time tabs because stages are not grouped by time. Each stage
                // becomes one pie slice with its name and rate, and the result is serialized to
                // JSON for the pie page.
                if ("9".equals(mProfitType)) {
                    mLlTime.setVisibility(View.GONE);
                    ProfitPieBean pieBean = new ProfitPieBean();
                    List<ProfitPieBean.SeriesBean> list = new ArrayList<>();
                    ProfitPieBean.SeriesBean seriesBean = new ProfitPieBean.SeriesBean();
                    List<ProfitPieBean.SeriesBean.DataBean> datas = new ArrayList<>();
                    for (ProfitBean.ImgListDateBean bean :
                            mResult.getImgListDate()) {
                        ProfitPieBean.SeriesBean.DataBean dataBean = new ProfitPieBean.SeriesBean.DataBean();
                        dataBean.setName(bean.getStageName());
                        dataBean.setValue(bean.getStageRate());
                        datas.add(dataBean);
                    }
                    seriesBean.setData(datas);
                    list.add(seriesBean);
                    pieBean.setSeries(list);
                    mWebView.setData(GsonUtil.toJson(pieBean), "file:///android_asset/pie_echart.html", "1");
                    mWebView.setFun(ProFitManageActivity.this, "android");
                } else {
                    mLlTime.setVisibility(View.VISIBLE);
                    // x values are creation times and y values the point totals. Both are added in
                    // one pass, so index i of each list refers to the same point.
                    List<String> orderCount = new ArrayList<>();
                    List<String> headCount = new ArrayList<>();
                    for (ProfitBean.ImgDateBean.XDateBean bean :
                            mResult.getImgDate().getXDate()) {
                        orderCount.add(bean.getCreateTime());
                        headCount.add(bean.getProjectTotalPrice());
                    }
                    String yName = "";
                    // yName names the values in the line chart's tooltip. It stays empty for any
                    // value not listed.
                    switch (mProfitType) {
                        case "1":
                        case "2":
                            yName = "收入";
                            break;
                        case "4":
                            yName = "支出";
                            break;
                        case "5":
                            yName = "待支出";
                            break;
                        case "6":
                            yName = "结余";
                            break;
                        case "7":
                            yName = "毛利润";
                            break;
                        case "8":
                            yName = "毛利润率";
                            break;
                        case "3":
                            yName = "未收款";
                            break;

                    }
                    mWebView.setData(headCount, orderCount, yName, "file:///android_asset/line_curve.html", "2");
                    mWebView.setFun(ProFitManageActivity.this, "android");
                }
                // First response only: build the nine summary items from statisticEntity with ids
                // 1 to 9, select the first, and request again with that type. The list is not
                // filled from this response. The second request, now with mTopList non-empty,
                // fills it and redraws the chart for the selected type.
                if (mTopList.size() == 0) {
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectTotalPrice(), "合同价", 1));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectReceivedPrice(), "工程收入", 2));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectNoreceivedPrice(), "未收款", 3));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectOutPrice(), "工程支出", 4));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectWaitOutPrice(), "工程待支出", 5));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectBalancePrice(), "工程结余", 6));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectGrossProfitPrice(), "毛利润", 7));
                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectGrossProfittRate(), "毛利润率", 8));

                    mTopList.add(new CommonBean(mResult.getStatisticEntity().getProjectTotalNum(), "合同工程", 9));
                    mProfitTopListAdapter.setNewData(mTopList);
                    mTvName.setText(mTopList.get(0).getText());
                    mProfitType = mTopList.get(0).getId() + "";
                    getProfitList();

                } else {
                    // On later pages the rows are appended and the load-more spinner stops. On
                    // page 1 the rows replace the data, the pull animation ends, load-more is
                    // re-enabled, and the common empty view shows when the page has no rows.
                    if (!isRefresh) {
                        mProfitListAdapter.addData(result.getProfitList());
                        mRefreshLayout.finishLoadmore();
                    } else {
                        mProfitListAdapter.setNewData(result.getProfitList());
                        mRefreshLayout.finishRefreshing();
                        mRefreshLayout.setEnableLoadmore(true);
                        if (Utils.isEmptyList(result.getProfitList())) {
                            mProfitListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            mProfitListAdapter.isUseEmpty(true);
                        } else {
                            mProfitListAdapter.isUseEmpty(false);
                        }
                    }
                    // Load-more is turned off once a page returns fewer than 15 rows, matching the
                    // limit sent in the request. Any first page turns it back on.
                    if (result.getProfitList().size() < 15) {
                        mRefreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    /**
     * Lists the projects in the pie stage mStage. Paging, sorting and the 15-row limit are the
     * same as the other requests, but neither profitType nor type is sent.
     */
    private void getProfitClickSectorFindDataList() {
        listType = 3;
        isRefresh = page == 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mTimeSort)) {
            map.put("timeSort", mTimeSort);
        }
        if (!TextUtils.isEmpty(mPriceSort)) {
            map.put("priceSort", mPriceSort);
        }
        map.put("stage", mStage);
        getLifeObservable(ApiUtil.getApi().profitClickSectorFindDataList(map)).subscribe(new BaseObserver<ProfitBean>(mContext) {
            @Override
            public void receiveResult(ProfitBean result) {
                if (result != null) {
                    mTvNum.setText(Html.fromHtml(result.getCount() + "<font color='#ffffff'>个</font>"));
                    for (ProfitBean.ProfitListBean bean :
                            result.getProfitList()) {
                        bean.setProfitType(9);
                    }
                    // Same append or replace handling as the overall list. The chart and summary
                    // are left untouched; only the count and list change.
                    if (!isRefresh) {
                        mProfitListAdapter.addData(result.getProfitList());
                        mRefreshLayout.finishLoadmore();
                    } else {
                        mProfitListAdapter.setNewData(result.getProfitList());
                        mRefreshLayout.finishRefreshing();
                        mRefreshLayout.setEnableLoadmore(true);
                        if (Utils.isEmptyList(result.getProfitList())) {
                            mProfitListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            mProfitListAdapter.isUseEmpty(true);
                        } else {
                            mProfitListAdapter.isUseEmpty(false);
                        }
                    }

                    if (result.getProfitList().size() < 15) {
                        mRefreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    /**
     * Lists the projects behind one chart point. It sends the same parameters as getProfitList,
     * plus typeTime once get() or an earlier query has set it. mTypeTime is never cleared, so a
     * later time-tab change still sends the old point.
     */
    private void getProfitFindListByCondition() {
        listType = 2;
        isRefresh = page == 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put("profitType", mProfitType);
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mTimeSort)) {
            map.put("timeSort", mTimeSort);
        }
        if (!TextUtils.isEmpty(mPriceSort)) {
            map.put("priceSort", mPriceSort);
        }
        map.put("type", mType);
        if (!TextUtils.isEmpty(mTypeTime)) {
            map.put("typeTime", mTypeTime);
        }
        getLifeObservable(ApiUtil.getApi().profitFindListByCondition(map)).subscribe(new BaseObserver<ProfitBean>(mContext) {
            @Override
            public void receiveResult(ProfitBean result) {
                if (result != null) {
                    mTvNum.setText(Html.fromHtml(result.getCount() + "<font color='#ffffff'>个</font>"));
                    if (!isRefresh) {
                        mProfitListAdapter.addData(result.getProfitList());
                        mRefreshLayout.finishLoadmore();
                    } else {
                        mProfitListAdapter.setNewData(result.getProfitList());
                        mRefreshLayout.finishRefreshing();
                        mRefreshLayout.setEnableLoadmore(true);
                        if (Utils.isEmptyList(result.getProfitList())) {
                            mProfitListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            mProfitListAdapter.isUseEmpty(true);
                        } else {
                            mProfitListAdapter.isUseEmpty(false);
                        }
                    }
                    if (result.getProfitList().size() < 15) {
                        mRefreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    /**
     * Only builds the handler and runnable; nothing is posted until notices arrive. Each run picks
     * a random notice, so the same one can show twice in a row. The runnable reposts itself after
     * 2000 ms even when the list is empty.
     */
    private void RunTimer() {
        mHandler = new Handler();
        mRunnable = new Runnable() {

            @Override
            public void run() {
                if (mNoticeList != null && mNoticeList.size() > 0) {
                    ProfitNoticeListBean bean = mNoticeList.get(new Random().nextInt(mNoticeList.size()));
                    mTvTopMsg.setText(bean.getProjectName() + " 预计于" + bean.getCollectionTime() + "收款¥" + HtmlUtils.getAmountPrimary(bean.getCollectedAmount()) + "元");

                }
                mHandler.postDelayed(this, 2000);
            }
        };
    }

    /**
     * Sends an empty parameter map. A non-empty result shows the first notice at once and starts
     * the rotation two seconds later. An empty or null result leaves the rotation unstarted.
     */
    private void getProfitNoticeList() {
        HashMap<String, Object> map = new HashMap<>();

        getLifeObservable(ApiUtil.getApi().profitNoticeList(map)).subscribe(new BaseObserver<List<ProfitNoticeListBean>>(mContext) {
            @Override
            public void receiveResult(List<ProfitNoticeListBean> result) {
                mNoticeList = result;
                if (mNoticeList != null && mNoticeList.size() > 0) {
                    ProfitNoticeListBean bean = mNoticeList.get(0);
                    mTvTopMsg.setText(bean.getProjectName() + " 预计于" + bean.getCollectionTime() + "收款¥" + HtmlUtils.getAmountPrimary(bean.getCollectedAmount()) + "元");
                    mHandler.postDelayed(mRunnable, 2000);
                }
            }
        });
    }


    /**
     * Sets up the two lists. The top row scrolls horizontally and the project list vertically, and
     * nested scrolling is off for both so the outer layout scrolls them.
     */
    private void initView() {
        mActionBar.setWhiteTitle("利润管理");

        mRvTop.setNestedScrollingEnabled(false);
        mRvTop.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        mProfitTopListAdapter = new ProfitTopListAdapter(new ArrayList<>());
        mRvTop.setAdapter(mProfitTopListAdapter);
        mProfitTopListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a summary item sets the section title, returns to page 1 and reloads the
            // overall list and chart for that item's id. Id 9 switches to the pie. The title rules
            // are: 合同价 becomes 合同收入情况, 合同工程 keeps its text, and any other item gets its text
            // followed by 情况.
            CommonBean bean = mProfitTopListAdapter.getData().get(position);
            if ("合同价".equals(bean.getText())) {
                mTvTypeName.setText("合同收入情况");
            } else if ("合同工程".equals(bean.getText())) {
                mTvTypeName.setText("合同工程");
            } else {
                mTvTypeName.setText(bean.getText() + "情况");
            }
            page = 1;

            mTvName.setText(bean.getText());
            mProfitType = bean.getId() + "";
            getProfitList();
        });

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        mProfitListAdapter = new ProfitListAdapter(new ArrayList<>());
        mRv.setAdapter(mProfitListAdapter);
        mProfitListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation depends on the row's profit type. Types 1 to 3 open the detail screen
                // with home id, type, index 0 and image. Types 4 and 5 pass the settlement
                // breakdown in a bundle. Any other type, including the 9 set on stage rows, does
                // nothing.
                int type = mProfitListAdapter.getData().get(position).getProfitType();
                switch (type) {
                    case 1://合同价
                    case 2://工程收入
                    case 3://未收款
                        ProfitCollectionInforActivity.startMe(ProFitManageActivity.this, mProfitListAdapter.getData().get(position).getHomeId(), mProfitListAdapter.getData().get(position).getProfitType(), 0, mProfitListAdapter.getData().get(position).getImg());
                        break;
                    case 4://工程支出
                    case 5://待支出
                        Bundle bundle = new Bundle();
                        bundle.putString("homeId", mProfitListAdapter.getData().get(position).getHomeId());
                        bundle.putInt("type", mProfitListAdapter.getData().get(position).getProfitType());
                        bundle.putInt("current", 0);
                        bundle.putString("img", mProfitListAdapter.getData().get(position).getImg());
                        bundle.putString("subProjectManagerPayAmount", mProfitListAdapter.getData().get(position).getProjectManagerSettlementPrice());
                        bundle.putString("materialPayAmount", mProfitListAdapter.getData().get(position).getProjectSupplierSettlementPrice());
                        bundle.putString("workerPayAmount", mProfitListAdapter.getData().get(position).getProjectShareSettlementPrice());
                        bundle.putString("employeeCommissionAmount", mProfitListAdapter.getData().get(position).getProjectEmployeeTakePrice());
                        // The total uses the waiting-to-pay price when the row's item type is 5,
                        // and the paid-out price otherwise.
                        bundle.putString("allAmount", mProfitListAdapter.getData().get(position).getItemType() == 5 ? mProfitListAdapter.getData().get(position).getProjectWaitOutPrice() : mProfitListAdapter.getData().get(position).getProjectOutPrice());
                        ProfitCollectionInforActivity.startMe(mContext, bundle);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_day, R.id.tv_week, R.id.tv_period, R.id.tv_season, R.id.tv_year, R.id.tv_time_sort,
            R.id.tv_price_sort, R.id.tv_top_msg, R.id.tv_data})
    public void onViewClicked(View v) {
        // Each time tab clears every tab background, sets mType, returns to page 1 and reloads the
        // overall list. This also drops any chart filter, because getProfitList sets listType to
        // 1. The end tabs get rounded shapes and the middle tabs a flat color.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_day://日
                clearColor();
                mType = "1";
                page = 1;
                getProfitList();
                mTvDay.setBackgroundResource(R.drawable.shape_light_gray_border_left_15);
                break;
            case R.id.tv_week://周
                clearColor();
                mType = "2";
                page = 1;
                getProfitList();
                mTvWeek.setBackgroundResource(R.color.color_3D3C41);
                break;
            case R.id.tv_period://时期
                clearColor();
                mType = "5";
                page = 1;
                getProfitList();
                mTvPeriod.setBackgroundResource(R.color.color_3D3C41);
                break;
            case R.id.tv_season://季度
                clearColor();
                mType = "3";
                page = 1;
                getProfitList();
                mTvSeason.setBackgroundResource(R.color.color_3D3C41);
                break;
            case R.id.tv_year://年份
                clearColor();
                mType = "4";
                page = 1;
                getProfitList();
                mTvYear.setBackgroundResource(R.drawable.shape_light_gray_border_right_15);
                break;
            case R.id.tv_time_sort://按时间排序
                // Choosing time sort clears price sort and restyles both headers, so only one sort
                // is ever sent. mTimeSort cycles empty, 1, 2, 1 and so on: 1 shows the ascending
                // icon and 2 the descending one.
                mPriceSort = "";
                mTvTimeSort.setTextSize(16);
                mTvTimeSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvTimeSort.setTextColor(getResources().getColor(R.color.white));
                mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_normal_white), getResources().getDrawable(R.drawable.bg_null));
                mTvPriceSort.setTextColor(getResources().getColor(R.color.color_gray_82));
                mTvPriceSort.setDrawableRight(R.drawable.icon_filtrate_normal_white);
                mTvPriceSort.setTextSize(14);
                mTvPriceSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (TextUtils.isEmpty(mTimeSort)) {
                    mTimeSort = "1";
                    mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_asce_white), getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("1".equals(mTimeSort)) {
                    mTimeSort = "2";
                    mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_desce_white), getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("2".equals(mTimeSort)) {
                    mTimeSort = "1";
                    mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_asce_white), getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                }
                page = 1;
                getProfitList();
                break;
            case R.id.tv_price_sort://按金额大小
                // Mirror of time sort: clears mTimeSort, swaps the header styles, and cycles
                // mPriceSort through the same empty, 1, 2, 1 states with matching icons.
                mTimeSort = "";
                mTvPriceSort.setTextSize(16);
                mTvPriceSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvPriceSort.setTextColor(getResources().getColor(R.color.white));
                mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_normal_white), getResources().getDrawable(R.drawable.bg_null));
                mTvTimeSort.setTextColor(getResources().getColor(R.color.color_gray_82));
                mTvTimeSort.setTextSize(14);
                mTvTimeSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (TextUtils.isEmpty(mPriceSort)) {
                    mPriceSort = "1";
                    mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_asce_white), getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("1".equals(mPriceSort)) {
                    mPriceSort = "2";
                    mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_desce_white), getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("2".equals(mPriceSort)) {
                    mPriceSort = "1";
                    mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filtrate_asce_white), getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                }
                page = 1;
                getProfitList();
                break;
            case R.id.tv_top_msg://账户流水
                ProFitAccountBalanceActivity.startMe(this);
                break;
            case R.id.tv_data://图表显示切换
                // Hides or shows the chart and its frame together. isShowData holds the state
                // before this tap and is flipped afterwards.
                if (isShowData) {
                    mWebView.setVisibility(View.GONE);
                    mFlData.setVisibility(View.GONE);
                } else {
                    mWebView.setVisibility(View.VISIBLE);
                    mFlData.setVisibility(View.VISIBLE);
                }
                isShowData = !isShowData;
                break;
        }
    }

    /**
     * Removes the highlight from all five time tabs, so the caller can set it on the chosen one.
     */
    private void clearColor() {
        mTvDay.setBackground(null);
        mTvWeek.setBackground(null);
        mTvPeriod.setBackground(null);
        mTvSeason.setBackground(null);
        mTvYear.setBackground(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending rotation so the self-posting runnable stops updating views once the
        // activity is gone.
        mHandler.removeCallbacks(mRunnable);
    }
}
