/*
 * Fills each leave-record row from an ApplyRecordBean: the applicant line, start and end time,
 * leave type, and the creation time formatted as "yyyy.MM.dd" by TimeUtils. The adapter layout
 * item_apply_record_statistics supplies the views the ids refer to.
 */
package com.qy.material.ui.main.index.clockin;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class ApplyRecordStatisticsAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {

    private String mType;

    public ApplyRecordStatisticsAdapter(List<ApplyRecordBean> data) {
        super(R.layout.item_apply_record_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordBean item) {
        // Each setText returns the same holder, so the fields are set in one chain; string
        // concatenation turns a null bean value into the text "null" rather than failing.
        helper.setText(
                R.id.tv_name,
                item.getEmpName() + "提交的请假申请"
        ).setText(
                R.id.tv_start_time, "开始时间: " + item.getStartTime()
        ).setText(
                R.id.tv_end_time, "结束时间: " + item.getEndTime()
        ).setText(
                R.id.tv_leave_type,"请假类型: " + item.getLeaveTypeName()
        )
                .setText(
                        R.id.tv_time,
                        TimeUtils.transTimeStr(item.getCreateTime(), "yyyy.MM.dd")
                )
        ;
    }

    /**
     * Maps status 1, 2 and 3 to a label, text colour and bordered background; any other status
     * leaves the TextView exactly as it was, so a recycled row can keep an earlier row's label.
     */
    private void setType(TextView tv, int status) {
        switch (status) {
            case 1:
                tv.setText("待审批");
                tv.setTextColor(Color.parseColor("#2E99A4"));
                tv.setBackgroundResource(R.drawable.shape_light_primary_border_label);
                break;
            case 2:
                tv.setText("审核通过");
                tv.setTextColor(Color.parseColor("#cccccc"));
                tv.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                break;
            case 3:
                tv.setText("审核拒绝");
                tv.setTextColor(Color.parseColor("#FB9974"));
                tv.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                break;
        }
    }

    public void setType(String type) {
        mType = type;
    }
}
