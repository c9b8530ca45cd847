/*
 * Shows HomeBean houses in item_home rows: door model, series, area with ㎡, budget with ¥,
 * detailed address and village, plus an optional allot button.
 */
package com.qy.material.ui.main.mine.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HomeBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    /**
     * Off by default and read at bind time. When it is true and the list has at least two items,
     * the button is shown and its click goes to the item-child listener.
     */
    private boolean showAllot;

    public HomeAdapter(List<HomeBean> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        helper.setText(R.id.tv1, item.getDoorModel());
        helper.setText(R.id.tv2, item.getSeriesName());
        helper.setText(R.id.tv3, item.getCoveredArea() + "㎡");
        helper.setText(R.id.tv4, "¥" + item.getBudgetPrice());
        helper.setText(R.id.tv5, item.getAddressDetail());
        helper.setText(R.id.tv_name, item.getVillage());
        if (showAllot && getData().size() > 1) {
            helper.setGone(R.id.tv_allot, true);
            helper.addOnClickListener(R.id.tv_allot);
        } else {
            helper.setGone(R.id.tv_allot, false);
        }
    }

    public HomeAdapter setShowAllot(boolean showAllot) {
        this.showAllot = showAllot;
        return this;
    }
}
