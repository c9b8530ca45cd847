/*
 * Renders one employee row of the task ranking: avatar loaded through GlideUtil, user name, rank
 * text and one metric chosen by type. setType must be called before binding and uses the same
 * codes as the department ranking rows. Unlike those rows, every rank here, including the top
 * three, is shown as text.
 */
package com.qy.material.ui.main.mine.tasklist.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskRankEmpBean;

import java.util.List;

public class TaskRankEmpAdapter extends BaseQuickAdapter<TaskRankEmpBean.EmployeeEntityListDTO, BaseViewHolder> {
    private int type;

    public TaskRankEmpAdapter(List<TaskRankEmpBean.EmployeeEntityListDTO> dataList) {
        super(R.layout.item_task_charts, dataList);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskRankEmpBean.EmployeeEntityListDTO item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, item.getUsername());
        // Codes 1 and 3 show a rate multiplied by 100 with a small percent sign, and 2 shows the
        // task total. Other values leave tv_data as previously bound.
        if (type == 1) {
            holder.setText(R.id.tv_data, Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(item.getTaskCompletionRate(), 100.0)) + "</strong><small>%</small></font>"));
        } else if (type == 2) {
            holder.setText(R.id.tv_data, Html.fromHtml("<font><strong>" + item.getTaskTotalNum() + "</strong><small>个</small></font>"));
        } else if (type == 3) {
            holder.setText(R.id.tv_data, Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(item.getBusinessFinishRate(), 100.0)) + "</strong><small>%</small></font>"));
        }
        holder.setText(R.id.tv_rank, "" + item.getEmployeeSort());
        // The final text is zero-padded to two digits plus a space, e.g. 5 becomes "05 ". It
        // always replaces the plain value set just above.
        if (item.getEmployeeSort() < 10) {
            holder.setText(R.id.tv_rank, "0" + item.getEmployeeSort() + " ");
        } else {
            holder.setText(R.id.tv_rank, item.getEmployeeSort() + " ");
        }
    }
}
