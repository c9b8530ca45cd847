/*
 * Shows one person's attendance for a clock-in cycle: a calendar, three counters, the day's rule
 * times and that day's clock records. init sets up the list and the calendar date, then calls
 * getHistory, which asks the server for the cycle that holds mCurrentTime. A 200 reply with a
 * cycle is stored in mCycleBean and starts getTopData and getListData side by side. The list reply
 * is kept in mList, passed to the calendar, and through setData2View loads the picked day's
 * records. Picking a date or month in the calendar changes mCurrentTime and runs the whole chain
 * again.
 */
package com.qy.material.ui.main.index.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttendancePersonStatisticsBean;
import com.qy.material.bean.AttendanceStatisticsBean;
import com.qy.material.bean.CycleBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.clockincalendar.ClockInCalendarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StatisticsPersonFragment extends BaseFragment {


    @BindView(R.id.tv_total)
    MyTextView mTvTotal;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.my_calendar_view)
    ClockInCalendarView mCalendarView;
    @BindView(R.id.tv_times)
    TextView mTvTimes;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;


    private String monthStr;
    /**
     * The selected day as yyyy-MM-dd, or an empty string after moving to a month other than the
     * current one; getHistory sends it as it is, and findData matches nothing when it is empty.
     */
    private String mCurrentTime;
    /**
     * Optional start date from setDataTime, read only once in initCalendarView.
     */
    private String dataTime;
    /**
     * Cycle from the latest 200 reply; its start time, end time and id form the query of
     * getTopData and getListData, so those two may run only after it is set.
     */
    private CycleBean mCycleBean;
    /**
     * True until a reply brings a cycle, and after code "1590". While true, tapping the title does
     * nothing, because mCycleBean is then null or belongs to an earlier cycle.
     */
    private boolean noCycle;
    /**
     * Per-day entries of the current cycle, searched by findData.
     */
    private List<AttendancePersonStatisticsBean> mList;

    private PersonClockRecordAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_statistics_person;
    }

    @Override
    protected void init(View view) {
        initView();
        initCalendarView();
        getHistory();
    }


    private void initView() {
        mRvHistory.setNestedScrollingEnabled(false);
        mRvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; getDayResultList fills it later.
        mAdapter = new PersonClockRecordAdapter(null);
        mRvHistory.setAdapter(mAdapter);
    }

    private void initCalendarView() {
        if (!TextUtils.isEmpty(dataTime)) {
            mCurrentTime = dataTime;
        } else {
            mCurrentTime = TimeUtils.getCurrentTime("yyyy-MM-dd");
        }
        mCalendarView.init(mContext, mCurrentTime);
        mCalendarView.setOnChangeMonthListener(s -> {
            // If s equals the current yyyy-MM, today's full date becomes the selection; any other
            // month leaves it empty, so the cycle is looked up without a day and setData2View
            // hides the rule line and history.
            mCurrentTime = TextUtils.equals(s, TimeUtils.getCurrentTime("yyyy-MM")) ? TimeUtils.getCurrentTime("yyyy-MM-dd") : "";
            getHistory();
        });
        // The lambda parameter shadows the field, hence this.mCurrentTime. The cycle is fetched
        // again because the request is made per day.
        mCalendarView.setOnDateCheckedListener(mCurrentTime -> {
            this.mCurrentTime = mCurrentTime;
            getHistory();
        });
    }

    private void getListData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", mCycleBean.getStartTime());
        params.put("endTime", mCycleBean.getEndTime());
        params.put("cycleId", mCycleBean.getId());
        // The reply is stored in mList before setData2View runs, because setData2View searches
        // mList.
        getLifeObservable(ApiUtil.getApi().selectMyTongjiEveryDay(params)).subscribe(new BaseObserver<List<AttendancePersonStatisticsBean>>(mContext) {
            @Override
            public void receiveResult(List<AttendancePersonStatisticsBean> list) {
                mList = list;
                setData2View();
                mCalendarView.setStatus(list);
            }
        });
    }

    /**
     * Fills the three counters from the cycle summary; it runs alongside getListData, so either
     * reply may arrive first.
     */
    private void getTopData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", mCycleBean.getStartTime());
        params.put("endTime", mCycleBean.getEndTime());
        params.put("cycleId", mCycleBean.getId());
        getLifeObservable(ApiUtil.getApi().selectMyTongji(params)).subscribe(new BaseObserver<AttendanceStatisticsBean>(mContext) {
            @Override
            public void receiveResult(AttendanceStatisticsBean attendanceStatisticsBean) {
                mTv1.setText(attendanceStatisticsBean.getChuqinCount());
                mTv2.setText(attendanceStatisticsBean.getChidaoCount());
                mTv3.setText(attendanceStatisticsBean.getZaotuiCount());
            }
        });
    }

    /**
     * The rule line is shown and the day's records are loaded only when mList has an entry for
     * mCurrentTime; otherwise both are hidden so nothing from an earlier day stays on screen.
     */
    private void setData2View() {
        AttendancePersonStatisticsBean bean = findData(mCurrentTime);
        if (bean != null) {
            mRvHistory.setVisibility(View.VISIBLE);
            mTvTimes.setVisibility(View.VISIBLE);
            mTvTimes.setText("规则: " + bean.getWorkTime() + " - " + bean.getCloseTime());
            getDayResultList(mCurrentTime);
        } else {
            mTvTimes.setVisibility(View.GONE);
            mRvHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Exact string match of punchTime against time, so both must use the same format. Returns null
     * for an empty list, an empty time or no match, and the first entry when a day repeats.
     */
    private AttendancePersonStatisticsBean findData(String time) {
        if (!Utils.isEmptyList(mList) && !TextUtils.isEmpty(time)) {
            for (AttendancePersonStatisticsBean bean : mList) {
                if (bean.getPunchTime().equals(time)) {
                    return bean;
                }
            }
        }
        return null;
    }

    @OnClick(R.id.tv_total)
    public void onViewClicked() {
        if (noCycle) return;
        Bundle bundle = new Bundle();
        // The cycle travels to the next screen as JSON under the key data.
        bundle.putString("data", GsonUtil.toJson(mCycleBean));
        PersonGatherActivity.startMe(mContext, bundle);
    }

    private void getHistory() {
        noCycle = true;
        // Unlike the other requests this one is not wrapped by getLifeObservable, so its reply can
        // come after the views were unbound; the null check on mTvTotal below drops such a reply.
        ApiUtil.getApi().selectCycHistoryByDay(mCurrentTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String s) {
                if (mTvTotal == null) return;
                String code = GsonUtil.getFieldValue(s, "code");
                if ("200".equals(code)) {
                    // The name field stays as the title when data holds no cycle; a parsed cycle
                    // replaces it with start year and cycle name.
                    String days = GsonUtil.getFieldValue(s, "name");
                    mTvTotal.setText(days);
                    mCycleBean = GsonUtil.parseJsonToBean(GsonUtil.getFieldValue(s, "data"), CycleBean.class);
                    noCycle = mCycleBean == null;
                    if (mCycleBean != null) {
                        mTvTotal.setText(String.format("%s %s", mCycleBean.getStartYear(), mCycleBean.getName()));
                        // Both requests read mCycleBean, so they start only after it is set.
                        getTopData();
                        getListData();
                    }
                } else if (TextUtils.equals("500", code)) {
                    ToastUtils.show("网络错误");
                } else if (TextUtils.equals("1590", code)) {
                    noCycle = true;
                    // Only the title and counters change here; mList, the calendar and the history
                    // list keep their state.
                    mTvTotal.setText("暂无周期");
                    mTv1.setText("0");
                    mTv2.setText("0");
                    mTv3.setText("0");
                }
            }
        });
    }

    /**
     * Loads one day's clock records by date alone. An empty list hides the list view, and the
     * adapter still receives it so the earlier day's rows are replaced.
     */
    private void getDayResultList(String time) {
        getLifeObservable(ApiUtil.getApi().selectMyTongjiEveryDayResult(time)).subscribe(new BaseObserver<List<AttendancePersonStatisticsBean.DayInfoVOSBean>>(mContext) {
            @Override
            public void receiveResult(List<AttendancePersonStatisticsBean.DayInfoVOSBean> list) {
                if (Utils.isEmptyList(list)) {
                    mRvHistory.setVisibility(View.GONE);
                } else {
                    mRvHistory.setVisibility(View.VISIBLE);
                }
                mAdapter.setNewData(list);
            }
        });
    }

    /**
     * Returns this so it can be chained when the fragment is built; it takes effect only if called
     * before init.
     */
    public StatisticsPersonFragment setDataTime(String dataTime) {
        this.dataTime = dataTime;
        return this;
    }
}
