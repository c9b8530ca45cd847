/*
 * Keeps one Calendar, selectedDate, as the only record of the choice. A wheel move changes one
 * field on a copy of it, then clampAndSync snaps the copy to the minute step and the bounds and
 * rebuilds every wheel's adapter and position from it. The syncing flag stops the callbacks the
 * wheels fire while their positions are being set from feeding back into onColumnChanged. Each
 * column's range depends on the fields above it. For example, the month column starts at the start
 * month only when the selected year is the start year.
 */
package com.qy.rice_mall.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * Date and time wheels. Type 0 (default): year, month, day. Type 1: one date column
 * ("MM月dd日 周X") plus hour and minute. Type 2: year, month, day, hour and minute.
 * The selection always stays between the start and end dates (default 1900-01-01 to 2100-12-31);
 * minutes move in steps of the minutes interval (default 5). Every change of the selected date,
 * by the wheels or by setSelectedDate, is reported to the OnSelectedDateChangedListener.
 */
public class DateTimePickerView extends PickerViewGroup {

    /**
     * Values for setType. Any other value shows year, month and day like TYPE_DATE.
     */
    private static final int TYPE_DATE = 0;
    private static final int TYPE_DATE_HOUR_MINUTE = 1;
    private static final int TYPE_ALL = 2;

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    /**
     * Indexed by DAY_OF_WEEK - 1, because Calendar counts Sunday as 1.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private int type = TYPE_DATE;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;
    /**
     * Step between minute entries. setMinutesInterval keeps it at least 1.
     */
    private int minutesInterval = 5;

    private final PickerView yearPickerView;
    private final PickerView monthPickerView;
    private final PickerView dayPickerView;
    private final PickerView datePickerView;
    private final PickerView hourPickerView;
    private final PickerView minutePickerView;

    /**
     * True while clampAndSync sets wheel positions, so the resulting callbacks are ignored.
     */
    private boolean syncing;
    private OnSelectedDateChangedListener onSelectedDateChangedListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startDate = Calendar.getInstance();
        // clear() zeroes milliseconds and the other fields before set, so the bounds are exact
        // instants.
        startDate.clear();
        startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = Calendar.getInstance();
        endDate.clear();
        endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        selectedDate = Calendar.getInstance();
        // Starts at the current time with seconds and milliseconds dropped.
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);

        yearPickerView = new PickerView(context);
        monthPickerView = new PickerView(context);
        dayPickerView = new PickerView(context);
        datePickerView = new PickerView(context);
        hourPickerView = new PickerView(context);
        minutePickerView = new PickerView(context);

        yearPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.YEAR, pos));
        monthPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.MONTH, pos));
        dayPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.DAY_OF_MONTH, pos));
        datePickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.DAY_OF_YEAR, pos));
        hourPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.HOUR_OF_DAY, pos));
        minutePickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.MINUTE, pos));

        buildColumns();
        // Fills every wheel without notifying, since no listener can be set yet.
        clampAndSync(false);
    }

    public void setType(int type) {
        this.type = type;
        buildColumns();
        clampAndSync(false);
    }

    public void setStartDate(Calendar startDate) {
        // Stored as a clone, so later edits to the caller's Calendar do not move the bound.
        this.startDate = (Calendar) startDate.clone();
        clampAndSync(false);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        clampAndSync(false);
    }

    public void setMinutesInterval(int minutesInterval) {
        // Values below 1 become 1, which keeps the modulo and division steps from dividing by
        // zero.
        this.minutesInterval = Math.max(1, minutesInterval);
        clampAndSync(false);
    }

    public void setSelectedDate(Calendar date) {
        if (date == null) {
            return;
        }
        selectedDate = (Calendar) date.clone();
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);
        clampAndSync(true);
    }

    public Calendar getSelectedDate() {
        // Returns a clone, so callers cannot change the selection directly.
        return (Calendar) selectedDate.clone();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.onSelectedDateChangedListener = listener;
    }

    public PickerView getDatePickerView() {
        return datePickerView;
    }

    public PickerView getDayPickerView() {
        return dayPickerView;
    }

    public PickerView getMinutePickerView() {
        return minutePickerView;
    }

    private void buildColumns() {
        // All wheels are removed first, so a type switch leaves no column from the previous type.
        removeAllViews();
        if (type == TYPE_DATE_HOUR_MINUTE) {
            settlePickerView(datePickerView, true);
            settlePickerView(hourPickerView, true);
            settlePickerView(minutePickerView, true);
        } else {
            settlePickerView(yearPickerView, true);
            settlePickerView(monthPickerView, true);
            settlePickerView(dayPickerView, true);
            if (type == TYPE_ALL) {
                settlePickerView(hourPickerView, true);
                settlePickerView(minutePickerView, true);
            }
        }
    }

    /** A wheel moved to position: the matching field of the selected date follows it. */
    private void onColumnChanged(int field, int position) {
        // Ignores the callbacks that clampAndSync itself causes while it positions the wheels.
        if (syncing) {
            return;
        }
        // Works on a copy, and the result is clamped before it replaces the selection.
        Calendar c = (Calendar) selectedDate.clone();
        switch (field) {
            case Calendar.YEAR:
                // Year positions count from the start year. setKeepingDay keeps the day valid, so
                // 2024-02-29 moved to 2023 becomes 2023-02-28.
                setKeepingDay(c, startDate.get(Calendar.YEAR) + position, c.get(Calendar.MONTH));
                break;
            case Calendar.MONTH:
                // Month positions count from the first month shown for the selected year, not from
                // January.
                setKeepingDay(c, c.get(Calendar.YEAR), firstMonth(c) + position);
                break;
            case Calendar.DAY_OF_MONTH:
                c.set(Calendar.DAY_OF_MONTH, firstDay(c) + position);
                break;
            // The date column counts whole days from the start day, and add rolls over month and
            // year ends. For example, start 2024-12-30 at position 3 gives 2025-01-02. The hour
            // and minute stay as they were.
            case Calendar.DAY_OF_YEAR: {
                Calendar day = dayStart(startDate);
                day.add(Calendar.DAY_OF_MONTH, position);
                c.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                break;
            }
            case Calendar.HOUR_OF_DAY:
                c.set(Calendar.HOUR_OF_DAY, firstHour(c) + position);
                break;
            case Calendar.MINUTE:
                // Positions step by the interval. With interval 5, first minute 0 and position 3,
                // the minute becomes 15.
                c.set(Calendar.MINUTE, firstMinute(c) + position * minutesInterval);
                break;
        }
        selectedDate = c;
        clampAndSync(true);
    }

    private static void setKeepingDay(Calendar c, int year, int month) {
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The day is set to 1 before the year and month change, so a lenient rollover cannot
        // happen. Without it, Jan 31 moved to February would land in March. The old day is then
        // capped at the new month's length.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Keeps the selection inside the bounds and on the minute step, then sets every wheel. */
    private void clampAndSync(boolean notify) {
        int minute = selectedDate.get(Calendar.MINUTE);
        // Rounds the minute down to the step, so 37 with step 5 becomes 35.
        selectedDate.set(Calendar.MINUTE, minute - minute % minutesInterval);
        if (selectedDate.before(startDate)) {
            // Below the start, the selection jumps to the start and rounds up to the next step.
            // For example, 08:07 with step 5 becomes 08:10, and add carries into the next hour
            // when needed.
            selectedDate = (Calendar) startDate.clone();
            int m = selectedDate.get(Calendar.MINUTE);
            if (m % minutesInterval != 0) {
                selectedDate.add(Calendar.MINUTE, minutesInterval - m % minutesInterval);
            }
        }
        if (selectedDate.after(endDate)) {
            // Above the end, the selection takes the end and rounds down, so 23:59 with step 5
            // becomes 23:55.
            selectedDate = (Calendar) endDate.clone();
            int m = selectedDate.get(Calendar.MINUTE);
            selectedDate.set(Calendar.MINUTE, m - m % minutesInterval);
        }
        // The start or end clone may carry seconds, so they are zeroed again.
        selectedDate.set(Calendar.SECOND, 0);
        selectedDate.set(Calendar.MILLISECOND, 0);

        // All six wheels are refilled whatever the type, so hidden columns are already correct
        // when setType shows them.
        syncing = true;
        final Calendar c = selectedDate;
        int startYear = startDate.get(Calendar.YEAR);
        yearPickerView.setAdapter(new NumberAdapter(startYear, endDate.get(Calendar.YEAR), 1, "年"));
        // Year positions are offsets from the start year.
        yearPickerView.setSelectedItemPosition(c.get(Calendar.YEAR) - startYear);

        int firstMonth = firstMonth(c);
        // Months are shown 1-based while Calendar stores them 0-based. The position is the month's
        // offset from the first month shown.
        monthPickerView.setAdapter(new NumberAdapter(firstMonth + 1, lastMonth(c) + 1, 1, "月"));
        monthPickerView.setSelectedItemPosition(c.get(Calendar.MONTH) - firstMonth);

        int firstDay = firstDay(c);
        dayPickerView.setAdapter(new NumberAdapter(firstDay, lastDay(c), 1, "日"));
        dayPickerView.setSelectedItemPosition(c.get(Calendar.DAY_OF_MONTH) - firstDay);

        datePickerView.setAdapter(new DateAdapter());
        // The position is the number of whole days from the start day to the selected day.
        datePickerView.setSelectedItemPosition(daysBetween(dayStart(startDate), dayStart(c)));

        int firstHour = firstHour(c);
        hourPickerView.setAdapter(new NumberAdapter(firstHour, lastHour(c), 1, "时"));
        hourPickerView.setSelectedItemPosition(c.get(Calendar.HOUR_OF_DAY) - firstHour);

        int firstMinute = firstMinute(c);
        minutePickerView.setAdapter(new NumberAdapter(firstMinute, lastMinute(c), minutesInterval, "分"));
        // For example, first minute 10, minute 25 and step 5 give position 3.
        minutePickerView.setSelectedItemPosition((c.get(Calendar.MINUTE) - firstMinute) / minutesInterval);
        syncing = false;

        if (notify && onSelectedDateChangedListener != null) {
            // Listeners receive a clone, so they cannot change the stored selection.
            onSelectedDateChangedListener.onSelectedDateChanged(getSelectedDate());
        }
    }

    /**
     * Each finer comparison also checks every coarser field, so sameHour means the same year,
     * month, day and hour.
     */
    private boolean sameYear(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    private boolean sameMonth(Calendar a, Calendar b) {
        return sameYear(a, b) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private boolean sameDay(Calendar a, Calendar b) {
        return sameMonth(a, b) && a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
    }

    private boolean sameHour(Calendar a, Calendar b) {
        return sameDay(a, b) && a.get(Calendar.HOUR_OF_DAY) == b.get(Calendar.HOUR_OF_DAY);
    }

    private int firstMonth(Calendar c) {
        // The range is narrowed only in the start year, otherwise it covers January to December,
        // which Calendar stores as 0 to 11.
        return sameYear(c, startDate) ? startDate.get(Calendar.MONTH) : 0;
    }

    private int lastMonth(Calendar c) {
        return sameYear(c, endDate) ? endDate.get(Calendar.MONTH) : 11;
    }

    private int firstDay(Calendar c) {
        return sameMonth(c, startDate) ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay(Calendar c) {
        // Outside the end month, the column runs to the real length of the selected month, for
        // example 28 for February 2023.
        return sameMonth(c, endDate) ? endDate.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int firstHour(Calendar c) {
        return sameDay(c, startDate) ? startDate.get(Calendar.HOUR_OF_DAY) : 0;
    }

    private int lastHour(Calendar c) {
        return sameDay(c, endDate) ? endDate.get(Calendar.HOUR_OF_DAY) : 23;
    }

    private int firstMinute(Calendar c) {
        if (!sameHour(c, startDate)) {
            return 0;
        }
        int m = startDate.get(Calendar.MINUTE);
        // Rounds the start minute up to the step, so 07 with step 5 gives 10.
        return m % minutesInterval == 0 ? m : m + minutesInterval - m % minutesInterval;
    }

    private int lastMinute(Calendar c) {
        // The end minute is not rounded here. NumberAdapter's integer division drops any partial
        // step, so 0 to 59 with step 5 ends at 55.
        return sameHour(c, endDate) ? endDate.get(Calendar.MINUTE) : 59;
    }

    private static Calendar dayStart(Calendar c) {
        // Midnight of the same calendar day in the default time zone, with every smaller field
        // cleared.
        Calendar d = Calendar.getInstance();
        d.clear();
        d.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return d;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        // noon-to-noon in UTC terms avoids daylight-saving hour shifts
        long a = from.getTimeInMillis() + from.get(Calendar.ZONE_OFFSET) + from.get(Calendar.DST_OFFSET);
        // Adding each date's zone and DST offsets turns both instants into wall-clock millis.
        long b = to.getTimeInMillis() + to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET);
        // Across a spring-forward day the raw gap is 23 hours, but the offset difference restores
        // 24 hours, so the result is 1.
        return (int) Math.floor((b - a) / 86400000d);
    }

    /**
     * A wheel entry: the shown text carries a unit or label, while the value is plain digits.
     */
    private static class Item implements PickerView.PickerItem {
        private final String text;
        private final String value;

        Item(String text, String value) {
            this.text = text;
            this.value = value;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /** from..to (inclusive) in steps, shown two-digit (years in full) with a unit. */
    private static class NumberAdapter extends PickerView.Adapter<Item> {
        private final int from;
        private final int to;
        private final int step;
        private final String unit;

        NumberAdapter(int from, int to, int step, String unit) {
            this.from = from;
            this.to = to;
            this.step = step;
            this.unit = unit;
        }

        @Override
        public int getItemCount() {
            // For example, 0 to 59 with step 5 gives 59 / 5 + 1 = 12 items. A range with to below
            // from gives none.
            return to < from ? 0 : (to - from) / step + 1;
        }

        @Override
        public Item getItem(int position) {
            int v = from + position * step;
            // Values below 10 get a leading zero, so 5 becomes "05". The unit goes only into the
            // text.
            String value = v < 10 ? "0" + v : String.valueOf(v);
            return new Item(value + unit, value);
        }
    }

    /** One entry per day from the start date to the end date. */
    private class DateAdapter extends PickerView.Adapter<Item> {
        /**
         * These are computed when the adapter is built, and clampAndSync builds a new one on every
         * sync, so the bounds are always current.
         */
        private final Calendar first = dayStart(startDate);
        private final int count = daysBetween(first, dayStart(endDate)) + 1;
        private final Calendar today = dayStart(Calendar.getInstance());

        @Override
        public int getItemCount() {
            // An end before the start makes count negative, which shows as an empty column.
            return Math.max(0, count);
        }

        @Override
        public Item getItem(int position) {
            Calendar d = (Calendar) first.clone();
            d.add(Calendar.DAY_OF_MONTH, position);
            // The value is always yyyy-MM-dd, whatever the text shows.
            String value = String.format(java.util.Locale.CHINA, "%04d-%02d-%02d", d.get(Calendar.YEAR),
                    d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH));
            String text = sameDayOf(d, today) ? "今天" : String.format(java.util.Locale.CHINA, "%02d月%02d日 %s",
                    d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH), WEEK[d.get(Calendar.DAY_OF_WEEK) - 1]);
            return new Item(text, value);
        }

        private boolean sameDayOf(Calendar a, Calendar b) {
            // Year plus day-of-year identifies a calendar day without comparing month fields.
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
        }
    }
}
