/*
 * Renders a grid of calendar day cells and keeps single selection on the beans themselves through
 * their checked flag, not in the adapter. The select methods rewrite every bean's flag and refresh
 * the list. convert draws each cell from that flag plus its today and status fields, and a tap on
 * a dated cell moves the selection and reports the tapped date string to the OnGetResultListener.
 */
package com.qy.material.widget.clockincalendar;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.Utils;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<ClockInCalendarBean, BaseViewHolder> {
    private int selectPos = -1;
    private OnGetResultListener mOnGetResultListener;
    private boolean showStatus;

    public CalendarAdapter(List<ClockInCalendarBean> mData) {
        super(R.layout.item_calendar, mData);
    }

    /**
     * Checks only the bean at selectPos; an index outside the list leaves every bean unchecked.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(i == selectPos);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked index, or 0 when nothing is checked, so having no selection reads
     * the same as the first cell.
     */
    public int getSelectPos() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Matches by date string, so every bean with an equal date gets checked; padding cells all
     * carry an empty date.
     */
    public void setSelectItem(String selectItem) {
        for (ClockInCalendarBean bean : getData()) {
            bean.setChecked(TextUtils.equals(selectItem, bean.getDateStr()));
        }
        notifyDataSetChanged();
    }

    /**
     * selectItem must not be null, since its date is read before comparing.
     */
    public void setSelectItem(ClockInCalendarBean selectItem) {
        for (ClockInCalendarBean bean : getData()) {
            bean.setChecked(TextUtils.equals(selectItem.getDateStr(), bean.getDateStr()));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when no bean is checked.
     */
    public ClockInCalendarBean getSelectItem() {
        for (ClockInCalendarBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClockInCalendarBean bean) {
        TextView tvValue = holder.getView(R.id.tv_value);
        View viewStatus = holder.getView(R.id.view_status);
        String day = "";
        // A day of -1 marks a padding cell, which shows empty text.
        if (bean.getDay() != -1) {
            day += bean.getDay();
        }
        tvValue.setText(day);
        if (bean.isChecked()) {
            tvValue.setBackgroundResource(R.drawable.shape_oval_primary);
            tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            // The today highlight shows only on an unchecked cell, because the checked style takes
            // precedence.
            if (bean.isToDays()) {
                tvValue.setBackgroundResource(R.drawable.shape_oval_light_primary);
            } else {
                tvValue.setBackgroundResource(R.drawable.bg_null);
            }
            tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        }
        if (showStatus && bean.isInCycle()) {
            viewStatus.setVisibility(View.VISIBLE);
            // The status view is selected for any status except 1 and 3.
            viewStatus.setSelected(bean.getStatus() == 1 || bean.getStatus() == 3 ? false : true);
        } else {
            viewStatus.setVisibility(View.GONE);
        }
        tvValue.setOnClickListener(v -> {
            // Padding cells and the already checked cell ignore taps; the bean is looked up again
            // by layout position before its date is selected.
            if (!bean.isChecked() && bean.getDay() != -1) {
                setSelectItem(getData().get(holder.getLayoutPosition()).getDateStr());
                if (mOnGetResultListener != null) {
                    mOnGetResultListener.onGetSuccess(bean.getDateStr());
                }
            }
        });
    }

    public void setOnGetResultListener(OnGetResultListener onGetResultListener) {
        this.mOnGetResultListener = onGetResultListener;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Returns the date of the cell whose day is 1, or an empty string when the data is empty or
     * holds no such cell.
     */
    public String getFirstDay() {
        if (!Utils.isEmptyList(getData())) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getDay() == 1) {
                    return getData().get(i).getDateStr();
                }
            }
        }
        return "";
    }

    /**
     * Does not refresh the list; callers must notify the adapter for the change to show.
     */
    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
        }
    }
}
