/*
 * Fills each row of an approval record list from an ApplyRecordBean: avatar, start and end time,
 * leave type, submitter, creation date and a colored state label. The list type set through
 * setType decides which optional parts show. It is passed on when a row is tapped to open
 * ApplyRecordDetailActivity.
 */
package com.qy.material.ui.main.index.clockin;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class ApplyRecordAdapter extends BaseKeyHighLightAdapter<ApplyRecordBean, BaseViewHolder> {

    /**
     * List type such as 外勤 or 请假抄送; read at every bind, so it must be set before rows bind, and
     * null hides both optional views.
     */
    private String mType;

    public ApplyRecordAdapter(List<ApplyRecordBean> data) {
        super(R.layout.item_apply_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordBean data) {

        GlideUtil.showWithUrl(data.getEmpHeadImage(), (ImageView) helper.getView(R.id.iv_user_head));
        // Approval type 1 is field work; every other value is labelled as leave.
        String approvalType = data.getApprovalType() == 1 ? "外勤" : "请假";
        helper.setText(R.id.tv_start_time, "开始时间: " + data.getStartTime())
                .setText(R.id.tv_end_time, "结束时间: " + data.getEndTime())
                .setText(R.id.tv_leave_type, "请假类型: " + data.getLeaveTypeName())
                .setGone(R.id.tv_leave_type, mType != null && mType.contains("请假"))
                .setGone(R.id.view_unread, mType != null && mType.contains("抄送") && data.getReadState() == 1)
                .setText(R.id.tv_name, data.getEmpName() + "提交的" + approvalType + "申请")
                .setText(R.id.tv_user_name, "由" + data.getEmpName() + "提交")
                .setText(R.id.tv_time, TimeUtils.transTimeStr(data.getCreateTime(), "yyyy.MM.dd"));
        setType(helper.getView(R.id.tv_type), data.getState());


        // The tap hands the record id and the current list type to the detail screen, which picks
        // its endpoint from that type.
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            ApplyRecordDetailActivity.startMe(mContext, data.getId(), mType);
        });

    }

    /**
     * State codes 1, 2 and 3 map to pending, approved and rejected; any other value leaves the
     * label's text, color and background as they were.
     */
    private void setType(TextView textView, int state) {
        switch (state) {
            case 1://待审批
                textView.setText("待审批");
                textView.setTextColor(Color.parseColor("#2E99A4"));
                textView.setBackgroundResource(R.drawable.shape_light_primary_border_label);
                break;
            case 2://审批通过
                textView.setText("审批通过");
                textView.setTextColor(Color.parseColor("#cccccc"));
                textView.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                break;
            case 3://审批拒绝
                textView.setText("审批拒绝");
                textView.setTextColor(Color.parseColor("#FB9974"));
                textView.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                break;

        }
    }

    public void setType(String type) {
        mType = type;
    }
}
