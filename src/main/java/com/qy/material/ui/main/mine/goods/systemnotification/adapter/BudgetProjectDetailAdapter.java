/*
 * Shows one read-only row per budgeted room with its title, its area suffixed with ㎡ and its total
 * price prefixed with ¥; the values are concatenated as returned, with no formatting or empty
 * checks.
 */
package com.qy.material.ui.main.mine.goods.systemnotification.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BudgetHouseInfoBean;

import java.util.List;

public class BudgetProjectDetailAdapter extends BaseQuickAdapter<BudgetHouseInfoBean, BaseViewHolder> {

    public BudgetProjectDetailAdapter(List<BudgetHouseInfoBean> data) {
        super(R.layout.item_budget_project_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudgetHouseInfoBean item) {
        helper.setText(R.id.tv_room_name, item.getHouseTitle())
                .setText(R.id.tv_acreage, item.getHouseAcreage() + "㎡")
                .setText(R.id.tv_price, "¥" + item.getHouseAllMoney());
    }


}
