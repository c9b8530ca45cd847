/*
 * Shows one month as a seven-column grid of day cells that can collapse to the week holding the
 * selected date. init must run first: it builds the month's beans, inflates the layout and creates
 * the CalendarAdapter. Its click handlers step currentYearMonth back or forward, rebuild the data
 * and tell the OnChangeMonthListener. Two lists are shared state: mAllList holds the whole month
 * with leading blanks, mList holds the week containing selectedDate, and the expand toggle decides
 * which one the adapter shows. setStatus later copies attendance state onto the beans by matching
 * date strings.
 */
package com.qy.material.widget.clockincalendar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.bean.AttendancePersonStatisticsBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ClockInCalendarView extends FrameLayout {
    private List<ClockInCalendarBean> mAllList = new ArrayList<>();
    private List<ClockInCalendarBean> mList = new ArrayList<>();
    private CalendarAdapter mAdapter;
    private OnGetResultListener mListener;
    private String currentYearMonth;
    private List<AttendancePersonStatisticsBean> mStatisticsBeanList;
    private String selectedDate;
    private OnChangeMonthListener mOnGetResultListener;

    public ClockInCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //一般在代码里面new对象的时候使用这个方法
    public ClockInCalendarView(Context context) {
        this(context, null);
    }

    //一般在xml里面使用的时候会调用本方法[会调用本方法，2个参数的]   如果自定义属性，但是没有使用自定义属性，也会调用本方法
    public ClockInCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * selectedDate must match the beans' yyyy-MM-dd date strings, since the full string picks both
     * the collapsed week and the checked cell; currentYearMonth is derived from it with the
     * pattern yyyy-MM.
     */
    public void init(Context context, String selectedDate) {
        this.selectedDate = selectedDate;
        currentYearMonth = TimeUtils.transTimeStr(selectedDate, "yyyy-MM");
        // The lists are filled before the adapter is created, so the adapter starts on mList, the
        // collapsed week.
        createData(currentYearMonth);
        LayoutInflater.from(context).inflate(R.layout.layout_calendar, this);
        TextView tv_month = findViewById(R.id.tv_month);
        setMonth(tv_month, currentYearMonth);
        View iv_expand = findViewById(R.id.iv_expand);
        RecyclerView rv_calendar = findViewById(R.id.rv_calendar);
        rv_calendar.setNestedScrollingEnabled(false);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 7);
        rv_calendar.setLayoutManager(mGridLayoutManager);
        mAdapter = new CalendarAdapter(mList);
        mAdapter.setSelectItem(selectedDate);
        mAdapter.setOnGetResultListener(mListener);
        rv_calendar.setAdapter(mAdapter);
        findViewById(R.id.ll_expand).setOnClickListener(v -> {
            // The selected state of iv_expand is the expanded flag: selected shows the whole
            // month, unselected only the selected week.
            iv_expand.setSelected(!iv_expand.isSelected());
            if (iv_expand.isSelected()) {
                mAdapter.setNewData(mAllList);
            } else {
                mAdapter.setNewData(mList);
            }
        });
        findViewById(R.id.fl_pre).setOnClickListener(v -> {
            // createData rebuilds both lists in place, so the adapter is emptied first and then
            // pointed back at the list that matches the expand state.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            String preMonth = getPreMonth(currentYearMonth);
            createData(preMonth);
            currentYearMonth = preMonth;
            setMonth(tv_month, currentYearMonth);
            if (iv_expand.isSelected()) {
                mAdapter.setNewData(mAllList);
            } else {
                mAdapter.setNewData(mList);
            }
            // The listener fires only after the grid is rebuilt, so a setStatus call made from the
            // callback applies to the new month's beans.
            if (mOnGetResultListener != null) {
                mOnGetResultListener.onChange(currentYearMonth);
            }
        });
        findViewById(R.id.fl_next).setOnClickListener(v -> {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            String nextMonth = getNextMonth(currentYearMonth);
            createData(nextMonth);
            currentYearMonth = nextMonth;
            setMonth(tv_month, currentYearMonth);
            if (iv_expand.isSelected()) {
                mAdapter.setNewData(mAllList);
            } else {
                mAdapter.setNewData(mList);
            }
            if (mOnGetResultListener != null) {
                mOnGetResultListener.onChange(currentYearMonth);
            }
        });
    }

    public void setOnChangeMonthListener(OnChangeMonthListener onChangeMonthListener) {
        this.mOnGetResultListener = onChangeMonthListener;
    }

    private void setMonth(TextView tv_month, String currentYearMonth) {
        // Calendar.MONTH is zero-based, so January is passed as 0.
        int month = stringToCalender(currentYearMonth).get(Calendar.MONTH);
        tv_month.setText("(" + Utils.getMonthStr(month) + "月)");
    }

    public String getPreMonth(String shortTime) {
        Calendar view = stringToCalender(shortTime);
        // Calendar.add carries into the year, so stepping back from January gives December of the
        // previous year.
        view.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String time = sdf.format(view.getTime());
        LogUtil.d("上一个月" + time);
        return time;
    }

    public String getNextMonth(String shortTime) {
        Calendar view = stringToCalender(shortTime);
        view.add(Calendar.MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String time = sdf.format(view.getTime());
        LogUtil.d("下一个月" + time);
        return time;
    }

    private void createData(String shortTime) {
        mAllList.clear();
        mList.clear();
        int firstDayWeekOfMonth = getFirstDayWeekOfMonth(shortTime);
        // Weeks start on Monday: pad the leading days before the 1st with blank cells
        if (firstDayWeekOfMonth == 1) {
            for (int i = 0; i < 6; i++) {
                mAllList.add(new ClockInCalendarBean("", -1));
            }
        } else {
            for (int i = 0; i < firstDayWeekOfMonth - 2; i++) {
                mAllList.add(new ClockInCalendarBean("", -1));
            }
        }
        // Each real day gets its yyyy-MM-dd date string and its day number. Both are built from a
        // fresh Calendar on the month's first day with the date set to i.
        for (int i = 1; i <= getCurrentMonthLastDay(shortTime); i++) {
            Calendar view = stringToCalender(shortTime);
            view.set(Calendar.DATE, i);
            ClockInCalendarBean clockInCalendarBean = new ClockInCalendarBean(TimeUtils.getStringFromTime(view, "yyyy-MM-dd"), i);
            mAllList.add(clockInCalendarBean);
        }
        // Only the first group of seven that holds selectedDate goes into mList; when the month
        // does not contain selectedDate, mList stays empty.
        List<List<ClockInCalendarBean>> lists = Utils.splitList(mAllList, 7);
        for (List<ClockInCalendarBean> list : lists) {
            if (containCurrentDate(list, selectedDate)) {
                mList.addAll(list);
                return;
            }
        }
    }

    private boolean containCurrentDate(List<ClockInCalendarBean> list, String shortTime) {
        for (ClockInCalendarBean bean : list) {
            if (TextUtils.equals(bean.getDateStr(), shortTime)) {
                return true;
            }
        }
        return false;
    }

    private boolean containToday(List<ClockInCalendarBean> list) {
        for (ClockInCalendarBean bean : list) {
            if (bean.isToDays()) {
                return true;
            }
        }
        return false;
    }

    /**
     * mAdapter exists only after init, so call this after init.
     */
    public void setOnDateCheckedListener(OnGetResultListener listener) {
        this.mListener = listener;
        mAdapter.setOnGetResultListener(listener);
    }

    /**
     * 获取指定月份共有多少天
     *
     * @param shortTime 指定日期
     * @return 多少天
     */
    public int getCurrentMonthLastDay(String shortTime) {
        Calendar a = stringToCalender(shortTime);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes the date without carrying into the month, so rolling day 1 back by one
        // wraps to the month's last day, such as 30 for April.
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    /**
     * 获取当前月份共有多少天
     */
    public static int getCurrentMonthLastDay() {
        // Uses the same roll as above, applied to the current month.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    /**
     * 获取当前月份1号周几
     */
    public static int getFirstDayWeekOfMonth() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        return a.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取指定月份1号周几
     */
    public int getFirstDayWeekOfMonth(String shortTime) {
        Calendar a = stringToCalender(shortTime);
        a.set(Calendar.DATE, 1);
        return a.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Parses only a yyyy-MM value, which gives the first day of that month. If parsing fails, the
     * stack trace is printed and the Calendar keeps the current time instead.
     */
    private Calendar stringToCalender(String shortTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            date = formatter.parse(shortTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar view = Calendar.getInstance();
        if (date != null) {
            view.setTime(date);
        }
        return view;
    }

    /**
     * Only mAllList is walked, yet mList holds the same bean objects, so the collapsed week shows
     * the statuses too. From here on, the adapter draws status views.
     */
    public void setStatus(List<AttendancePersonStatisticsBean> list) {
        mStatisticsBeanList = list;
        for (ClockInCalendarBean clockInCalendarBean : mAllList) {
            getStatus(clockInCalendarBean);
        }
        if (mAdapter != null) {
            mAdapter.setShowStatus(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each statistics entry whose punch time string equals the bean's date marks the bean as in
     * cycle and copies its state; when several entries match, the last one wins.
     */
    private int getStatus(ClockInCalendarBean clockInCalendarBean) {
        if (Utils.isEmptyList(mStatisticsBeanList)) {
            return 0;
        }
        for (AttendancePersonStatisticsBean attendancePersonStatisticsBean : mStatisticsBeanList) {
            if (TextUtils.equals(clockInCalendarBean.getDateStr(), attendancePersonStatisticsBean.getPunchTime())) {
                clockInCalendarBean.setInCycle(true);
                clockInCalendarBean.setChecked(clockInCalendarBean.isChecked());
                clockInCalendarBean.setStatus(attendancePersonStatisticsBean.getState());
            }
        }
        return 0;
    }

    /**
     * Receives the new yyyy-MM string after the previous or next button has rebuilt the grid.
     */
    public interface OnChangeMonthListener {
        void onChange(String changeMonth);
    }

}
