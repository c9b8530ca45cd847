/*
 * Runs the points screen: a header showing the user's level, upgrade progress and ring view,
 * filled from the index request, above a paged, pull-to-refresh list of reward and penalty records
 * grouped by month. init sets up the list first, then asks for the months that have records. Only
 * when that answer arrives is the month picker built and the first page requested for the first
 * month returned. convertData flattens each page into month title rows and record rows, and
 * mPreMonth carries the last month across pages so a month split over a page break gets one title.
 * pageNum and isRefresh decide whether a response replaces or appends rows, and how a failed
 * request is rolled back.
 */
package com.qy.material.ui.main.mine.integrate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CoinMonthAndAmount;
import com.qy.material.bean.IntegrateBean;
import com.qy.material.bean.IntegrateListBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.IntegrateRingView;
import com.qy.rice_mall.widget.picker.DateTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegrateActivity extends BaseActivity {
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    private MultiIntegrateAdapter mAdapter;
    /**
     * pageNum starts at 1, is increased before each load-more request, is reset to 1 by
     * refreshList, and is decreased again when a load-more request fails.
     */
    private int pageNum = 1, mCurrentAmount;
    /**
     * Set by refreshList and read when the response comes back: true means the adapter data is
     * replaced and the refresh animation is finished; false means rows are appended.
     * loadDataSuccess clears it.
     */
    private boolean isRefresh;
    TextView mTvLevelName, mTvLevelNow, mTvLevelNext, mTvUpNeed;
    ProgressBar progressBar;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Month in "yyyy-MM" form that getList sends as its filter. It is set to the first month
     * returned by getMonthAndAmountList, or to the month confirmed in the picker.
     */
    private String mTime;
    IntegrateRingView ringView;
    /**
     * Holds the numbers 1 to n, where n is the size of the index response's level list; it is
     * passed to the ring view as its values.
     */
    List<Integer> levelList = new ArrayList<>();
    /**
     * Months that have records, each with an amount. The picker validates its choice against this
     * list, and the month-stepping helpers walk it by index.
     */
    private List<CoinMonthAndAmount> coinMonthList = new ArrayList<>();
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * Last index response. It stays null until getDetail succeeds, so until then the tv_right
     * button does nothing.
     */
    IntegrateBean mData;

    /**
     * 跳转到积分页面
     */
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, IntegrateActivity.class));
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_integrate;
    }

    @Override
    protected void init() {
        // initView must run first because it creates mAdapter, and the asynchronous index response
        // later adds its header to that adapter.
        initView();
        // The record list is not requested here; getMonthAndAmountList requests it once a month is
        // known.
        getMonthAndAmountList();
        getDetail();
    }

    /**
     * Pinned bar outside the list showing a month and its totals; the scroll listener shows it
     * only after list position 0 has scrolled out of view.
     */
    @BindView(R.id.rl_headers)
    RelativeLayout mRlHeader;

    /**
     * Inflates the level header and adds it to the adapter. setUiData calls it, so each successful
     * index response adds one header.
     */
    private void initHeader() {
        View header = View.inflate(mContext, R.layout.layout_header_integrate, null);
        mTvLevelName = header.findViewById(R.id.tv_level_name);
        mTvLevelNow = header.findViewById(R.id.tv_level_now);
        mTvLevelNext = header.findViewById(R.id.tv_level_next);
        mTvUpNeed = header.findViewById(R.id.tv_up_need);
        progressBar = header.findViewById(R.id.pb1);
        ringView = header.findViewById(R.id.ring_view);
        mAdapter.addHeaderView(header);
    }

    private void initView() {
        setTitleBarMarginTop(mRlTitle, 1);
        initRv();
    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; rows arrive through setNewData or addData in loadDataSuccess.
        mAdapter = new MultiIntegrateAdapter(null);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        mRefreshLayout.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(mContext);
        mRefreshLayout.setBottomView(loadingView);
        // With auto load-more on, onLoadMore fires as the list nears its end, unless getPreMonth
        // has turned load-more off.
        mRefreshLayout.setAutoLoadMore(true);
        //index 是索引position
        mAdapter.setOnItemChildClickListener((adapter, view, index) -> {
            switch (view.getId()) {
                case R.id.ll_title:
                    if (mTimePicker != null) {
                        mTimePicker.show();
                    }
                    break;
                default:
                    break;
            }
        });
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number goes up before the request; onError takes it back down, so the
                // next try asks for the same page.
                pageNum++;
                getList();
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the pinned bar in step with the first visible row.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    LogUtil.d("firstVisibleItemPosition = " + firstVisibleItemPosition);
                    mRlHeader.setVisibility(firstVisibleItemPosition > 0 ? View.VISIBLE : View.GONE);
                    // Header views come before data rows in adapter positions, so the header count
                    // is subtracted. For example, with one header and first visible position 3,
                    // this gives data index 2.
                    int dataPosition = firstVisibleItemPosition - mAdapter.getHeaderLayoutCount();
                    if (dataPosition >= 0 && mAdapter.getData().size() > dataPosition) {
                        MultiItemEntity multiItemEntity = mAdapter.getData().get(dataPosition);
                        // Type 1 rows are month titles and leave the bar unchanged. A record row
                        // carries its month's totals, copied in convertData, so the bar can show
                        // them.
                        if (multiItemEntity.getItemType() != 1) {
                            MultiEntityIntegrateBean2 entity = (MultiEntityIntegrateBean2) multiItemEntity;
                            mTvTime.setText(TimeUtils.getStringFromString(entity.getCreateDate(), "yyyy-MM", "yyyy年MM月"));
                            mTvIncome.setText("奖励：" + entity.getRewardIntegralNum());
                            mTvCost.setText("惩罚：" + entity.getPunishmentIntegralNum());
                            LogUtil.d("getCreateDate2 = " + entity.getCreateDate());
                        }
                    }
                }
            }
        });
    }

    private void initTimePicker() {
        // The picker opens on mTime. A confirmed month is applied only when checkEmpty finds it in
        // coinMonthList; otherwise a toast is shown and nothing reloads.
        mTimePicker = getYearMouthPicker(mContext, time -> {
            if (checkEmpty(time)) {
                mPreMonth = "";//切换月份把存的数据清空
                mTime = time;
                mTvTime.setText(TimeUtils.getStringFromString(mTime, "yyyy-MM", "yyyy年MM月"));
                refreshList();
            }
        }, mTime);
    }

    /**
     * Builds a year-month picker with the day column hidden, today as the end date, and nowTime
     * (or today when nowTime is empty) preselected. On confirm it reports the choice as "yyyy-MM".
     * If any step throws, it returns null, which is why callers check mTimePicker for null.
     */
    public static BaseBottomSheetDialog getYearMouthPicker(Context context, OnGetResultListener listener, String nowTime) {
        try {
            DateTimePickerView pickerView = new DateTimePickerView(context);
            pickerView.setEndDate(Calendar.getInstance());
            pickerView.getDayPickerView().setVisibility(View.GONE);
            if (!TextUtils.isEmpty(nowTime)) {
                pickerView.setSelectedDate(TimeUtils.getCalendarFromString(nowTime, "yyyy-MM"));
            } else {
                pickerView.setSelectedDate(Calendar.getInstance());
            }
            return new BaseBottomSheetDialog(context, true)
                    .setView(pickerView)
                    .setOnConfirmListener(() -> {
                        Calendar calendar = pickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(calendar, "yyyy-MM"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 刷新整个列表
     */
    private void refreshList() {
        // Without clearing it, a new list whose first month matched the last month of the old data
        // would lose its title row.
        mPreMonth = "";//切换月份把存的数据清空
        // Turns load-more back on in case getPreMonth turned it off when mTime was the last listed
        // month.
        mRefreshLayout.setEnableLoadmore(true);
        pageNum = 1;
        isRefresh = true;
        getList();
    }

    private void getDetail() {
        // Fetches the level summary for the stored user id. A null result leaves the screen
        // without the level header.
        getLifeObservable(ApiUtil.getApi().integralIndex(SpUtil.getUserId())).subscribe(new BaseObserver<IntegrateBean>(mContext) {
            @Override
            public void receiveResult(IntegrateBean bean) {
                mData = bean;
                if (mData != null) {
                    setUiData(bean);
                }
            }
        });
    }

    private void setUiData(IntegrateBean bean) {
        initHeader();
        mTvLevelNow.setText("LV." + bean.getCurrLevel());
        mTvLevelNext.setText("LV." + bean.getNextLevel());
        mTvLevelName.setText("LV." + bean.getCurrLevel() + " " + bean.getCurrLevelName());
        if (bean.getDifferIntegral() >= 0) {
            mTvUpNeed.setText(Html.fromHtml("距下一级升级还需 <font color='#FDC846'>" + bean.getDifferIntegral() + "</font> 积分"));
            // The bar shows the share of the points needed for the next level that the user
            // already has. For example, current 300 and missing 200 give 300/500 = 0.6, so the bar
            // animates to 60. If both are 0 the division is NaN, and casting NaN to int in Java
            // gives 0.
            float progress = (float) bean.getCurrIntegration() / (bean.getCurrIntegration() + bean.getDifferIntegral());
            setAnimation(progressBar, (int) (progress * 100));
        } else {
            progressBar.setProgress(100);
            mTvUpNeed.setText(Html.fromHtml("距下一级升级还需 <font color='#FDC846'>0</font> 积分"));
        }
        if (bean.getLevelList() != null) {
            // A level list of size 5 gives the values 1, 2, 3, 4, 5.
            for (int i = 1; i < bean.getLevelList().size() + 1; i++) {
                levelList.add(i);
            }
            //目前等级在集合中的下标
            int index = Math.max(bean.getCurrLevel() - 1, 0);
            ringView.setValueList(levelList, bean.getCurrIntegration(), index);
            // The ring animation index is capped at the last entry. For example, level 7 with 5
            // levels gives index 6, so start(4) is called.
            if (index >= bean.getLevelList().size()) {
                start(bean.getLevelList().size() - 1);
            } else {
                start(index);
            }
        }
    }

    /**
     * 请求积分奖惩记录列表
     */
    private void getList() {
        // Requests 15 groups per page for the current page and user. The month filter is sent only
        // when mTime is set.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNum);
        if (!TextUtils.isEmpty(mTime)) {
            map.put("month", mTime);
        }
        map.put("id", SpUtil.getUserId());
        getLifeObservable(ApiUtil.getApi().rewardIntegralList(map)).subscribe(new BaseObserver<List<IntegrateListBean>>(mContext) {
            @Override
            public void receiveResult(List<IntegrateListBean> bean) {
                // The pinned bar is set from the first month group of every successful page,
                // load-more pages included.
                if (!Utils.isEmptyList(bean)) {
                    mTvTime.setText(TimeUtils.getStringFromString(bean.get(0).getCreateDate(), "yyyy-MM", "yyyy年MM月"));
                    mTvIncome.setText("奖励：" + bean.get(0).getRewardIntegralNum());
                    mTvCost.setText("惩罚：" + bean.get(0).getPunishmentIntegralNum());
                }
                loadDataSuccess(bean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                // A failed load-more undoes the page increment and stops the footer; a failed
                // refresh only stops the header animation.
                if (!isRefresh) {
                    pageNum--;
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * tv_right opens the rules page with mData serialised to JSON by Gson, iv_left closes the
     * screen, and tv_time opens the picker if it has been built.
     */
    @OnClick({R.id.tv_right, R.id.iv_left, R.id.tv_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                if (mData != null) {
                    IntegrateRuleActivity.startMe(mContext, new Gson().toJson(mData));
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_time:
                if (mTimePicker != null) {
                    mTimePicker.show();
                }
                break;
            default:

                break;
        }
    }

    /**
     * A refresh replaces all rows; a load-more appends them. finishLoadmore is called in both
     * cases, so the footer always stops.
     */
    private void loadDataSuccess(List<IntegrateListBean> bean) {
        if (isRefresh) {
            mAdapter.setNewData(convertData(bean));
            mRefreshLayout.finishRefreshing();
        } else {
            mAdapter.addData(convertData(bean));
        }
        mRefreshLayout.finishLoadmore();
        isRefresh = false;
    }

    /**
     * Moves the ring view to the given level index, passing 500 and an empty callback.
     */
    private void start(int index) {
        ringView.setValue(index, value -> {

        }, 500);
    }

    /**
     * 设置属性动画
     */
    private void setAnimation(ProgressBar pb, int progress) {
        // ValueAnimator durations are in milliseconds, so the bar fills from 0 to progress over
        // half a second.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, progress).setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                pb.setProgress(currentValue);
            }
        });
        valueAnimator.start();
    }

    /**
     * 获取有记录的月份和金额
     */
    private void getMonthAndAmountList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        // Asks for the months with records and their amounts, with type "1".
        getLifeObservable(ApiUtil.getApi().rewardIntegralOrRiceCoinMonthAndAmount("1")).subscribe(new BaseObserver<List<CoinMonthAndAmount>>(mContext) {
            @Override
            public void receiveResult(List<CoinMonthAndAmount> bean) {
                // If the list is empty, mTime stays unset, the picker is never built and no record
                // list is requested, so the list stays empty and tv_time does nothing.
                coinMonthList.clear();
                coinMonthList.addAll(bean);
                if (!Utils.isEmptyList(bean)) {
                    mTime = bean.get(0).getMonth();
                    initTimePicker();
                    getList();//必须等初始化后才能知道当前月份用来请求啊
                }

            }
        });
    }


    /**
     * 记录月份切换取值
     */
    private String mPreMonth = "";

    /**
     * Moves mTime to the entry after the current one in coinMonthList. For months A, B, C with
     * mTime B, mTime becomes C. With mTime C there is no later entry, so load-more is turned off
     * instead. An mTime not in the list changes nothing.
     */
    private void getPreMonth() {
        for (int i = 0; i < coinMonthList.size(); i++) {
            if (TextUtils.equals(mTime, coinMonthList.get(i).getMonth())) {
                if (i == coinMonthList.size() - 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                } else {
                    mTime = coinMonthList.get(i + 1).getMonth();
                }
                return;
            }
        }
    }

    /**
     * Moves mTime to the entry before the current one. For months A, B, C with mTime B, mTime
     * becomes A; at A it stays A. A month not in the list changes nothing.
     */
    private void getNextMonth() {
        for (int i = 0; i < coinMonthList.size(); i++) {
            if (TextUtils.equals(mTime, coinMonthList.get(i).getMonth())) {
                if (i != 0) {
                    mTime = coinMonthList.get(i - 1).getMonth();
                }
                return;
            }
        }
    }

    /**
     * 获取对应月份的总和
     */
    private String getCurrentAmount() {
        // Returns the amount stored for mTime, or "0" when mTime is not in coinMonthList.
        for (int i = 0; i < coinMonthList.size(); i++) {
            if (TextUtils.equals(mTime, coinMonthList.get(i).getMonth())) {
                return coinMonthList.get(i).getAmount();
            }
        }
        return "0";
    }

    /**
     * 解析后台返回的数据
     */
    private List<MultiItemEntity> convertData(List<IntegrateListBean> data) {
        // Each group becomes one title row (type 1) followed by one row per record. A null or
        // empty input gives an empty list.
        List<MultiItemEntity> res = new ArrayList<>();
        if (!Utils.isEmptyList(data)) {
            for (IntegrateListBean listBean : data) {
                MultiEntityIntegrateBean1 title = new MultiEntityIntegrateBean1();
                title.setCount(listBean.getCount());
                title.setCreateDate(listBean.getCreateDate());
                title.setPunishmentIntegralNum(listBean.getPunishmentIntegralNum());
                title.setRewardIntegralNum(listBean.getRewardIntegralNum());
                //拿上一次的月份和当前月份对比,相同则不再添加标题
                if (!TextUtils.equals(mPreMonth, listBean.getCreateDate())) {
                    res.add(title);
                }
                mPreMonth = listBean.getCreateDate();
                int size = listBean.getUserRewardPunishmentRecordList().size();
                for (int i = 0; i < size; i++) {
                    MultiEntityIntegrateBean2 record = new MultiEntityIntegrateBean2();
                    IntegrateListBean.UserRewardPunishmentRecordListDTO bean =
                            listBean.getUserRewardPunishmentRecordList().get(i);
                    record.setCreateDate(bean.getCreateDate());
                    record.setCreateTime(bean.getCreateTime());
                    record.setIntegration(bean.getIntegration());
                    record.setId(bean.getId());
                    record.setMoney(bean.getMoney());
                    record.setEventName(bean.getEventName());
                    record.setRemark(bean.getRemark());
                    record.setRiceCoin(bean.getRiceCoin());
                    record.setType(bean.getType());
                    // Each record copies its month's totals so the scroll listener can fill the
                    // pinned bar from a record row.
                    record.setRewardIntegralNum(listBean.getRewardIntegralNum());
                    record.setPunishmentIntegralNum(listBean.getPunishmentIntegralNum());
                    res.add(record);
                }

            }
        }
        return res;
    }

    /**
     * Returns true only when month is one of the listed months with records. Otherwise it shows
     * the "no data for this month" toast and returns false.
     */
    private boolean checkEmpty(String month) {
        if (!Utils.isEmptyList(coinMonthList)) {
            for (CoinMonthAndAmount coinMonthAndAmount : coinMonthList) {
                if (TextUtils.equals(month, coinMonthAndAmount.getMonth())) {
                    return true;
                }
            }
        }
        ToastUtils.show("您选择的月份暂无数据");
        return false;
    }
}
