/*
 * Binds each history entry to a row that shows its name and sets several views' visibility from
 * the entry's string codes and its place in the list.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeliangHistoryBean;

import java.util.List;

public class CeLiangSubmitHistoryAdapter extends BaseQuickAdapter<CeliangHistoryBean, BaseViewHolder> {

    List<CeliangHistoryBean> allData;
    public void setAllData(List<CeliangHistoryBean> allData) {
        this.allData = allData;
    }

    public CeLiangSubmitHistoryAdapter(List<CeliangHistoryBean> data) {
        super(R.layout.item_ce_liang_submit_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeliangHistoryBean item) {
        // The out-image badge follows whether IsOutImage equals "1", and the completed icon
        // follows whether status equals "4". The divider flag is false only for the last row; with
        // five items, that is position 4.
        helper.setText(R.id.tv_title, item.getName())
                .setGone(R.id.tv_out_image, "1".equals(item.getIsOutImage()))
                .setGone(R.id.iv_completed, "4".equals(item.getStatus()))
                .setGone(R.id.view_small, true)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);
        // These two views get the same fixed values on every bind, whatever the item holds.
        helper.setGone(R.id.rl_node, true);
        helper.setGone(R.id.iv_checked, false);
    }
}
