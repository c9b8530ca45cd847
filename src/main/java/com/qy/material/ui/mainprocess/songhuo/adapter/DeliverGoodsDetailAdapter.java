/*
 * Binds a list of measurement-history rows, drawing a divider under every row except the last one.
 */
package com.qy.material.ui.mainprocess.songhuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeliangHistoryBean;

import java.util.List;

public class DeliverGoodsDetailAdapter extends BaseQuickAdapter<CeliangHistoryBean, BaseViewHolder> {
    public DeliverGoodsDetailAdapter(List<CeliangHistoryBean> data) {
        super(R.layout.item_deliver_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CeliangHistoryBean celiangHistoryBean) {
        // setGone(id, true) shows the view and false hides it, so with 3 rows, positions 0 and 1
        // get the divider and position 2 (== getItemCount() - 1) does not.
        baseViewHolder.setGone(R.id.view_line, baseViewHolder.getLayoutPosition() != getItemCount() - 1);
    }
}
