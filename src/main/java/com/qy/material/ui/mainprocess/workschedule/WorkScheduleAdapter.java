/*
 * Binds each schedule row of WorkScheduleBean to item_work_schedule. A row shows its name, a
 * status marker, the contract period, the actual period, the contract length, and how far the
 * actual length differs from it. The two dateDiff overloads build both lengths as HTML strings,
 * which are rendered with Html.fromHtml and zero-padded by polishing. Times arrive as "yyyy-MM-dd
 * HH:mm" text and are shown in the TIME_FORMAT pattern. A click on tv_cost is registered on the
 * holder, so the adapter's child-click listener receives it.
 */
package com.qy.material.ui.mainprocess.workschedule;

import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.WorkScheduleBean;
import com.qy.material.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkScheduleAdapter extends BaseQuickAdapter<WorkScheduleBean.DataListDTO, BaseViewHolder> {

    public WorkScheduleAdapter(List<WorkScheduleBean.DataListDTO> data) {
        super(R.layout.item_work_schedule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkScheduleBean.DataListDTO item) {
        // setGone shows a view when its condition is true and hides it otherwise. Status 1, 2 or 3
        // therefore shows exactly one of the three markers, and any other status shows none.
        helper.addOnClickListener(R.id.tv_cost)
                .setText(R.id.tv_title, item.getName())
                .setGone(R.id.view_gray, item.getStatus() == 1)
                .setGone(R.id.view_big, item.getStatus() == 2)
                .setGone(R.id.view_small, item.getStatus() == 3);
        // Both time rows are made visible on every bind, because row views are reused between
        // items.
        helper.setVisible(R.id.ll_real_time, true);
        helper.setVisible(R.id.ll_diff_time, true);

        View lineView = helper.getView(R.id.view_line);

        // 合同时间
        helper.setText(R.id.tv_time, formatTime(item.getContractStartTime()) + " - " + formatTime(item.getContractEndTime()));
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_222));
        // 计算合同开始结束时间差
        helper.setText(R.id.tv_cost, Html.fromHtml(dateDiff(item.getContractStartTime(), item.getContractEndTime(), item.getStatus() == 1)));
        // 计算前后时间差
        helper.setText(R.id.tv_diff_time, Html.fromHtml(dateDiff(item.getStartTime(), item.getEndTime(), item.getContractStartTime(),
                item.getContractEndTime(), item.getStatus() == 1)));
        // Only status 3 colors the connector line with colorPrimary. The else branch resets reused
        // rows back to light gray.
        if (item.getStatus() == 3) {
            lineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            lineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        }

        helper.setText(R.id.tv_real_time, formatTime(item.getStartTime()) + " - " +
                formatTime(item.getEndTime()));
    }

    /**
     * 计算时间差 合同时长减去实际时长
     */
    private String dateDiff(String startTime, String endTime, String contractStartTime, String contractEndTime, boolean isGray) {
        // The arithmetic below treats both differences as seconds.
        long costTime = TimeUtils.longDiff(startTime, endTime, "yyyy-MM-dd HH:mm");
        long contractTime = TimeUtils.longDiff(contractStartTime, contractEndTime, "yyyy-MM-dd HH:mm");
        // Worked example: a 10-day contract (864000) and an actual 8 days 2 hours (698400) give
        // 165600 with sign "+". The split below turns that into 1 day, 22 hours and 0 minutes.
        long diffTime = contractTime - costTime;
        // The sign stays empty when both lengths are equal; "-" means the actual length was longer
        // than the contract.
        String op = "";
        if (diffTime < 0) {
            op = "-";
        } else if (diffTime > 0) {
            op = "+";
        }

        // The sign is already held in op, so the parts are computed from the magnitude.
        diffTime = Math.abs(diffTime);
        // Whole days come first, then hours and minutes from the remainders; leftover seconds are
        // dropped.
        int day = (int) (diffTime / (60 * 60 * 24));
        int hour = (int) (diffTime % (60 * 60 * 24) / (60 * 60));
        int min = (int) (diffTime % (60 * 60 * 24) % (60 * 60) / 60);

        String dayStr;
        String hourStr;
        String minStr;
        // Both branches build the same markup, and isGray chooses only the font color.
        if (isGray) {
            dayStr = "<font color='#999999'>"
                    + "<strong>" + day + "</strong>"
                    + "天"
                    + "</font>";

            hourStr = "<font color='#999999'>"
                    + "<strong>" + polishing(hour) + "</strong>"
                    + "时"
                    + "</font>";

            minStr = "<font color='#999999'>"
                    + "<strong>" + polishing(min) + "</strong>"
                    + "分"
                    + "</font>";
        } else {
            dayStr = "<font color='#FB9974'>"
                    + "<strong>" + day + "</strong>"
                    + "天"
                    + "</font>";

            hourStr = "<font color='#FB9974'>"
                    + "<strong>" + polishing(hour) + "</strong>"
                    + "时"
                    + "</font>";

            minStr = "<font color='#FB9974'>"
                    + "<strong>" + polishing(min) + "</strong>"
                    + "分"
                    + "</font>";
        }

        String tip;
        // Zero parts are trimmed only from the end. With the example above, the text renders as
        // "+1天22时". Zero hours followed by non-zero minutes still prints "00时".
        if (min == 0 && hour == 0) {
            tip = op + dayStr;
        } else if (min == 0) {
            tip = op + dayStr + hourStr;
        } else {
            tip = op + dayStr + hourStr + minStr;
        }
        return tip;
    }

    /**
     * 计算时间差 结束时间减去开始时间
     */
    private String dateDiff(String startTime, String endTime, boolean isGray) {
        // A new formatter is made on each call, and its pattern must match the incoming text.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // The millisecond difference divided by 1000 gives seconds. For example, 90061 seconds
            // splits into 1 day, 1 hour and 1 minute, displayed as 1, 01 and 01.
            long diff = (df.parse(endTime).getTime() - df.parse(startTime).getTime()) / 1000;

            int day = (int) (diff / (60 * 60 * 24));
            int hour = (int) (diff % (60 * 60 * 24) / (60 * 60));
            int min = (int) (diff % (60 * 60 * 24) % (60 * 60) / 60);

            String dayStr;
            String hourStr;
            String minStr;
            // This version wraps each number in big as well as strong; isGray again chooses the
            // color.
            if (isGray) {
                dayStr = "<font color='#999999'>"
                        + "<big>"
                        + "<strong>" + day + "</strong>"
                        + "</big>"
                        + "天"
                        + "</font>";

                hourStr = "<font color='#999999'>"
                        + "<big>"
                        + "<strong>" + polishing(hour) + "</strong>"
                        + "</big>"
                        + "时"
                        + "</font>";

                minStr = "<font color='#999999'>"
                        + "<big>"
                        + "<strong>" + polishing(min) + "</strong>"
                        + "</big>"
                        + "分"
                        + "</font>";
            } else {
                dayStr = "<font color='#2E99A4'>"
                        + "<big>"
                        + "<strong>" + day + "</strong>"
                        + "</big>"
                        + "天"
                        + "</font>";

                hourStr = "<font color='#2E99A4'>"
                        + "<big>"
                        + "<strong>" + polishing(hour) + "</strong>"
                        + "</big>"
                        + "时"
                        + "</font>";

                minStr = "<font color='#2E99A4'>"
                        + "<big>"
                        + "<strong>" + polishing(min) + "</strong>"
                        + "</big>"
                        + "分"
                        + "</font>";
            }

            String tip;
            if (min == 0 && hour == 0) {
                tip = dayStr;
            } else if (min == 0) {
                tip = dayStr + hourStr;
            } else {
                tip = dayStr + hourStr + minStr;
            }
            return tip;

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pads single digits with a leading zero: 7 becomes "07", and 12 stays "12".
     */
    private String polishing(int num) {
        return (num < 10 ? "0" : "") + num;
    }

    private final String TIME_FORMAT = "yyyy.MM.dd HH时mm分";

    // 合同时间加上时间差
    private String transTime(String timeStr, long distance) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = df.parse(timeStr);
            Date dateNew = new Date(distance + date.getTime());
            return df.format(dateNew);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 格式化时间 yyyy-MM-dd HH:mm --> yyyy.MM.dd HH时mm分
     */
    private String formatTime(String time) {
        return TimeUtils.getStringFromString(time, "yyyy-MM-dd HH:mm", TIME_FORMAT);
    }

    /**
     * 格式化时间 yyyy.MM.dd HH时mm分 --> yyyy-MM-dd HH:mm
     */
    private String restoreTime(String time) {
        return TimeUtils.getStringFromString(time, TIME_FORMAT, "yyyy-MM-dd HH:mm");
    }
}
