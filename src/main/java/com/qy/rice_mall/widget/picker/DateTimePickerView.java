package com.qy.rice_mall.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * Year, month and day wheels. The selection always stays between 1900-01-01 and the end date
 * (default 2100-12-31); the day wheel can be hidden to pick a month.
 */
public class DateTimePickerView extends PickerViewGroup {

    private final Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate;

    private final PickerView yearPickerView;
    private final PickerView monthPickerView;
    private final PickerView dayPickerView;

    private boolean syncing;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startDate = Calendar.getInstance();
        startDate.clear();
        startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = Calendar.getInstance();
        endDate.clear();
        endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        selectedDate = Calendar.getInstance();

        yearPickerView = new PickerView(context);
        monthPickerView = new PickerView(context);
        dayPickerView = new PickerView(context);
        yearPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.YEAR, pos));
        monthPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.MONTH, pos));
        dayPickerView.setOnSelectedItemChangedListener((p, old, pos) -> onColumnChanged(Calendar.DAY_OF_MONTH, pos));
        settlePickerView(yearPickerView, true);
        settlePickerView(monthPickerView, true);
        settlePickerView(dayPickerView, true);
        clampAndSync();
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        clampAndSync();
    }

    public void setSelectedDate(Calendar date) {
        if (date == null) {
            return;
        }
        selectedDate = (Calendar) date.clone();
        clampAndSync();
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    public PickerView getDayPickerView() {
        return dayPickerView;
    }

    private void onColumnChanged(int field, int position) {
        if (syncing) {
            return;
        }
        Calendar c = (Calendar) selectedDate.clone();
        if (field == Calendar.DAY_OF_MONTH) {
            c.set(Calendar.DAY_OF_MONTH, firstDay(c) + position);
        } else {
            int year = field == Calendar.YEAR ? startDate.get(Calendar.YEAR) + position : c.get(Calendar.YEAR);
            int month = field == Calendar.MONTH ? firstMonth(c) + position : c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        selectedDate = c;
        clampAndSync();
    }

    /** Keeps the selection inside the bounds, then sets every wheel from it. */
    private void clampAndSync() {
        if (selectedDate.before(startDate)) {
            selectedDate = (Calendar) startDate.clone();
        }
        if (selectedDate.after(endDate)) {
            selectedDate = (Calendar) endDate.clone();
        }
        syncing = true;
        Calendar c = selectedDate;
        int startYear = startDate.get(Calendar.YEAR);
        yearPickerView.setAdapter(new NumberAdapter(startYear, endDate.get(Calendar.YEAR), "年"));
        yearPickerView.setSelectedItemPosition(c.get(Calendar.YEAR) - startYear);
        int firstMonth = firstMonth(c);
        monthPickerView.setAdapter(new NumberAdapter(firstMonth + 1, lastMonth(c) + 1, "月"));
        monthPickerView.setSelectedItemPosition(c.get(Calendar.MONTH) - firstMonth);
        int firstDay = firstDay(c);
        dayPickerView.setAdapter(new NumberAdapter(firstDay, lastDay(c), "日"));
        dayPickerView.setSelectedItemPosition(c.get(Calendar.DAY_OF_MONTH) - firstDay);
        syncing = false;
    }

    private boolean sameYear(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    private boolean sameMonth(Calendar a, Calendar b) {
        return sameYear(a, b) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private int firstMonth(Calendar c) {
        return sameYear(c, startDate) ? startDate.get(Calendar.MONTH) : 0;
    }

    private int lastMonth(Calendar c) {
        return sameYear(c, endDate) ? endDate.get(Calendar.MONTH) : 11;
    }

    private int firstDay(Calendar c) {
        return sameMonth(c, startDate) ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay(Calendar c) {
        return sameMonth(c, endDate) ? endDate.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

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

    /** from..to (inclusive), shown two-digit (years in full) with a unit. */
    private static class NumberAdapter extends PickerView.Adapter<Item> {
        private final int from;
        private final int to;
        private final String unit;

        NumberAdapter(int from, int to, String unit) {
            this.from = from;
            this.to = to;
            this.unit = unit;
        }

        @Override
        public int getItemCount() {
            return to < from ? 0 : to - from + 1;
        }

        @Override
        public Item getItem(int position) {
            int v = from + position;
            String value = v < 10 ? "0" + v : String.valueOf(v);
            return new Item(value + unit, value);
        }
    }
}
