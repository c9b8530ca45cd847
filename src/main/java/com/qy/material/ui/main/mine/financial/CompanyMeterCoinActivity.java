/*
 * Shows the company coin ledger as a paged list, one month at a time. init first loads the list of
 * months that have data. The first of these months becomes the filter, the month picker is built,
 * and page 1 is requested. convertData flattens each page into month summary rows followed by
 * their record rows. A sticky header shows the totals of the month whose record row is at the top
 * of the list. Pull-to-refresh, load-more and the picker all go through getList, and pageNum and
 * isRefresh decide whether results replace or append.
 */
package com.qy.material.ui.main.mine.financial;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.qy.material.bean.CompanyMeterCoinBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.ui.main.mine.ricecoin.MultiEntityCompanyRiceCoinBean1;
import com.qy.material.ui.main.mine.ricecoin.MultiEntityCompanyRiceCoinBean2;
import com.qy.material.ui.main.mine.ricecoin.adapter.MultiCompanyRiceCoinAdapter;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.picker.DateTimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CompanyMeterCoinActivity extends BackActivity
{
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_recycle)
    TextView mTvCycle;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page sent to the server. refreshList resets it to 1, and the load-more listener
     * increments it before each append request.
     */
    private int pageNum = 1;
    /**
     * Chooses how a response is applied. When true, it replaces the adapter data and ends the
     * pull-to-refresh spinner; when false, it appends and ends load-more. onError reads the same
     * flag.
     */
    private boolean isRefresh;

    /**
     * Not bound by ButterKnife. It is assigned in initHeader from the inflated header layout, so
     * it is only usable once initRv has run.
     */
    MyTextView mTvRiceCoinNum;

    private MultiCompanyRiceCoinAdapter mAdapter;
    private BaseBottomSheetDialog mTimePicker;
    private String timeStr;
    /**
     * The month filter as "yyyy-MM", sent as yearMonths. An empty value sends no filter.
     */
    private String mTime;
    /**
     * The months returned by the month list call. checkEmpty accepts a picked month only if it is
     * in this list.
     */
    private List<CoinMonthAndAmount> coinMonthList = new ArrayList<>();

    public static void startMe(Context context)
    {
        Intent intent = new Intent(context, CompanyMeterCoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rice_coin;
    }

    @Override
    protected void init() {
        super.init();
        // Must run before getMonthAndAmountList, because that callback uses the adapter, the
        // header view and the picker fields that initView sets up.
        initView();
        getMonthAndAmountList();
    }

    private void getList() {

        HashMap<String, Object> map = new HashMap<>();
        // Page size 15. loadDataSuccess compares the converted row count with this same 15 to
        // detect the last page.
        map.put("limit",15);
        map.put("page",pageNum);
        if(!TextUtils.isEmpty(mTime))
        {
            map.put("yearMonths",mTime);
        }
        getLifeObservable(ApiUtil.getApi().getCompanyMeterCoinData(map)).subscribe(new BaseObserver<List<CompanyMeterCoinBean>>(mContext) {
            @Override
            public void receiveResult(List<CompanyMeterCoinBean> data) {
                // The summary labels and the header balance take the first bean of every non-empty
                // response, including appended pages.
                if(!Utils.isEmptyList(data))
                {
                    mTvRiceCoinNum.setText(data.get(0).getRiceCoinBalance());
                    mTvTime.setText(TimeUtils.getStringFromString(data.get(0).getCreateDate(), "yyyy-MM", "yyyy年MM月"));
                    mTvIncome.setText("充值："+data.get(0).getRiceCoinIn());
                    mTvCost.setText("支出："+data.get(0).getRiceCoinOut());
                    mTvCycle.setText("回收："+data.get(0).getRiceCoinRecycle());
                }
                loadDataSuccess(data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // A failed request still stops whichever indicator is running: load-more is marked
                // ended for an append, and the refresh spinner is closed for a refresh.
                if(!isRefresh)
                {
                    mAdapter.loadMoreEnd();
                }
                else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * The createDate of the last converted bean. It persists across pages, so a month that
     * continues onto the next page gets no second summary row. It is cleared on each refresh and
     * on each picker choice.
     */
    private String mPreMonth = "";
    private void initView() {
        mActionBar.setTitle("公司米币");
        initRv();
    }

    private void initHeader()
    {
        View view = View.inflate(mContext, R.layout.layout_company_rice_coin_header,null);
        mTvRiceCoinNum = view.findViewById(R.id.tv_rice_coin_num);
        view.findViewById(R.id.iv_recharge).setOnClickListener(v -> {
            //充值
            RiceCoinRechargeActivity.startMe(mContext);
        });
        // Adding a header view shifts adapter positions by getHeaderLayoutCount, which the scroll
        // listener subtracts.
        mAdapter.addHeaderView(view);
    }
    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MultiCompanyRiceCoinAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping a row's ll_title opens the same month picker as tv_time. Nothing happens
            // while the picker is null, that is, until the month list has loaded.
            if(view.getId()==R.id.ll_title)
            {
                if(mTimePicker!=null)
                {
                    mTimePicker.show();
                }
            }
        });
        mRv.setAdapter(mAdapter);
        // Needs mAdapter, so it must come after the adapter is created.
        initHeader();
        // Load-more on the refresh layout stays off. Paging is driven by the adapter's own
        // load-more listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageNum++;
            getList();
        },mRv);

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                if(layoutManager!=null)
                {
                    // With one header view, first visible position 0 is the header, so the sticky
                    // bar stays hidden. At position 3, dataIndex = 3 - 1 = 2, and the bar shows
                    // data row 2 if that row exists.
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    LogUtil.d("firstVisibleItemPosition = "+firstVisible);
                    mRlHeader.setVisibility(firstVisible>0?View.VISIBLE:View.GONE);
                    int dataIndex = firstVisible - mAdapter.getHeaderLayoutCount();
                    if(dataIndex>=0 && mAdapter.getData().size()>dataIndex)
                    {
                        MultiItemEntity entity = mAdapter.getData().get(dataIndex);
                        // Only item type 2 rows update the sticky labels. They carry their parent
                        // month's totals, copied in convertData. Other rows leave the labels as
                        // they were.
                        if(entity.getItemType()==2)
                        {
                            MultiEntityCompanyRiceCoinBean2 bean = (MultiEntityCompanyRiceCoinBean2)entity;
                            mTvTime.setText(TimeUtils.getStringFromString(bean.getCreateDate(), "yyyy-MM", "yyyy年MM月"));
                            mTvIncome.setText("充值："+bean.getRiceCoinIn());
                            mTvCost.setText("支出："+bean.getRiceCoinOut());
                            mTvCycle.setText("回收："+bean.getRiceCoinRecycle());
                            LogUtil.e("getCreateDate2 = "+bean.getCreateDate());
                        }
                    }
                }
            }
        });
    }


    private void initTimePicker() {
        mTimePicker = getYearMouthPicker(mContext, data -> {
            // The picker's cancel button sends "重置", which clears the filter and reloads. Any
            // other value is a "yyyy-MM" month and is applied only if checkEmpty finds it in
            // coinMonthList.
            if(TextUtils.equals(data,"重置"))
            {
                mTime = "";
                mPreMonth = "";
                refreshList();
            }
            else if(checkEmpty(data)){
                mPreMonth = "";
                mTime = data;
                mTvTime.setText(TimeUtils.getStringFromString(data,"yyyy-MM","yyyy年MM月"));
                refreshList();
            }
        }, mTime);
    }

    private void refreshList() {
        // Clearing mPreMonth makes the first bean of page 1 always get its month summary row.
        mPreMonth = "";
        refreshLayout.setEnableLoadMore(false);
        pageNum = 1;
        isRefresh = true;
        getList();
    }

    @OnClick({R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time://时间
                if(mTimePicker!=null)
                {
                    mTimePicker.show();
                }
                break;
        }
    }

    //获取月份和流量
    private void getMonthAndAmountList(){
        HashMap<String,String> params = new HashMap<>();
        params.put("type","1");
        // The params map is not passed to the request. On an empty list nothing further happens:
        // no picker is built and no list request is made.
        getLifeObservable(ApiUtil.getApi().rewardIntegralOrRiceCoinMonthAndAmount("2")).subscribe(new BaseObserver<List<CoinMonthAndAmount>>(mContext) {
            @Override
            public void receiveResult(List<CoinMonthAndAmount> data) {
                coinMonthList.clear();
                coinMonthList.addAll(data);
                if(!Utils.isEmptyList(data)){
                    // The first returned month is the default filter. It is shown as returned, not
                    // reformatted the way picker choices are.
                    mTime = data.get(0).getMonth();
                    mTvTime.setText(mTime);
                    initTimePicker();
                    getList();
                }
            }
        });
    }

    private void loadDataSuccess(List<CompanyMeterCoinBean> data) {
        if(isRefresh)
        {
            if(Utils.isEmptyList(data))
            {
                // The empty view is set only on a refresh that returns no rows. setNewData then
                // clears any old rows.
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(convertData(data));
            // After a refresh, load-more is turned off if the rows do not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage(mRv);
            refreshLayout.finishRefresh();
        }
        else {
            mAdapter.addData(convertData(data));
            mAdapter.loadMoreComplete();
        }
        // The count is of converted rows (month rows plus record rows), not beans, checked against
        // page size 15. For example, 2 beans with 3 records each give 2 + 6 = 8 rows, which ends
        // load-more.
        if(convertData(data).size()<15)
        {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Builds one month row per bean when its createDate differs from the previous bean's, then one
     * record row per entry in its record list. For example, beans A (month M, 2 records) and B
     * (month M, 1 record) give M, r, r, r.
     */
    private List<MultiItemEntity> convertData(List<CompanyMeterCoinBean> data)
    {
        List<MultiItemEntity> list = new ArrayList<>();
        if(!Utils.isEmptyList(data))
        {
            for (int i = 0; i < data.size(); i++) {
                CompanyMeterCoinBean bean = data.get(i);
                MultiEntityCompanyRiceCoinBean1 bean1 = new MultiEntityCompanyRiceCoinBean1();
                bean1.setCount(bean.getCount());
                bean1.setCreateDate(bean.getCreateDate());
                bean1.setRiceCoinIn(bean.getRiceCoinIn());
                bean1.setRiceCoinOut(bean.getRiceCoinOut());
                bean1.setRiceCoinRecycle(bean.getRiceCoinRecycle());
                if(!TextUtils.equals(mPreMonth,bean.getCreateDate()))
                {
                    list.add(bean1);
                }
                mPreMonth = bean.getCreateDate();
                // Expects each bean's record list to be non-null.
                int recordSize = bean.getRecordList().size();
                for (int j = 0; j < recordSize; j++) {
                    CompanyMeterCoinBean.RecordListBean recordListBean = bean.getRecordList().get(j);
                    MultiEntityCompanyRiceCoinBean2 bean2 = new MultiEntityCompanyRiceCoinBean2();
                    bean2.setCreateDate(recordListBean.getCreateDate());
                    bean2.setCreateTime(recordListBean.getCreateTime());
                    bean2.setEventName(recordListBean.getEventName());
                    bean2.setRemark(recordListBean.getRemark());
                    bean2.setAmount(recordListBean.getAmount());
                    bean2.setFlag(recordListBean.getFlag());
                    bean2.setObjectType(recordListBean.getObjectType());
                    bean2.setRiceCoinBalance(recordListBean.getRiceCoinBalance());
                    // Every record row copies its parent bean's monthly in/out/recycle totals.
                    // This lets the sticky header show month totals from whichever record row is
                    // on top.
                    bean2.setRiceCoinIn(bean.getRiceCoinIn());
                    bean2.setRiceCoinOut(bean.getRiceCoinOut());
                    bean2.setRiceCoinRecycle(bean.getRiceCoinRecycle());
                    list.add(bean2);
                }
            }
        }
        return list;
    }

    /**
     * The parameter shadows the field mTime, so the picked value is what gets compared. It returns
     * true when the month is in coinMonthList; otherwise it shows a toast and returns false.
     */
    private boolean checkEmpty(String mTime)
    {
        if(!Utils.isEmptyList(coinMonthList))
        {
            for (CoinMonthAndAmount monthAndAmount:coinMonthList)
            {
                if(TextUtils.equals(mTime,monthAndAmount.getMonth()))
                {
                    return true;
                }
            }
        }
        ToastUtils.show("您选择的月份暂无数据");
        return false;
    }

    /**
     * Builds a month-only picker: the day column is hidden and dates end at the current time. The
     * initial selection is the given "yyyy-MM" month, or now when that is empty. Confirm passes
     * the selection formatted as "yyyy-MM". Cancel resets the selection to now and passes "重置". It
     * returns null if building throws, which is why callers null-check the dialog.
     */
    public static BaseBottomSheetDialog getYearMouthPicker(Context context, OnGetResultListener listener, String month) {
        try
        {
            DateTimePickerView pickerView = new DateTimePickerView(context);
            pickerView.setEndDate(Calendar.getInstance());
            pickerView.getDayPickerView().setVisibility(View.GONE);

            if (!TextUtils.isEmpty(month)) {
                pickerView.setSelectedDate(TimeUtils.getCalendarFromString(month, "yyyy-MM"));
            } else {
                pickerView.setSelectedDate(Calendar.getInstance());
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(pickerView)
                    .setBtText("确认", "重置")
                    .setOnConfirmListener(() ->
                    {
                        Calendar calendar = pickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(calendar, "yyyy-MM"));
                        }
                    })
                    .setCancelListener(() ->
                    {
                        pickerView.setSelectedDate(Calendar.getInstance());
                        if (listener != null) {
                            listener.onGetSuccess("重置");
                        }
                    });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
