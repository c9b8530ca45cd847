/*
 * Binds delivery history rows: name, a delivery-mode line chosen from the status, and a
 * replenishment label shown only for flagged items.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialHistoryBean;

import java.util.List;

public class SUHistoryAdapter extends BaseQuickAdapter<MaterialHistoryBean, BaseViewHolder> {
    public SUHistoryAdapter(List<MaterialHistoryBean> datas) {
        super(R.layout.item_design_history, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialHistoryBean item) {
        // Status 2 selects "送货". Every other status value selects "自提".
        String way = item.getStatus() == 2 ? "送货" : "自提";

        // setGone hides or shows a view entirely. setVisible keeps the divider's space, hiding it
        // only on the last row.
        helper.setGone(R.id.view_big, false)
                .setGone(R.id.tv_label_left, item.getIsReplenish() == 2)
                .setGone(R.id.view_small, true)
                .setVisible(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, "配送方式 " + way);

        // The label's text and styling are set on every bind, whether or not it is visible.
        TextView tv = helper.getView(R.id.tv_label_left);
        tv.setText("补货");
        tv.setTextColor(mContext.getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.shape_orange_angle10);
    }
}
