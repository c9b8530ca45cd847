/*
 * Shows measurement history entries as a vertical list of titled rows with no checked mark.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeliangHistoryBean;

import java.util.List;

public class CeLiangDataAdapter extends BaseQuickAdapter<CeliangHistoryBean, BaseViewHolder> {
    public CeLiangDataAdapter(List<CeliangHistoryBean> data) {
        super(R.layout.item_ce_liang_submit_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeliangHistoryBean item) {
        // The connector line shows on every row except the last, so the list ends without a
        // trailing line; with three items, only rows 0 and 1 draw it.
        helper.setText(R.id.tv_title, item.getName())
                .setGone(R.id.view_small, true)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);
        helper.setGone(R.id.rl_node, true);
        helper.setGone(R.id.iv_checked, false);
    }
}
