/*
 * Shows a revenue ranking of employees with an avatar, name, department and position, and salary.
 * The row's position sets the rank badge, so the list must already be in rank order.
 */
package com.qy.material.ui.main.mine.financial.wages.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.util.Utils;

import java.util.List;

public class RevenueListAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {
    public RevenueListAdapter(@Nullable List<EmployeeBean> data) {
        super(R.layout.item_revenue, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmployeeBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_department, item.getDepartmentName() + "  |  " + item.getPositionName());
        // Formats the salary with Utils.formatBigNum and then adds the 元 suffix.
        helper.setText(R.id.tv_money, Utils.formatBigNum(item.getSalary()) + "元");
        MyTextView rankingTextView = helper.getView(R.id.tv_ranking);
        // Positions 0, 1 and 2 show the first, second and third medal drawables with empty text
        // instead of a number.
        if (helper.getLayoutPosition() == 0) {
            rankingTextView.setText("");
            rankingTextView.setDrawableLeft(R.drawable.first);
        } else if (helper.getLayoutPosition() == 1) {
            rankingTextView.setText("");
            rankingTextView.setDrawableLeft(R.drawable.second);
        } else if (helper.getLayoutPosition() == 2) {
            rankingTextView.setText("");
            rankingTextView.setDrawableLeft(R.drawable.third);
        } else {
            // Clears any medal drawable left on a recycled row. Then the rank is position + 1,
            // zero-padded below 10: position 3 shows "04" and position 9 shows "10".
            rankingTextView.setDrawableNone(0);
            int ranking=helper.getLayoutPosition()+1;
            if (ranking<10){
                rankingTextView.setText("0"+ranking);
            }else {
                rankingTextView.setText(""+ranking);
            }
        }

    }
}
