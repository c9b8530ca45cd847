/*
 * Builds a Monday-first month grid for a "yyyy-MM" month and marks which days can be edited from a
 * list of cycle entries. createData pads the first week with blank cells and creates one bean per
 * day. It runs each bean through convertData to set its editable flag, id and cycle length, then
 * hands the list to the adapter. The previous and next buttons read the month shown in the year
 * label, step one month and rebuild the grid. stringToCalender writes each parsed month back into
 * that label, so the label holds the current month. setEditableList must be called before
 * createData for any day to become editable.
 */
package com.qy.material.widget.periodcalender;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.bean.PerformanceCycleBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.TimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PeriodCalendarView extends FrameLayout {

    private RecyclerView rvCalendar;
    private List<PeriodCalendarBean> mAllList = new ArrayList<>();
    private List<PerformanceCycleBean.StarCycleTimeInfoVOSDTO> editableList;

    private PeriodCalendarAdapter mAdapter;
    private OnGetResultListener mListener;
    private TextView tvYear;

    public PeriodCalendarView(Context context) {
        this(context, null);
    }

    public PeriodCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_period_calendar, this);
        tvYear = findViewById(R.id.tv_year);
        rvCalendar = findViewById(R.id.rv_calendar);
        rvCalendar.setNestedScrollingEnabled(false);
        // Seven columns, one for each weekday.
        rvCalendar.setLayoutManager(new GridLayoutManager(context, 7));
        mAdapter = new PeriodCalendarAdapter(null);
        // mListener is still null at this point; setOnDateCheckedListener passes the real listener
        // later.
        mAdapter.setOnGetResultListener(mListener);
        rvCalendar.setAdapter(mAdapter);
        findViewById(R.id.fl_pre).setOnClickListener(v -> {
            String s = tvYear.getText().toString();
            String currentMonth = TimeUtils.getCurrentTime("yyyy-MM");
            // Going back stops at the current month, so this button never shows earlier months.
            if (TextUtils.equals(s, currentMonth)) {
                return;
            }
            String preMonth = getPreMonth(s);
            // createData parses the new month again, and that parse is what updates the label.
            createData(preMonth);

        });
        findViewById(R.id.fl_next).setOnClickListener(v -> {
            String s = tvYear.getText().toString();
            String nextMonth = getNextMonth(s);
            createData(nextMonth);
        });
    }

    /**
     * The selection is compared with each cell's full "yyyy-MM-dd" date, so the value passed must
     * be in that form.
     */
    public void setSelectPos(String yearMonth) {
        mAdapter.setSelectDate(yearMonth);
    }

    public void createData(String yearMonth) {
        // Starting from an empty list drops the cells of the month shown before.
        mAllList.clear();
        int firstDayWeekOfMonth = getFirstDayWeekOfMonth(yearMonth);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7 and the grid starts on Monday. A month
        // beginning on Sunday gets 6 blank cells, one beginning on Wednesday (4) gets 4-2=2, and
        // one beginning on Monday gets none.
        if (firstDayWeekOfMonth == 1) {
            for (int i = 0; i < 6; i++) {
                mAllList.add(new PeriodCalendarBean(-1));
            }
        } else {

            for (int i = 0; i < firstDayWeekOfMonth - 2; i++) {
                mAllList.add(new PeriodCalendarBean(-1));
            }
        }

        for (int i = 1; i <= getCurrentMonthLastDay(yearMonth); i++) {
            PeriodCalendarBean bean = new PeriodCalendarBean(i);

            // stringToCalender returns a new Calendar on each call, so setting DATE to i gives
            // this day's date without affecting other days.
            Calendar calendar = stringToCalender(yearMonth);
            calendar.set(Calendar.DATE, i);
            bean.setDateStr(TimeUtils.getStringFromTime(calendar, "yyyy-MM-dd"));
            if (i == getCurrentMonthLastDay(yearMonth)) {
                bean.setLast(true);
            }
            // convertData changes the bean it is given and returns that same bean.
            PeriodCalendarBean bean2 = convertData(bean);
            mAllList.add(bean2);
        }
        LogUtil.d("mAllListSize = " + mAllList.size());

        mAdapter.setNewData(mAllList);

    }


    /**
     * Treats each editableList entry (a start date, a cycle length in days and an id) as an
     * interval that runs until the next entry's start. A day is editable when it is not before
     * today and it is either an entry's start date or a whole number of cycles after the start of
     * its interval. The last interval has no end. When a day is marked, the bean takes that
     * entry's id and cycle length.
     */
    private PeriodCalendarBean convertData(PeriodCalendarBean bean) {

        if (editableList == null) {
            return bean;
        }
        for (int i = 0; i < editableList.size(); i++) {
            PerformanceCycleBean.StarCycleTimeInfoVOSDTO starCycleTimeInfoVOSDTO = editableList.get(i);
//            日期早于今天  不可编辑
            if (compareDate(TimeUtils.getCurrentTime("yyyy-MM-dd"), bean.getDateStr()) == -1) {
                continue;
            }
//            1   周期开始日期可编辑
            if (TextUtils.equals(starCycleTimeInfoVOSDTO.getNowStartTime(), bean.getDateStr())) {
                bean.setEditable(true);
                bean.setId(starCycleTimeInfoVOSDTO.getId());
                bean.setNumDay(starCycleTimeInfoVOSDTO.getNowNumDay());
            }
            //            2 中间的日期, 最后一个区间单独处理
            if (i == editableList.size() - 1) {
                continue;
            }
            String nowStartTime2 = editableList.get(i + 1).getNowStartTime();// 下一个开始日期
            // Only days strictly before the next entry's start belong to this interval.
            if (compareDate(bean.getDateStr(), nowStartTime2) != 1) {
                continue;
            }

            int dayCycle = Integer.parseInt(starCycleTimeInfoVOSDTO.getNowNumDay());// 周期天数
            int i1 = (int) TimeUtils.dayDiff(starCycleTimeInfoVOSDTO.getNowStartTime(), bean.getDateStr(), "yyyy-MM-dd");//指定那天
            // Non-positive differences are skipped, and the start day itself was already matched
            // above.
            if (i1 <= 0) {
                continue;
            } else {
                // With a 28-day cycle, a difference of 56 gives 56 % 28 == 0, so the day is
                // editable; a difference of 30 gives a remainder of 2, so it is not.
                if (i1 % dayCycle == 0) {
                    bean.setEditable(true);
                    //设置id
                    bean.setId(starCycleTimeInfoVOSDTO.getId());
                    bean.setNumDay(starCycleTimeInfoVOSDTO.getNowNumDay());
                }
                continue;
            }
        }

//        3 最后一个区间,   开始日期 + 周期天

        PerformanceCycleBean.StarCycleTimeInfoVOSDTO starCycleTimeInfoVOSDTO = editableList.get(editableList.size() - 1);
        int dayCycle = Integer.parseInt(starCycleTimeInfoVOSDTO.getNowNumDay());// 周期天数
        int i1 = (int) TimeUtils.dayDiff(starCycleTimeInfoVOSDTO.getNowStartTime(), bean.getDateStr(), "yyyy-MM-dd");//指定那天
        // This uses the same multiple-of-cycle rule as the loop but has no upper bound, so the
        // marks repeat into every later month. Past days still stay non-editable.
        if (i1 <= 0 || compareDate(TimeUtils.getCurrentTime("yyyy-MM-dd"), bean.getDateStr()) == -1) {
        } else {
            if (i1 % dayCycle == 0) {
                bean.setEditable(true);
                //设置id
                bean.setId(starCycleTimeInfoVOSDTO.getId());
                bean.setNumDay(starCycleTimeInfoVOSDTO.getNowNumDay());
            }
        }


        return bean;
    }

    private PeriodCalendarBean convertDataOld(PeriodCalendarBean bean) {


        if (editableList == null) {
            return bean;
        }
        for (int i = 0; i < editableList.size(); i++) {
            //修改编辑 上一次时间-当前 时间
            if (compareDate(TimeUtils.getCurrentTime("yyyy-MM-dd"), bean.getDateStr()) != -1) {
                if (TextUtils.equals(editableList.get(i).getNowStartTime(), bean.getDateStr())) {
                    bean.setEditable(true);
                    bean.setId(editableList.get(i).getId());
                    bean.setNumDay(editableList.get(i).getNowNumDay());

                }
            }
        }
        //      修改编辑 上一次开始日期+ 周期 展示日期
        PerformanceCycleBean.StarCycleTimeInfoVOSDTO starCycleTimeInfoVOSDTO = editableList.get(editableList.size() - 1);
        //周期天数
        int dayCycle = Integer.parseInt(starCycleTimeInfoVOSDTO.getNowNumDay());
        int i1 = (int) TimeUtils.dayDiff(starCycleTimeInfoVOSDTO.getNowStartTime(), bean.getDateStr(), "yyyy-MM-dd");//指定那天
        if (i1 <= 0) {
        } else {
            if (i1 % dayCycle == 0) {
                bean.setEditable(true);
                //设置id
                bean.setId(starCycleTimeInfoVOSDTO.getId());
                bean.setNumDay(starCycleTimeInfoVOSDTO.getNowNumDay());
            }
        }


        return bean;

    }

    /**
     * Stores the listener and passes it on to the adapter, which calls it with the tapped day's
     * "yyyy-MM-dd" date.
     */
    public void setOnDateCheckedListener(OnGetResultListener onGetResultListener) {
        mListener = onGetResultListener;
        mAdapter.setOnGetResultListener(mListener);
    }

    /**
     * Setting DATE to 1 and then rolling back one day wraps within the same month to its last day,
     * for example 30 in a 30-day month. It does this without changing the month, as add would.
     */
    public static int getCurrentMonthLastDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    /**
     * Returns the weekday of the first day of the current month, from Sunday=1 to Saturday=7.
     */
    public static int getFirstDayWeekOfMonth() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        return a.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * Uses the same roll-back approach for the given month; because stringToCalender is called,
     * the year label changes as a side effect.
     */
    public int getCurrentMonthLastDay(String yearMonth) {
        Calendar a = stringToCalender(yearMonth);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }

    public int getFirstDayWeekOfMonth(String yearMonth) {
        Calendar a = stringToCalender(yearMonth);
        a.set(Calendar.DATE, 1);
        return a.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Returns true only when date equals an entry's start date. Later cycle days do not count
     * here, unlike in convertData.
     */
    public boolean setEditable(String date) {
        if (editableList == null) {
            return false;
        }
        for (PerformanceCycleBean.StarCycleTimeInfoVOSDTO bean :
                editableList) {
            if (TextUtils.equals(bean.getNowStartTime(), date)) {
                return true;
            }
        }
        return false;
    }

    // 将用字符串型表示的年月（"yyyy-MM"）转换为日历型，并更新年月显示
    private Calendar stringToCalender(String yearMonth) {
        // If parsing fails, the Calendar stays at the current time and the label is left
        // unchanged. On success, it points to the first day of the month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date d = null;
        try {
            d = sdf.parse(yearMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        if (d != null) {
            c.setTime(d);
            tvYear.setText(sdf.format(d));
        }

        return c;
    }


    /**
     * 根据当前月 获取上个月的时间
     */
    public String getPreMonth(String yearMonth) {
        Calendar c = stringToCalender(yearMonth);
        // add moves across year boundaries, so stepping back from month 1 gives month 12 of the
        // previous year.
        c.add(Calendar.MONTH, -1);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM");
        return dft.format(c.getTime());
    }

    /**
     * 根据当前月 获取下个月的时间
     */
    public String getNextMonth(String yearMonth) {
        Calendar c = stringToCalender(yearMonth);
        c.add(Calendar.MONTH, 1);
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM");
        return dft.format(c.getTime());
    }


    public List<PerformanceCycleBean.StarCycleTimeInfoVOSDTO> getEditableList() {
        return editableList;
    }

    public void setEditableList(List<PerformanceCycleBean.StarCycleTimeInfoVOSDTO> editableList) {
        this.editableList = editableList;
    }

    public PeriodCalendarBean getSelect() {

        // Returns null when no cell matches the selection, which includes the case where the shown
        // month does not contain the selected date.
        return mAdapter.getSelectItem();
    }


    /**
     * 比较两个日期的大小
     *
     * @return 0=相等或解析失败   1=dt1在dt2前    -1=dt1在dt2后
     */
    public int compareDate(String dt1, String dt2) {
        // The sign is the reverse of compareTo, and convertData depends on this convention.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(dt1);
            Date date2 = df.parse(dt2);
            if (date1.getTime() < date2.getTime()) {
                LogUtil.d("dt1 在dt2前");
                return 1;

            } else if (date1.getTime() > date2.getTime()) {
                LogUtil.d("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

}
