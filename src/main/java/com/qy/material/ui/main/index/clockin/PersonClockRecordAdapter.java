/*
 * Renders each attendance record as one row of a personal clock history timeline. A row has a
 * shift line showing the punch time or a not-punched text, a place or Wi-Fi line, and up to six
 * status tags.
 */
package com.qy.material.ui.main.index.clockin;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AttendancePersonStatisticsBean;

import java.util.List;

public class PersonClockRecordAdapter extends BaseQuickAdapter<AttendancePersonStatisticsBean.DayInfoVOSBean, BaseViewHolder> {


    public PersonClockRecordAdapter(List<AttendancePersonStatisticsBean.DayInfoVOSBean> data) {
        super(R.layout.item_person_clock_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendancePersonStatisticsBean.DayInfoVOSBean item) {
        // In this adapter's setGone, true means visible: the connector line shows on every row but
        // the last, and all six tags start hidden so recycled rows do not keep tags from an
        // earlier item.
        helper.setGone(R.id.iv_line, helper.getLayoutPosition() != getData().size() - 1)
                .setGone(R.id.tv_within, item.getState() != 0)
                .setGone(R.id.tv_label1, false)
                .setGone(R.id.tv_label2, false)
                .setGone(R.id.tv_label3, false)
                .setGone(R.id.tv_label4, false)
                .setGone(R.id.tv_label5, false)
                .setGone(R.id.tv_label6, false);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvWithin = helper.getView(R.id.tv_within);
        String shiftLabel = "";
        String punchText = "";
        // State 0 means not punched, shown as fixed text in place of the time.
        if (item.getState() == 0) {
            punchText = "未打卡";
        } else {
            punchText = item.getPunchDealTime();
        }
        // Types 1 and 2 are shifts with larger text, the selected style, the Wi-Fi name and an
        // on-duty or off-duty prefix, so type 1 with state 0 reads 上班未打卡. Any other type shows the
        // address with no prefix and keeps the text size. Visibility set here overrides the
        // earlier tv_within setting and uses invisible rather than gone for empty text, so the row
        // keeps its height.
        switch (item.getType()) {
            default:
                tvWithin.setSelected(false);
                tvWithin.setText(item.getPunchAddress());
                tvWithin.setVisibility(TextUtils.isEmpty(item.getPunchAddress()) ? View.INVISIBLE : View.VISIBLE);
                break;
            case 1:
                tvType.setTextSize(16);
                tvWithin.setSelected(true);
                tvWithin.setText(item.getPunchWifiName());
                tvWithin.setVisibility(TextUtils.isEmpty(item.getPunchWifiName()) ? View.INVISIBLE : View.VISIBLE);
                shiftLabel = "上班";
                break;
            case 2:
                tvType.setTextSize(16);
                tvWithin.setSelected(true);
                tvWithin.setText(item.getPunchWifiName());
                tvWithin.setVisibility(TextUtils.isEmpty(item.getPunchWifiName()) ? View.INVISIBLE : View.VISIBLE);
                shiftLabel = "下班";
                break;

        }
        tvType.setText(shiftLabel + punchText);
        // Each tag is shown when the labels contain its word; with null labels every tag stays
        // hidden.
        if (item.getLabels() != null) {
            helper.setGone(R.id.tv_label1, item.getLabels().contains("迟到"));
            helper.setGone(R.id.tv_label2, item.getLabels().contains("缺卡"));
            helper.setGone(R.id.tv_label3, item.getLabels().contains("旷工"));
            helper.setGone(R.id.tv_label4, item.getLabels().contains("请假"));
            helper.setGone(R.id.tv_label5, item.getLabels().contains("外勤"));
            helper.setGone(R.id.tv_label6, item.getLabels().contains("早退"));
        }
    }
}
