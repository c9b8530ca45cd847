/*
 * Binds one history record per row: creation time, remark and a goods count shown as "商品[n]". The
 * scan button is registered as a child view, so taps on it reach whatever item-child click
 * listener the owning screen sets on this adapter.
 */
package com.qy.material.ui.main.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.HistoryBean;

import java.util.List;

public class IndexHistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {


    public IndexHistoryAdapter(List<HistoryBean> data) {
        super(R.layout.item_index_history, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HistoryBean bean) {
        helper.setText(R.id.tv_time,bean.getCreateTime())
                .setText(R.id.tv_remark,bean.getRemark())
                .setText(R.id.tv_commodity,"商品["+bean.getGoodsNum()+"]");

        // Without this registration, taps on tv_scan would not be passed to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_scan);
    }
}
