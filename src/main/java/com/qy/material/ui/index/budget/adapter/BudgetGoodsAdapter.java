/*
 * Binds one purchased item of a budget: its image loaded from a URL, plus name, quantity, unit
 * price and subtotal.
 */
package com.qy.material.ui.index.budget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BudgetGoodsBean;

import java.util.List;

public class BudgetGoodsAdapter extends BaseQuickAdapter<BudgetGoodsBean, BaseViewHolder> {

    public BudgetGoodsAdapter(List<BudgetGoodsBean> data) {
        super(R.layout.item_budget_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudgetGoodsBean item) {
        GlideUtil.showWithUrl(item.getIcon(), (ImageView) helper.getView(R.id.iv_goods));
        // The divider is kept on every row but the last, since setGone's flag means visible: with
        // four goods, rows 0 to 2 show it and row 3 hides it.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, "数量: " + item.getCount())
                .setText(R.id.tv_price, "单价: " + item.getPurchMoney())
                .setText(R.id.tv_total_price, "小计: ¥" + item.getAllPrice())
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
    }
}
