/*
 * Shows each attendance group as a row with its team name and its employee count followed by "人";
 * a count of 12 shows "12人".
 */
package com.qy.material.ui.main.index.clockin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.AttendanceGroupBean;

import java.util.List;

public class AttendanceGroupAdapter extends BaseQuickAdapter<AttendanceGroupBean, BaseViewHolder> {
    public AttendanceGroupAdapter(List<AttendanceGroupBean> data) {
        super(R.layout.item_attendance_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceGroupBean item) {
        helper.setText(R.id.tv_group_name, item.getTeamName());
        helper.setText(R.id.tv_group_num, item.getEmpCount() + "人");
    }
}
