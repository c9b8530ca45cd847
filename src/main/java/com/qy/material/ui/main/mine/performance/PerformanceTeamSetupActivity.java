/*
 * Shows one department's team performance. A header request fills a commission line and a
 * horizontal list of top entries. A chart request fills a two-series line chart in a web view and
 * a vertical member list. A filter request fills a year and task label and opens a bottom-sheet
 * picker. init must build both adapters before either request runs, since both callbacks write
 * into them. mDepartId, read from the intent in getLayoutId, is the only parameter the two
 * department requests send. Clicks on the time tabs, the sort headers and the data toggle change
 * local state and restyle views. The tabs and sort headers also reload the chart.
 */
package com.qy.material.ui.main.mine.performance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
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

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CommonBean;
import com.qy.material.bean.PerformanCycleBean;
import com.qy.material.bean.PerformanceTeamSetupBean;
import com.qy.material.bean.PerformanceTeamSetupTopBean;
import com.qy.material.bean.ProfitBean;
import com.qy.material.bean.ProfitNoticeListBean;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceTeaSetupTopAdapter;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceTeamSetupAdapter;
import com.qy.material.ui.main.mine.profitmanage.HtEChartView;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 业务团队设置
 */
public class PerformanceTeamSetupActivity extends BackActivity {
    /**
     * The views below are filled from the layout ids in each annotation by the binding class, and
     * set back to null when it unbinds.
     */
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_top)
    RecyclerView mRvTop;
    @BindView(R.id.tv_price_sort)
    MyTextView mTvPriceSort;
    @BindView(R.id.tv_deduct)
    MyTextView mTvDeduct;
    @BindView(R.id.tv_time_sort)
    MyTextView mTvTimeSort;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_name)
    MyTextView mTvName;
    @BindView(R.id.tv_data)
    MyTextView mTvData;
    @BindView(R.id.tv_filtrate)
    MyTextView mTvFiltrate;
    @BindView(R.id.tv_top_msg)
    TextView mTvTopMsg;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.web_view)
    HtEChartView mWebView;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.tv_period)
    TextView mTvPeriod;
    @BindView(R.id.tv_season)
    TextView mTvSeason;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_chart_top)
    LinearLayout mLlChartTop;
    @BindView(R.id.fl_data)
    FrameLayout mFlData;
    /**
     * Adapter for the horizontal top list; it starts empty, and getProfitNoticeList replaces its
     * data.
     */
    private PerformanceTeaSetupTopAdapter mListAdapter;
    /**
     * Adapter for the member list; it starts empty, and getYearList replaces its data on every
     * chart reload.
     */
    private PerformanceTeamSetupAdapter mTeamSetupListAdapter;
    private List<CommonBean> mTopList = new ArrayList<>();
    private Handler mHandler;
    private Runnable mRunnable;
    private List<ProfitNoticeListBean> mNoticeList;
    private ProfitBean mResult;
    private String mProfitType = "1";
    /**
     * Cycle type sent by the filter request: the year tab sets "1", the season tab "2" and the
     * period tab "3"; it starts as "1".
     */
    private String mType = "1";
    private String mDepartId;
    /**
     * True while the chart area is expanded; each tv_data click flips it.
     */
    private boolean isShowData = true;
    /**
     * Sort flag for the price header: empty when unset, "1" with the ascending icon, "2" with the
     * descending icon. Choosing the time header empties it.
     */
    private String mPriceSort;
    /**
     * Sort flag for the time header, with the same values as mPriceSort; choosing the price header
     * empties it.
     */
    private String mTimeSort;
    /**
     * Replaced by a new dialog each time initTimePicker runs with a non-empty list.
     */
    private BaseBottomSheetDialog mTimePicker;
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    protected int page = 1;
    private int listType = 1;
    private String mStage;
    /**
     * Task part of the filter label, shown as mYear + "年" + mTaskName; both start empty.
     */
    private String mTaskName = "";
    private String mYear = "";

    /**
     * The id becomes the "id" extra, which getLayoutId reads into mDepartId.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PerformanceTeamSetupActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * initView runs first because both request callbacks call setNewData on the adapters it
     * creates.
     */
    @Override
    protected void init() {
        super.init();
        initView();
        getProfitNoticeList();
        getYearList();
    }

    /**
     * Builds the chart and the member list from one response, so the two always come from the same
     * data.
     */
    private void getYearList() {
        listType = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("departId", mDepartId);
        getLifeObservable(ApiUtil.getApi().getQueryDepartChatByYear(params))
                .subscribe(new BaseObserver<List<PerformanceTeamSetupBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PerformanceTeamSetupBean> list) {
                        List<PerformanceTeamSetupBean.DepartTeamEmpListVOSBean> memberRows = new ArrayList<>();
                        List<String> xaxisList = new ArrayList<>();
                        List<String> taskPriceList = new ArrayList<>();
                        List<String> taskSuccessPriceList = new ArrayList<>();
                        // Each bean adds one chart point. It adds at most one list row, its first
                        // DepartTeamEmpListVOS entry. A bean with a null or empty member list
                        // still adds a point but no row, so memberRows can be shorter than the x axis.
                        for (PerformanceTeamSetupBean bean : list) {
                            if (bean.getDepartTeamEmpListVOS() != null && bean.getDepartTeamEmpListVOS().size() > 0) {
                                memberRows.add(bean.getDepartTeamEmpListVOS().get(0));
                            }
                            xaxisList.add(bean.getXaxis());
                            taskPriceList.add(bean.getTaskPrice());
                            taskSuccessPriceList.add(bean.getTaskSuccessPrice());
                        }
                        // Passes three lists of equal length: x labels, task price and task
                        // success price. It also passes the asset page and the mode string "3"
                        // unchanged.
                        mWebView.setData(xaxisList,
                                taskPriceList,
                                taskSuccessPriceList,
                                "file:///android_asset/line_curve_two.html",
                                "3");
                        // Hands this activity to the chart view. get(String) is the only method
                        // here marked @JavascriptInterface.
                        mWebView.setFun(PerformanceTeamSetupActivity.this);
                        mTeamSetupListAdapter.setNewData(memberRows);
                        // The empty view is shown when memberRows ends up with no rows.
                        mTeamSetupListAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }

    /**
     * Fills the header. For example, manager name "A" with commission "5" shows as "A 5%".
     */
    private void getProfitNoticeList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("departId", mDepartId);
        getLifeObservable(ApiUtil.getApi().getQueryDepartChatTop(params))
                .subscribe(new BaseObserver<PerformanceTeamSetupTopBean>(mContext) {
                    @Override
                    public void receiveResult(PerformanceTeamSetupTopBean topBean) {
                        mTvDeduct.setText(topBean.getDepartManageName() + " " + topBean.getTeamCommission() + "%");
                        mListAdapter.setNewData(topBean.getDepartChartTopVOS());
                    }
                });
    }

    /**
     * Sets up the two lists before any data arrives. Nested scrolling is turned off on both. The
     * top list runs horizontally and the member list vertically.
     */
    private void initView() {
        mActionBar.setWhiteTitle("业务团队设置");
        mRvTop.setNestedScrollingEnabled(false);
        mRvTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mListAdapter = new PerformanceTeaSetupTopAdapter(new ArrayList<>());
        mRvTop.setAdapter(mListAdapter);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTeamSetupListAdapter = new PerformanceTeamSetupAdapter(new ArrayList<>());
        mRv.setAdapter(mTeamSetupListAdapter);
    }

    /**
     * Every click bound by the binding class arrives here and is dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.tv_filtrate, R.id.tv_data, R.id.tv_season, R.id.tv_year, R.id.tv_period,R.id.tv_time_sort,R.id.tv_price_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_filtrate:
                //筛选
                getTimes(mType);
                break;
            // Hides or shows the chart, its frame and its header together. After a collapse the
            // arrow points down; after an expand it points up.
            case R.id.tv_data:
                if (isShowData) {
                    mTvData.setDrawableRight(R.drawable.icon_down_primary);
                    mWebView.setVisibility(View.GONE);
                    mFlData.setVisibility(View.GONE);
                    mLlChartTop.setVisibility(View.GONE);
                } else {
                    mTvData.setDrawableRight(R.drawable.icon_up_primary2);
                    mWebView.setVisibility(View.VISIBLE);
                    mFlData.setVisibility(View.VISIBLE);
                    mLlChartTop.setVisibility(View.VISIBLE);
                }
                // The flag is flipped after the branch, so it always matches what is now on
                // screen.
                isShowData = !isShowData;
                break;
            // Each time tab first clears all three backgrounds so that only the chosen one is
            // highlighted. It then stores the type for the next filter request and reloads the
            // chart.
            case R.id.tv_period:
                clearColor();
                page = 1;
                mType = "3";
                getYearList();
                mTvPeriod.setBackgroundResource(R.drawable.shape_light_gray_border_right_15);
                break;
            case R.id.tv_season:
                clearColor();
                page = 1;
                mType = "2";
                getYearList();
                mTvSeason.setBackgroundResource(R.color.color_3D3C41);
                break;
            case R.id.tv_year:
                clearColor();
                mType = "1";
                page = 1;
                getYearList();
                mTvYear.setBackgroundResource(R.drawable.shape_light_gray_border_left_15);
                break;
            // Tapping the time header empties the price flag and restyles the price header as
            // inactive: smaller, normal weight, gray, neutral icon.
            case R.id.tv_time_sort:
                mPriceSort = "";
                mTvTimeSort.setTextSize(16);
                mTvTimeSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvTimeSort.setTextColor(getResources().getColor(R.color.white));
                mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.icon_filtrate_normal_white),
                        getResources().getDrawable(R.drawable.bg_null));
                mTvPriceSort.setTextColor(getResources().getColor(R.color.color_gray_82));
                mTvPriceSort.setDrawableRight(R.drawable.icon_filtrate_normal_white);
                mTvPriceSort.setTextSize(14);
                mTvPriceSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Cycles the flag: unset to "1", "1" to "2", "2" back to "1". For example, three
                // taps in a row give "1", "2", "1".
                if (TextUtils.isEmpty(mTimeSort)) {
                    mTimeSort = "1";
                    mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.icon_filtrate_asce_white),
                            getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("1".equals(mTimeSort)) {
                    mTimeSort = "2";
                    mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.icon_filtrate_desce_white),
                            getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("2".equals(mTimeSort)) {
                    mTimeSort = "1";
                    mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.icon_filtrate_asce_white),
                            getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                }
                getYearList();
                break;
            // Mirror of the time-sort case with the two headers swapped.
            case R.id.tv_price_sort:
                mTimeSort = "";
                mTvPriceSort.setTextSize(16);
                mTvPriceSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvPriceSort.setTextColor(getResources().getColor(R.color.white));
                mTvTimeSort.setTextColor(getResources().getColor(R.color.color_gray_82));
                mTvTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.icon_filtrate_normal_white),
                        getResources().getDrawable(R.drawable.bg_null));
                mTvTimeSort.setTextSize(14);
                mTvTimeSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Same cycle as the time header: unset to "1", then alternating between "2" and
                // "1".
                if (TextUtils.isEmpty(mPriceSort)) {
                    mPriceSort = "1";
                    mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.icon_filtrate_asce_white),
                            getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("1".equals(mPriceSort)) {
                    mPriceSort = "2";
                    mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.icon_filtrate_desce_white),
                            getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                } else if ("2".equals(mPriceSort)) {
                    mPriceSort = "1";
                    mTvPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.icon_filtrate_asce_white),
                            getResources().getDrawable(R.drawable.icon_tab_indicator_small));
                }
                getYearList();
                break;
        }
    }

    /**
     * Presets the filter label from the first cycle and its first task, then builds the picker
     * from the same list.
     */
    private void getTimes(String type) {
        getLifeObservable(ApiUtil.getApi().getSelectJidusList(type))
                .subscribe(new BaseObserver<List<PerformanCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PerformanCycleBean> bean) {
                        // On an empty list, mYear and mTaskName keep their earlier values, so the
                        // label repeats the last choice. initTimePicker then returns without
                        // showing a dialog.
                        if (bean.size() > 0) {
                            mYear = bean.get(0).getYear();
                            // If the first cycle has no tasks, mTaskName keeps its earlier value.
                            if (bean.get(0).getStarTeamTaskYearListVOS().size()>0){
                                mTaskName = bean.get(0).getStarTeamTaskYearListVOS().get(0).getName();
                            }
                        }
                        mTvFiltrate.setText(mYear + "年" + mTaskName);
                        initTimePicker(bean);
                    }
                });
    }

    /**
     * Builds a two-column picker: the first column holds cycles, the second holds the tasks of the
     * chosen cycle.
     */
    private void initTimePicker(List<PerformanCycleBean> list) {
        if (Utils.isEmptyList(list)) {
            return;
        }
        PickerViewGroup pickerViewGroup = new PickerViewGroup(mContext);

        PickerView pickerView1 = new PickerView(mContext);
        PickerView pickerView2 = new PickerView(mContext);
        // Choosing a cycle replaces the second column with that cycle's tasks.
        pickerView1.setItems(list, data -> {
            pickerView2.setItems(data.getStarTeamTaskYearListVOS(), null);

        });
        // Seeds the second column with the first cycle's tasks before any selection is made.
        pickerView2.setItems(list.get(0).getStarTeamTaskYearListVOS(), null);
        pickerViewGroup.settlePickerView(pickerView1, true);
        pickerViewGroup.settlePickerView(pickerView2, true);

        // The dialog, its view and its confirm listener are created again on every call, so they
        // use the pickers built above.
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pickerViewGroup)
                .setOnConfirmListener(() -> {
                    PerformanCycleBean performanCycleBean = pickerView1.getSelectedItem(PerformanCycleBean.class);
                    PerformanCycleBean.StarTeamTaskYearListVOSBean gmtOffset = pickerView2.getSelectedItem(PerformanCycleBean.StarTeamTaskYearListVOSBean.class);
                    // If no task is selected, confirm changes nothing. Otherwise the label, mYear
                    // and mTaskName all take the chosen cycle's and task's text.
                    if (gmtOffset == null) {
                        return;
                    }
                    mTvFiltrate.setText(performanCycleBean.getText() + "年" + gmtOffset.getText());
                    mYear = performanCycleBean.getText();
                    mTaskName = gmtOffset.getText();
                });

        mTimePicker.show();
    }

    /**
     * Removes the backgrounds from all three time tabs so the caller can then highlight one.
     */
    private void clearColor() {
        mTvPeriod.setBackground(null);
        mTvSeason.setBackground(null);
        mTvYear.setBackground(null);
    }

    /**
     * Also reads the department id. If the "id" extra is absent, mDepartId stays null, and that
     * null goes into both department requests.
     */
    @Override
    protected int getLayoutId() {
        mDepartId = getIntent().getStringExtra("id");
        return R.layout.activity_performance_team_setup;
    }


    //点击事件：点击某节点触发此方法
    @JavascriptInterface
    public void get(String time) {
    }
}
