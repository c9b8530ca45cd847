/*
 * Shows the user's integral level and a paged list of reward and punishment records, grouped by
 * month. init builds the list and its header, then fetches the months that have data. The first of
 * those months becomes mTime, which creates the month picker and loads page one. The level detail
 * is fetched alongside it to fill the header, the progress bar and the ring. convertData flattens
 * each page into month title rows and record rows, and mPreMonth is shared across pages so that a
 * month split over two pages gets a single title. While the list scrolls, a pinned header shows
 * the month and totals of the first visible record row.
 */
package com.qy.material.ui.main.mine.integrate;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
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
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.IntegrateRingView;
import com.qy.rice_mall.widget.picker.DateTimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegrateNewActivity extends BaseActivity {
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_time)
    MyTextView mTvTime;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    TextView mTvLevelName, mTvLevelNow, mTvLevelNext, mTvUpNeed;
    IntegrateBean mData;
    ProgressBar progressBar;
    IntegrateRingView ringView;
    /**
     * One-based page index. Load-more raises it before the request, and a failed load-more lowers
     * it again.
     */
    private int pageNum = 1;
    /**
     * Month filter in "yyyy-MM" form, sent as "month". It starts as the first entry of the month
     * list and later changes only through a picker choice that checkEmpty accepts.
     */
    private String mTime;
    /**
     * Decides whether a response replaces the list or is appended to it, and which finish call an
     * error makes.
     */
    private boolean isRefresh;
    /**
     * Stays null until the month list arrives, so clicks on the time text before then do nothing.
     */
    private BaseBottomSheetDialog mTimePicker;
    private MultiIntegrateAdapter mAdapter;
    private int mCurrentAmount;
    List<Integer> levelList = new ArrayList<>();
    /**
     * Months that have data, in server order. Picker choices are checked against it, and the
     * month-stepping helpers walk it.
     */
    private List<CoinMonthAndAmount> coinMonthList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_integrate_new;
    }

    @Override
    protected void init() {
        initView();
        initHeader();
        getMonthAndAmountList();
        getDetail();
    }

    private void initHeader() {
        View view = View.inflate(mContext, R.layout.layout_header_integrate, null);
        mTvLevelName = view.findViewById(R.id.tv_level_name);
        mTvLevelNow = view.findViewById(R.id.tv_level_now);
        mTvLevelNext = view.findViewById(R.id.tv_level_next);
        mTvUpNeed = view.findViewById(R.id.tv_up_need);
        progressBar = view.findViewById(R.id.pb1);
        ringView = view.findViewById(R.id.ring_view);
        // The header takes adapter position 0, which is why onScrolled subtracts
        // getHeaderLayoutCount.
        mAdapter.addHeaderView(view);
    }

    private void initView() {
        setTitleBarMarginTop(mRlTitle, 1);
        initRv();
    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MultiIntegrateAdapter(null);
        // The refresh layout's own load-more is off; paging runs through the adapter's load-more
        // listener instead.
        refreshLayout.setEnableLoadMore(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_title:
                    if (null != mTimePicker) mTimePicker.show();
                    break;
                default:
                    break;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageNum += 1;
            getList();
        }, mRv);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRv.getLayoutManager();
                if (linearLayoutManager != null) {
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    LogUtil.d("firstVisibleItemPosition = " + firstVisibleItemPosition);
                    // The pinned header appears only after the list header at position 0 has
                    // scrolled out of view.
                    mRlHeader.setVisibility(firstVisibleItemPosition > 0 ? View.VISIBLE : View.GONE);
                    // Converts a list position to an index into the adapter data, e.g. first
                    // visible 3 with one header gives data index 2.
                    int dataPosition = firstVisibleItemPosition - mAdapter.getHeaderLayoutCount();
                    if (dataPosition >= 0 && mAdapter.getData().size() > dataPosition) {
                        MultiItemEntity multiItemEntity = mAdapter.getData().get(dataPosition);
                        // Rows of type 1 leave the pinned header as it is. Any other row is cast
                        // to a record row, which carries its month's totals copied in by
                        // convertData.
                        if (multiItemEntity.getItemType() != 1) {
                            MultiEntityIntegrateBean2 data = (MultiEntityIntegrateBean2) mAdapter.getData().get(dataPosition);
                            mTvTime.setText(TimeUtils.getStringFromString(data.getCreateDate(), "yyyy-MM", "yyyy" + "年" + "MM月"));
                            mTvIncome.setText("奖励：" + data.getRewardIntegralNum());
                            mTvCost.setText("惩罚：" + data.getPunishmentIntegralNum());
                            LogUtil.d("getCreateDate2 = " + data.getCreateDate());
                        }
                    }
                }
            }
        });
    }

    private void initTimePicker() {
        // The lambda parameter shadows the field. The field is assigned only after checkEmpty
        // finds the chosen month in coinMonthList, while the final argument passes the field's
        // current month as the initial selection.
        mTimePicker = getYearMouthPicker(mContext, mTime -> {
            if (checkEmpty(mTime)) {
                mPreMonth = "";
                this.mTime = mTime;
                mTvTime.setText(TimeUtils.getStringFromString(mTime, "yyyy-MM", "yyyy" + "年" + "MM月"));
                refreshList();
            }
        }, mTime);
    }

    /**
     * 年月时间选择
     *
     * @param context
     * @param listener
     * @param time 初始选中的月份（yyyy-MM），为空时选中当前月份
     * @return
     */
    public static BaseBottomSheetDialog getYearMouthPicker(Context context, OnGetResultListener listener, String time) {
        // Limits the end date to today and hides the day column, so only a year and month can be
        // picked. Confirm formats the selected Calendar as "yyyy-MM" for the listener, and any
        // exception thrown while building the dialog makes this return null.
        try {
            DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setEndDate(Calendar.getInstance());
            timePickerView.getDayPickerView().setVisibility(View.GONE);
            if (!TextUtils.isEmpty(time)) {
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(time, "yyyy-MM"));
            } else {
                timePickerView.setSelectedDate(Calendar.getInstance());
            }
            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar calendar = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(calendar, "yyyy-MM"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resets paging to page one and clears mPreMonth, so the first group of the new response gets
     * a title row.
     */
    private void refreshList() {
        mPreMonth = "";
        pageNum = 1;
        isRefresh = true;
        getList();
    }

    /**
     * The stored bean is also what tv_right serialises for the rule screen.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().integralIndex(SpUtil.getUserId()))
                .subscribe(new BaseObserver<IntegrateBean>(mContext) {
                    @Override
                    public void receiveResult(IntegrateBean bean) {
                        mData = bean;
                        if (null != mData) {
                            setUiData(bean);
                        }
                    }
                });
    }

    private void setUiData(IntegrateBean bean) {
        mTvLevelNow.setText("LV." + bean.getCurrLevel());
        mTvLevelNext.setText("LV." + bean.getNextLevel());
        mTvLevelName.setText("LV." + bean.getCurrLevel() + " " + bean.getCurrLevelName());
        // A negative remaining amount is shown as a full bar and 0 points still needed.
        if (bean.getDifferIntegral() >= 0) {
            mTvUpNeed.setText(Html.fromHtml("距下一级升级还需 <font color='#FDC846'>" + bean.getDifferIntegral() + "</font> 积分"));
            // The float cast avoids integer division. For example, current 300 and remaining 200
            // give 300/500 = 0.6, so the bar animates to 60. If both are 0, the result is NaN and
            // the int cast yields 0.
            float proportionPX = (float) bean.getCurrIntegration() / (bean.getCurrIntegration() + bean.getDifferIntegral());
            int i = (int) (proportionPX * 100);
            setAnimation(progressBar, i);
        } else {
            progressBar.setProgress(100);
            mTvUpNeed.setText(Html.fromHtml("距下一级升级还需 <font color='#FDC846'>0</font> 积分"));
        }

        if (null != bean.getLevelList()) {
            // Fills levelList with 1..n, one entry per level; for example, 5 levels give [1, 2, 3,
            // 4, 5].
            for (int i = 1; i < bean.getLevelList().size() + 1; i++) {
                levelList.add(i);
            }
            // Zero-based index of the current level, floored at 0, e.g. level 3 gives 2. The check
            // below clamps it to the last index when the level exceeds the list length.
            int place = Math.max(bean.getCurrLevel() - 1, 0);
            ringView.setValueList(levelList, bean.getCurrIntegration(), place);
            if (place >= bean.getLevelList().size()) {
                start(bean.getLevelList().size() - 1);
            } else {
                start(place);
            }
        }

    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // The page size of 15 must match the end-of-data check in loadDataSuccess.
        map.put("limit", 15);
        map.put("page", pageNum);
        if (!TextUtils.isEmpty(mTime)) {
            map.put("month", mTime);
        }
        map.put("id", SpUtil.getUserId());
        getLifeObservable(ApiUtil.getApi().rewardIntegralList(map))
                .subscribe(new BaseObserver<List<IntegrateListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<IntegrateListBean> bean) {
                        // Each non-empty response, including load-more pages, primes the pinned
                        // header from its first group.
                        if (!Utils.isEmptyList(bean)) {
                            mTvTime.setText(TimeUtils.getStringFromString(bean.get(0).getCreateDate(),
                                    "yyyy-MM", "yyyy" + "年" + "MM月"));
                            mTvIncome.setText("奖励：" + bean.get(0).getRewardIntegralNum());
                            mTvCost.setText("惩罚：" + bean.get(0).getPunishmentIntegralNum());
                        }
                        loadDataSuccess(bean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        super.onError(throwable);
                        // Rolling pageNum back makes a retried load-more request the same page
                        // again.
                        if (!isRefresh) {
                            pageNum -= 1;
                            mAdapter.loadMoreFail();
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_time,
            R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_time:
                if (null != mTimePicker) mTimePicker.show();
                break;
            case R.id.tv_right:
                // Nothing opens until getDetail has succeeded. The rule screen receives the whole
                // detail bean as Gson JSON.
                if (mData != null) {
                    IntegrateRuleActivity.startMe(mContext, new Gson().toJson(mData));
                }
                break;
            default:
                break;
        }
    }

    private void loadDataSuccess(List<IntegrateListBean> data) {
        // A refresh replaces the data and shows the common empty view when nothing came back. A
        // load-more appends the new data instead.
        if (isRefresh) {
            if (Utils.isEmptyList(data)) {
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(convertData(data));
            mAdapter.disableLoadMoreIfNotFullPage(mRv);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(convertData(data));
            mAdapter.loadMoreComplete();
        }
        // The number of groups in the response is compared with the page size; title rows are
        // not counted.
        if (Utils.isEmptyList(data) || data.size() < 15) {
            // For example, 15 groups keep load-more active, while 14 end it.
            mAdapter.loadMoreEnd();
        }
    }

    private void start(int i) {
        // Animates the ring to index i over 500 ms. The progress callback ignores its values.
        ringView.setValue(i, value -> {

        }, 500);
    }

    private void setAnimation(ProgressBar view, int end) {
        // Steps the bar through whole numbers from 0 to end over 500 ms.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, end).setDuration(500);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        progressAnimator.start();


    }

    private void getMonthAndAmountList() {
        final Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        // When the returned list is empty, mTime, the picker and the first page are all left
        // unset, so neither the list nor the picker appears.
        getLifeObservable(ApiUtil.getApi().rewardIntegralOrRiceCoinMonthAndAmount("1"))
                .subscribe(new BaseObserver<List<CoinMonthAndAmount>>(mContext) {
                    @Override
                    public void receiveResult(List<CoinMonthAndAmount> list) {
                        coinMonthList.clear();
                        coinMonthList.addAll(list);
                        if (!Utils.isEmptyList(list)) {
                            mTime = list.get(0).getMonth();
                            initTimePicker();
                            getList();
                        }
                    }
                });
    }

    /**
     * Moves mTime to the entry after the current month. At the last entry it disables load-more
     * instead. It stops at the first match, and no match leaves mTime unchanged.
     */
    private void getPreMonth() {
        for (int i = 0; i < coinMonthList.size(); i++) {
            if (TextUtils.equals(mTime, coinMonthList.get(i).getMonth())) {
                if (i == coinMonthList.size() - 1) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    mTime = coinMonthList.get(i + 1).getMonth();
                }
                return;
            }
        }
    }

    /**
     * Moves mTime to the entry before the current month. At index 0, or when there is no match, it
     * stays put.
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
     * Returns the amount stored for the current month, or "0" when that month is not listed.
     */
    private String getCurrentAmount() {
        for (int i = 0; i < coinMonthList.size(); i++) {
            if (TextUtils.equals(mTime, coinMonthList.get(i).getMonth())) {
                return coinMonthList.get(i).getAmount();
            }
        }
        return "0";
    }

    /**
     * createDate of the last group converted. It survives across pages and is cleared on refresh
     * and on a picker choice.
     */
    private String mPreMonth = "";

    /**
     * Each group yields one title row, skipped when its date equals the previous group's, followed
     * by one record row per DTO. For example, month A with 2 records ending page one and month A
     * with 1 record opening page two give title, row, row, then a single row with no title.
     */
    private List<MultiItemEntity> convertData(List<IntegrateListBean> data) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (!Utils.isEmptyList(data)) {
            for (IntegrateListBean bean : data) {
                int count = bean.getUserRewardPunishmentRecordList().size();
                MultiEntityIntegrateBean1 multiEntityIntegrateBean = new MultiEntityIntegrateBean1();
                multiEntityIntegrateBean.setCount(bean.getCount());
                multiEntityIntegrateBean.setCreateDate(bean.getCreateDate());
                multiEntityIntegrateBean.setPunishmentIntegralNum(bean.getPunishmentIntegralNum());
                multiEntityIntegrateBean.setRewardIntegralNum(bean.getRewardIntegralNum());
                if (!TextUtils.equals(mPreMonth, bean.getCreateDate())) {
                    list.add(multiEntityIntegrateBean);
                }
                mPreMonth = bean.getCreateDate();
                for (int i = 0; i < count; i++) {
                    IntegrateListBean.UserRewardPunishmentRecordListDTO dto = bean.getUserRewardPunishmentRecordList().get(i);
                    MultiEntityIntegrateBean2 data1 = new MultiEntityIntegrateBean2();
                    data1.setCreateDate(dto.getCreateDate());
                    data1.setCreateTime(dto.getCreateTime());
                    data1.setIntegration(dto.getIntegration());
                    data1.setId(dto.getId());
                    data1.setMoney(dto.getMoney());
                    data1.setEventName(dto.getEventName());
                    data1.setRemark(dto.getRemark());
                    data1.setRiceCoin(dto.getRiceCoin());
                    data1.setType(dto.getType());
                    data1.setRewardIntegralNum(bean.getRewardIntegralNum());
                    data1.setPunishmentIntegralNum(bean.getPunishmentIntegralNum());
                    list.add(data1);
                }
            }
        }
        return list;
    }

    /**
     * Returns true only when the month appears in coinMonthList. Otherwise it shows a toast and
     * returns false, so the caller leaves mTime and the list unchanged.
     */
    private boolean checkEmpty(String mTime) {
        if (!Utils.isEmptyList(coinMonthList)) {
            for (CoinMonthAndAmount item : coinMonthList) {
                if (TextUtils.equals(mTime, item.getMonth())) {
                    return true;
                }
            }
        }
        ToastUtils.show("您选择的月份暂无数据");
        return false;
    }

    /**
     * Starts the activity with no extras; the content depends only on the stored user id.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, IntegrateNewActivity.class);
        context.startActivity(intent);
    }

}
