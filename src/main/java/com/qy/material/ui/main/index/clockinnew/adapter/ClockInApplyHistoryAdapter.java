/*
 * Renders each apply record as a row with head image, start and end times, applicant name,
 * creation date and a coloured status label, and opens the record's detail screen on tap.
 * setType(String) stores a type that decides at bind time whether the unread dot shows and is
 * passed to the detail screen, so rows bound before it is set keep the old dot state until
 * rebound.
 */
package com.qy.material.ui.main.index.clockinnew.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ApplyRecordBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.ui.main.index.clockin.ApplyRecordDetailActivity;
import com.qy.material.util.TimeUtils;

import java.util.List;

public class ClockInApplyHistoryAdapter extends BaseKeyHighLightAdapter<ApplyRecordBean, BaseViewHolder> {

    private String mType;

    public ClockInApplyHistoryAdapter(List<ApplyRecordBean> data) {
        super(R.layout.item_apply_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRecordBean item) {
        GlideUtil.showWithUrl(item.getEmpHeadImage(), (ImageView) helper.getView(R.id.iv_user_head));
        // approvalType 1 reads as field work and any other value as leave; the same test hides the
        // leave-type line for field work.
        String leaveTypeName = item.getApprovalType() == 1 ? "外勤" : "请假";
        helper
                .setText(R.id.tv_start_time, "开始时间: " + item.getStartTime())
                .setText(R.id.tv_end_time, "结束时间: " + item.getEndTime())
                .setText(R.id.tv_leave_type, "请假类型: " + item.getLeaveTypeName())
                .setGone(R.id.tv_leave_type, item.getApprovalType() == 1 ? false : true)
                .setGone(R.id.view_unread, (item.getReadState() == 1 && TextUtils.equals(mType, "3")))
                .setText(R.id.tv_name, item.getEmpName() +"提交的" + leaveTypeName + "申请")
                .setText(R.id.tv_user_name, "由" + item.getEmpName()+"提交")
                .setText(R.id.tv_time, TimeUtils.transTimeStr(item.getCreateTime(), "yyyy.MM.dd"));
        TextView tvType = helper.getView(R.id.tv_type);
        setType(tvType, item.getState());
        // The lambda reads mType when tapped, not when bound, so the detail screen gets the latest
        // value passed to setType.
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            ApplyRecordDetailActivity.startMe(mContext, item.getId(), mType);
        });
    }

    /**
     * States 1, 2 and 3 map to pending, approved and rejected, each with its own text colour and
     * background; any other value leaves a recycled view's previous text and style in place.
     */
    private void setType(TextView tvType, int type) {
        switch (type) {
            case 1:
                tvType.setText("待审批");
                tvType.setTextColor(Color.parseColor("#2E99A4"));
                tvType.setBackgroundResource(R.drawable.shape_light_primary_border_label);
                break;

            case 2:
                tvType.setText("审批通过");
                tvType.setTextColor(Color.parseColor("#cccccc"));
                tvType.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                break;

            case 3:
                tvType.setText("审批拒绝");
                tvType.setTextColor(Color.parseColor("#FB9974"));
                tvType.setBackgroundResource(R.drawable.shape_light_accent_border_label);
                break;
        }
    }

    public void setType(String type) {
        mType = type;
    }
}
