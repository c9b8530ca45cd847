/*
 * Shows the user's rice coin balance and a ledger of coin records grouped by month, with a sticky
 * month summary bar above the list. On each resume it fetches the months that have records. When
 * that list is non-empty it selects the first month, builds the month picker, loads the balance
 * and requests page 1 of records filtered by that month. convertData flattens each page into month
 * title entries followed by record entries, and mPreMonth carries the last seen month across pages
 * so a month split over two pages gets only one title. The picker either narrows the list to a
 * month found in coinMonthList or, through its reset button, clears the filter and shows all
 * months.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CoinMonthAndAmount;
import com.qy.material.bean.MyRiceCoinListBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.picker.DateTimePickerView;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRiceCoinActivity extends BackActivity {
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    /**
     * Not bound by annotation: it lives in the list header and is looked up in initHeader, so
     * getRiceCoinTotal can only write to it after initRv has run.
     */
    MyTextView mTvRiceCoinNum;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page index sent as page; it is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int pageNum = 1;
    /**
     * True when the next result replaces the list (resume, pull-to-refresh, filter change) and
     * false when it appends a load-more page; loadDataSuccess and the error handler branch on it.
     */
    private boolean isRefresh;
    private MultiRiceCoinAdapter mAdapter;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Selected month in yyyy-MM form; empty means no month filter, so getList omits yearMonths.
     */
    private String mTime;
    /**
     * Months returned by the server; checkEmpty accepts a picked month only if it appears here.
     */
    private List<CoinMonthAndAmount> coinMonthList = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        initView();
        // Starts in all-months mode; getMonthAndAmountList switches to single-month mode once
        // months arrive.
        mAdapter.isStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from scratch, so paging state and the month grouping marker are
        // reset before the month list is fetched.
        pageNum = 1;
        isRefresh = true;
        mPreMonth = "";
        getMonthAndAmountList();
    }

    private void initView() {
        initRv();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rice_coin;
    }

    private void initHeader() {
        View header = View.inflate(mContext, R.layout.layout_my_rice_coin_header, null);
        mTvRiceCoinNum = header.findViewById(R.id.tv_rice_coin_num);
        header.findViewById(R.id.iv_shop).setOnClickListener(v -> MiCoinMallActivity.startMe(mContext));
        mAdapter.addHeaderView(header);
    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MultiRiceCoinAdapter(new ArrayList<>());
        // Tapping a month title row opens the same picker as the sticky bar; the picker is null
        // until the month list has loaded, or if building it threw.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_title) {
                if (mTimePicker != null) mTimePicker.show();
            }
        });
        mRv.setAdapter(mAdapter);
        initHeader();
        // The refresh layout only handles pull-to-refresh; paging is driven by the adapter's own
        // load-more listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        // Load-more asks for the next page and appends it, because isRefresh is false.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageNum++;
            getList();
        }, mRv);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition(); //获取第一个可见的position
                    LogUtil.d("firstVisibleItemPosition = " + firstVisibleItemPosition);
                    // Position 0 is the balance header, so the sticky bar stays hidden while the
                    // header is the first visible row.
                    mRlHeader.setVisibility(firstVisibleItemPosition > 0 ? View.VISIBLE : View.GONE);
                    // Turns an adapter position into a data index by removing header rows; with
                    // one header and first visible position 3, the data index is 2.
                    int dataPosition = firstVisibleItemPosition - mAdapter.getHeaderLayoutCount();
                    if (dataPosition >= 0 && mAdapter.getData().size() > dataPosition) {
                        MultiItemEntity entity = mAdapter.getData().get(dataPosition);
                        // Entries whose type is not 1 are treated as record rows
                        // (MultiEntityRiceCoinBean2), which carry their month's income and expense
                        // totals copied in convertData.
                        if (entity.getItemType() != 1) {
                            MultiEntityRiceCoinBean2 item = (MultiEntityRiceCoinBean2) entity;
                            // In all-months mode the bar reads 全部 instead of a formatted month.
                            mTvTime.setText(mAdapter.getStatus() ? TimeUtils.getStringFromString(item.getYearMonths(), "yyyy-MM", "yyyy年MM月") : "全部");
                            mTvIncome.setText("收入：" + item.getIncomeRiceCon());
                            mTvCost.setText("支出：" + item.getExpendRiceCon());
                            LogUtil.d("getCreateDate2 = " + item.getYearMonths());
                        }
                    }
                }
            }
        });
    }

    //月份筛选
    private void initTimePicker() {
        // The lambda's mTime parameter shadows the field, hence this.mTime for the field. A 重置
        // result clears the filter and returns to all-months mode; any other result is a yyyy-MM
        // month that is applied only if checkEmpty finds it, otherwise nothing reloads.
        mTimePicker = getYearMouthPicker(mContext, mTime -> {
            if (TextUtils.equals(mTime, "重置")) {
                this.mTime = "";
                mPreMonth = "";
                mAdapter.isStatus(false);
                refreshList();
            } else if (checkEmpty(mTime)) {
                mAdapter.isStatus(true);
                mPreMonth = "";
                this.mTime = mTime;
                mTvTime.setText(mAdapter.getStatus() ? TimeUtils.getStringFromString(this.mTime, "yyyy-MM", "yyyy年MM月") : "全部");
                refreshList();
            }
        }, mTime);
    }

    private void refreshList() {
        // Clearing the marker makes the first month of the new page 1 get its title row.
        mPreMonth = "";
        refreshLayout.setEnableLoadMore(false);
        pageNum = 1;
        isRefresh = true;
        getList();
    }

    @OnClick({R.id.tv_time})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_time) {
            if (mTimePicker != null) mTimePicker.show();
        }
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // Page size 15 matches the threshold loadDataSuccess uses to decide that no further pages
        // exist.
        map.put("limit", 15);
        map.put("page", pageNum);
        if (!TextUtils.isEmpty(mTime)) {
            map.put("yearMonths", mTime);
        }
        getLifeObservable(ApiUtil.getApi().myNewRiceCoin(map))
                .subscribe(new BaseObserver<List<MyRiceCoinListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MyRiceCoinListBean> data) {
                        if (!Utils.isEmptyList(data)) {
                            // The sticky bar is set from the first returned month here, because no
                            // scroll event has run yet for the new data.
                            mTvTime.setText(mAdapter.getStatus() ? TimeUtils.getStringFromString(data.get(0).getYearMonths(), "yyyy-MM", "yyyy年MM月") : "全部");
                            mTvIncome.setText("收入：" + data.get(0).getIncomeRiceCon());
                            mTvCost.setText("支出：" + data.get(0).getExpendRiceCon());
                        }
                        loadDataSuccess(data);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        if (!isRefresh) {
                            // Rolls back the increment made by load-more so a retry asks for the
                            // same page.
                            pageNum--;
                            mAdapter.loadMoreFail();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void getMonthAndAmountList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        // Requests the months that have rice coin records; the first entry becomes the default
        // month.
        getLifeObservable(ApiUtil.getApi().rewardIntegralOrRiceCoinMonthAndAmount("2"))
                .subscribe(new BaseObserver<List<CoinMonthAndAmount>>(mContext) {
                    @Override
                    public void receiveResult(List<CoinMonthAndAmount> data) {
                        // Clearing before adding keeps coinMonthList equal to the latest response.
                        // When the response is empty, none of the follow-up calls run, so the
                        // list, balance and picker stay as they were.
                        coinMonthList.clear();
                        coinMonthList.addAll(data);
                        if (!Utils.isEmptyList(data)) {
                            mTime = data.get(0).getMonth();
                            mAdapter.isStatus(true);
                            mTvTime.setText(TimeUtils.getStringFromString(mTime, "yyyy-MM", "yyyy年MM月"));
                            // Rebuilt each time so the picker's initial selection follows the new
                            // mTime.
                            initTimePicker();
                            getRiceCoinTotal();
                            getList();
                        }
                    }
                });
    }

    private void getRiceCoinTotal() {
        getLifeObservable(ApiUtil.getApi().myRiceCoinTotal())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        mTvRiceCoinNum.setText(data);
                    }
                });
    }

    private void loadDataSuccess(List<MyRiceCoinListBean> data) {
        // A refresh replaces the data and shows the empty view if nothing came back; a load-more
        // page is appended instead.
        if (isRefresh) {
            if (Utils.isEmptyList(data)) {
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(convertData(data));
            // Keeps load-more from firing when the first page does not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage(mRv);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(convertData(data));
            mAdapter.loadMoreComplete();
        }
        // Fewer than 15 converted entries ends paging; the count includes month title entries as
        // well as records.
        if (convertData(data).size() < 15) {
            mAdapter.loadMoreEnd();
        }
    }

    //日期
    private String mPreMonth = "";

    /**
     * Flattens each month bean into an optional title entry (MultiEntityRiceCoinBean1) followed by
     * one MultiEntityRiceCoinBean2 per record, updating mPreMonth as it goes. If page 1 ends with
     * month M and page 2 starts with M, page 2 adds no title for M because mPreMonth still holds
     * M.
     */
    private List<MultiItemEntity> convertData(List<MyRiceCoinListBean> data) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (!Utils.isEmptyList(data)) {
            for (MyRiceCoinListBean item : data) {
                MultiEntityRiceCoinBean1 bean1 = new MultiEntityRiceCoinBean1();
                bean1.setCount(item.getCount());
                bean1.setYearMonths(item.getYearMonths());
                bean1.setExpendRiceCon(item.getExpendRiceCon());
                bean1.setIncomeRiceCon(item.getIncomeRiceCon());
                if (!TextUtils.equals(mPreMonth, item.getYearMonths())) {
                    list.add(bean1);
                }
                mPreMonth = item.getYearMonths();
                // Each record copies its month's income and expense totals so the sticky bar can
                // show them when that record is the first visible row.
                int count = item.getUserEmoployeeRiceRecordList().size();
                for (int i = 0; i < count; i++) {
                    MyRiceCoinListBean.UserEmoployeeRiceRecordListDTO userEmoployeeRecordWork =
                            item.getUserEmoployeeRiceRecordList().get(i);
                    MultiEntityRiceCoinBean2 bean2 = new MultiEntityRiceCoinBean2();
                    bean2.setYearMonths(userEmoployeeRecordWork.getYearMonths());
                    bean2.setCreateTime(userEmoployeeRecordWork.getCreateTime());
                    bean2.setEventName(userEmoployeeRecordWork.getEventName());
                    bean2.setRemark(userEmoployeeRecordWork.getRemark());
                    bean2.setRiceCoin(userEmoployeeRecordWork.getRiceCoin());
                    bean2.setType(userEmoployeeRecordWork.getType());
                    bean2.setIncomeRiceCon(item.getIncomeRiceCon());
                    bean2.setExpendRiceCon(item.getExpendRiceCon());
                    list.add(bean2);
                }
            }
        }
        return list;
    }

    //所选月份无数据时提示
    private boolean checkEmpty(String time) {
        // Linear search over the known months; a miss shows a toast and returns false, so the
        // caller ignores the selection.
        boolean result = false;
        if (!Utils.isEmptyList(coinMonthList)) {
            for (CoinMonthAndAmount pay : coinMonthList) {
                if (TextUtils.equals(time, pay.getMonth())) {
                    result = true;
                    break;
                }
            }
        }
        if (!result) {
            ToastUtils.show("您选择的月份暂无数据");
        }
        return result;
    }

    //年月选择器
    public static BaseBottomSheetDialog getYearMouthPicker(Context context, OnGetResultListener listener, String time) {
        // Builds a bottom sheet with a year-month picker that hides the day column and allows no
        // date after today, preselecting time (yyyy-MM) or else the current month. Confirm reports
        // the selection as yyyy-MM; the second button resets the picker to today and reports 重置.
        // Any exception returns null, which is why callers check mTimePicker before showing it.
        try {
            DateTimePickerView view = new DateTimePickerView(context);
            view.setEndDate(Calendar.getInstance());
            view.getDayPickerView().setVisibility(View.GONE);
            if (!TextUtils.isEmpty(time)) {
                view.setSelectedDate(TimeUtils.getCalendarFromString(time, "yyyy-MM"));
            } else {
                view.setSelectedDate(Calendar.getInstance());
            }
            return new BaseBottomSheetDialog(context, true).setView(view).setBtText("确认", "重置")
                    .setOnConfirmListener(() -> {
                        Calendar calendar = view.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(calendar, "yyyy-MM"));
                        }
                    }).setCancelListener(() -> {
                        view.setSelectedDate(Calendar.getInstance());
                        if (listener != null) {
                            listener.onGetSuccess("重置");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
