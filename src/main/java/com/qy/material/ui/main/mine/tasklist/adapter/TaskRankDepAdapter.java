/*
 * Renders one row of a department ranking list: the rank cell, the department name and headcount,
 * and one metric chosen by type. The hosting code calls setType before the list binds; until then
 * type is 0 and the metric cell is left as it was. A row flagged by isNoRank shows the no_ranking
 * view in place of its data block and fills no text.
 */
package com.qy.material.ui.main.mine.tasklist.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigDecimalUtil;
import com.qy.material.R;
import com.qy.material.bean.TaskRankDepartBean;

import java.util.List;

public class TaskRankDepAdapter extends BaseQuickAdapter<TaskRankDepartBean.DepartmentListDTO, BaseViewHolder> {
    /**
     * Selects the metric written to tv_data: 1 shows the completion rate as a percentage, 2 the
     * task total, 3 the business finish rate as a percentage. Any other value writes nothing, so a
     * recycled row keeps its previous metric text.
     */
    private int type;

    public TaskRankDepAdapter(List<TaskRankDepartBean.DepartmentListDTO> dataList) {
        super(R.layout.item_task_list, dataList);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskRankDepartBean.DepartmentListDTO item) {
        // Ranks 1 to 3 replace the text with a medal image. For other ranks the image is made
        // INVISIBLE rather than GONE, so its space in the row is kept.
        int rankingNo = item.getDepartmentSortNum();
        ImageView ivRank = holder.getView(R.id.iv_rank);
        TextView tvRank = holder.getView(R.id.tv_rank);
        if (rankingNo == 1) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.first_task_list);
        } else if (rankingNo == 2) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.second_task_list);
        } else if (rankingNo == 3) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.third_task_list);
        } else {
            // Pads to two digits and appends a space, e.g. 7 becomes "07 " and 12 becomes "12 ".
            if (rankingNo < 10) {
                tvRank.setText("0" + rankingNo + " ");
            } else {
                tvRank.setText(rankingNo + " ");
            }
            tvRank.setVisibility(View.VISIBLE);
            ivRank.setVisibility(View.INVISIBLE);
        }
        holder.setGone(R.id.rl_data, !item.isNoRank())
                .setGone(R.id.no_ranking, item.isNoRank());

        if (!item.isNoRank()) {
            holder.setText(R.id.tv_name, item.getDepartmentName())
                    .setText(R.id.tv_num, Html.fromHtml("共<font><strong>" + item.getDepartmentNum() + "</strong></font>人"));

            // Rates are multiplied by 100 before formatting, so a rate of 0.856 becomes 85.6
            // before BigDecimalUtil.removeZero turns it into text.
            if (type == 1) {
                holder.setText(R.id.tv_data, Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(item.getTaskCompletionRate(), 100.0)) + "</strong><small>%</small></font>"));
            } else if (type == 2) {
                holder.setText(R.id.tv_data, Html.fromHtml("<font><strong>" + item.getTaskTotalNum() + "</strong><small>个</small></font>"));
            } else if (type == 3) {
                holder.setText(R.id.tv_data, Html.fromHtml("<font><strong>" + BigDecimalUtil.removeZero(BigDecimalUtil.mul(item.getBusinessFinishRate(), 100.0)) + "</strong><small>%</small></font>"));
            }
        }
    }
}
