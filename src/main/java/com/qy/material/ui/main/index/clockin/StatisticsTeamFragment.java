/*
 * Shows team attendance for the clock-in cycle that holds the selected day: a progress bar of
 * clock-ins, a count and three counters. init sets the calendar to today and calls getHistory. A
 * cycle in the reply leads to getList, whose reply is stored in mList and then triggers
 * getDayResultList, which fills the bar and counters for mCurrentTime. Changing the month or date
 * in the calendar runs this chain again, and tapping the title opens the month summary with the
 * cycle as JSON.
 */
package com.qy.material.ui.main.index.clockin;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttendanceStatisticsDaysBean;
import com.qy.material.bean.CycleBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.HalfProgressBar;
import com.qy.material.widget.clockincalendar.ClockInCalendarView;


import java.util.HashMap;
import java.util.List;

public class StatisticsTeamFragment extends BaseFragment {


    @BindView(R.id.tv_total)
    MyTextView mTvTotal;
    @BindView(R.id.my_calendar_view)
    ClockInCalendarView mCalendarView;
    @BindView(R.id.progress_bar)
    HalfProgressBar mProgressBar;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;

    private String monthStr;
    /**
     * Selected day as yyyy-MM-dd, or empty after moving to a month other than the current one.
     */
    private String mCurrentTime;
    /**
     * Cycle from the latest 200 reply; getList builds its query from it.
     */
    private CycleBean mCycleBean;
    /**
     * True while no cycle is known; onViewClicked then ignores taps.
     */
    private boolean noCycle;
    private List<AttendanceStatisticsDaysBean> mList;

    @Override
    protected int getViewId() {
        return R.layout.fragment_statistics_team;
    }

    @Override
    protected void init(View view) {
        initCalendarView();
        getHistory();
    }


    private void initCalendarView() {
        // The team view always starts on today; it has no setter for another start date.
        mCurrentTime = TimeUtils.getCurrentTime("yyyy-MM-dd");
        mCalendarView.init(mContext, mCurrentTime);
        mCalendarView.setOnChangeMonthListener(s -> {
            // The current month selects today, any other month selects nothing, and the cycle is
            // fetched again for that choice.
            mCurrentTime = TextUtils.equals(s, TimeUtils.getCurrentTime("yyyy-MM")) ? TimeUtils.getCurrentTime("yyyy-MM-dd") : "";
            getHistory();
        });
        // The lambda parameter shadows the field, hence this.mCurrentTime.
        mCalendarView.setOnDateCheckedListener(mCurrentTime -> {
            this.mCurrentTime = mCurrentTime;
            getHistory();
        });
    }


    /**
     * The reply is only stored; the figures on screen come from getDayResultList, which asks the
     * server for the selected day instead of searching mList.
     */
    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", mCycleBean.getStartTime());
        params.put("endTime", mCycleBean.getEndTime());
        params.put("cycleId", mCycleBean.getId());
        getLifeObservable(ApiUtil.getApi().selectTeamTongjiEveryDay(params)).subscribe(new BaseObserver<List<AttendanceStatisticsDaysBean>>(mContext) {
            @Override
            public void receiveResult(List<AttendanceStatisticsDaysBean> list) {
                mList = list;
                getDayResultList(mCurrentTime);
            }
        });
    }

    /**
     * On "200" it sets the title and loads the lists. "500" only shows a toast. "1590" zeroes
     * every counter so no earlier cycle's figures stay on screen. Other codes change nothing on
     * screen. Until a reply brings a cycle, tapping the title does nothing.
     */
    private void getHistory() {
        noCycle = true;
        ApiUtil.getApi().selectCycHistoryByDay(mCurrentTime).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<String>(mContext){
            @Override
            public void receiveResult(String s) {
                String code = GsonUtil.getFieldValue(s, "code");
                if ("200".equals(code)) {
                    // A 200 reply without data leaves title and counters as they were, but noCycle
                    // stays true so taps are ignored.
                    mCycleBean = GsonUtil.parseJsonToBean(GsonUtil.getFieldValue(s, "data"), CycleBean.class);
                    noCycle = mCycleBean == null;
                    if (mCycleBean != null) {
                        mTvTotal.setText(String.format("%s %s", mCycleBean.getStartYear(), mCycleBean.getName()));
                        getList();
                    }
                } else if (TextUtils.equals("500", code)) {
                    ToastUtils.show("网络错误");
                } else if (TextUtils.equals("1590", code)) {
                    noCycle = true;
                    mTvTotal.setText("暂无周期");
                    mProgressBar.setProgress(0);
                    mTvNumber.setText("0/0 ");
                    mTv1.setText("0");
                    mTv2.setText("0");
                    mTv3.setText("0");
                }
            }
        });
    }

    /**
     * Fills the bar and counters for one day, whether or not a cycle list was loaded.
     */
    private void getDayResultList(String time) {
        getLifeObservable(ApiUtil.getApi().selectTeamTongjiEveryDayResult(time)).subscribe(new BaseObserver<AttendanceStatisticsDaysBean>(mContext) {
            @Override
            public void receiveResult(AttendanceStatisticsDaysBean result) {
                // Integer percent with the multiply done first so it is not cut to 0: 7 of 9 gives
                // 700 / 9 = 77. A total of zero shows 0 instead of dividing by zero.
                int progress = result.getAllPunchCardNum() == 0 ? 0 : result.getPunchCardNum() * 100 / result.getAllPunchCardNum();
                mProgressBar.setProgress(progress);
                mTvNumber.setText(result.getPunchCardNum() + " / " + result.getAllPunchCardNum());
                mTv1.setText("" + result.getNoPunchCardNum());
                mTv2.setText("" + result.getLatePunchCardNum());
                mTv3.setText("" + result.getOutPunchCardNum());
            }
        });
    }


    /**
     * Same display as getDayResultList but taken from the matching mList entry; with no match the
     * views keep their values.
     */
    private void setData2View() {
        AttendanceStatisticsDaysBean bean = findData(mCurrentTime);
        if (bean != null) {
            int progress = bean.getAllPunchCardNum() == 0 ? 0 : bean.getPunchCardNum() * 100 / bean.getAllPunchCardNum();
            mProgressBar.setProgress(progress);
            mTvNumber.setText(bean.getPunchCardNum() + " / " + bean.getAllPunchCardNum());
            mTv1.setText("" + bean.getNoPunchCardNum());
            mTv2.setText("" + bean.getLatePunchCardNum());
            mTv3.setText("" + bean.getOutPunchCardNum());
        }
    }

    /**
     * Exact string match of monthDay against time; null for an empty list, an empty time or no
     * match, and the first entry when a day repeats.
     */
    private AttendanceStatisticsDaysBean findData(String time) {
        if (!Utils.isEmptyList(mList) && !TextUtils.isEmpty(time)) {
            for (AttendanceStatisticsDaysBean bean : mList) {
                if (bean.getMonthDay().equals(time)) {
                    return bean;
                }
            }
        }
        return null;
    }

    @OnClick(R.id.tv_total)
    public void onViewClicked() {
        if (noCycle) return;
        // MonthGatherActivity takes the cycle JSON as a plain argument, not in a Bundle.
        MonthGatherActivity.startMe(mContext, GsonUtil.toJson(mCycleBean));
    }
}
