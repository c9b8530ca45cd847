/*
 * Renders one calendar cell per PeriodCalendarBean and tracks a single selected date string shared
 * by all cells. Each bind styles a cell in layers: plain, then highlighted if it is editable, then
 * filled if it matches the selection. Tapping an editable real day reports its date to the
 * listener and then stores it as the selection, which rebinds every cell.
 */
package com.qy.material.widget.periodcalender;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.listener.OnGetResultListener;

import java.util.List;

public class PeriodCalendarAdapter extends BaseQuickAdapter<PeriodCalendarBean, BaseViewHolder> {
    private String selectDate;
    private OnGetResultListener mOnGetResultListener;

    public PeriodCalendarAdapter(List<PeriodCalendarBean> data) {
        super(R.layout.item_period_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodCalendarBean item) {
        // Padding cells carry day -1 and show empty text, and today's cell shows "今" in place of
        // its number.
        TextView view = helper.getView(R.id.tv_value);
        String day = "";
        if (item.getDay() != -1) {
            day = item.getDay() + "";
        }

        view.setText(item.isToDays() ? "今" : day);
        // The style is reset first because views are recycled and would otherwise keep a previous
        // cell's highlight.
        view.setTextColor(Color.parseColor("#222222"));
        view.setBackgroundResource(R.drawable.bg_null);
        if (item.isEditable() && item.getDay() != -1) {
            view.setTextColor(Color.parseColor("#2E99A4"));
            view.setBackgroundResource(R.drawable.shape_oval_light_primary);
        }
        // This check runs last so the selected style overrides the editable one.
        if (TextUtils.equals(selectDate, item.getDateStr())) {
            view.setTextColor(Color.parseColor("#ffffff"));
            view.setBackgroundResource(R.drawable.shape_oval_primary);
        }
        view.setOnClickListener(v -> {
            // Taps on padding cells and on non-editable days do nothing.
            if (item.getDay() != -1) {
                if (item.isEditable()) {
                    if (null != mOnGetResultListener) {
                        mOnGetResultListener.onGetSuccess(item.getDateStr());
                    }
                    setSelectDate(item.getDateStr());
                }
            }

        });

    }

    public void setOnGetResultListener(OnGetResultListener onGetResultListener) {
        mOnGetResultListener = onGetResultListener;
    }

    /**
     * Scans the current data for the bean whose date equals the selection, and returns null when
     * nothing matches.
     */
    public PeriodCalendarBean getSelectItem() {

        for (PeriodCalendarBean bean :
                getData()) {
            if (TextUtils.equals(selectDate, bean.getDateStr())) {
                return bean;
            }
        }
        return null;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
        // Rebinds all cells so the previously selected cell loses its style.
        notifyDataSetChanged();
    }
}
