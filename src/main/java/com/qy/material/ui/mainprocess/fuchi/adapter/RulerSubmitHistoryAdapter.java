/*
 * Binds each submit-history entry to a row showing its name, an out-image marker when isOutImage
 * is "1", a completed icon when status is "4", and a connecting line under every row but the last.
 */
package com.qy.material.ui.mainprocess.fuchi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeliangHistoryBean;

import java.util.List;

public class RulerSubmitHistoryAdapter extends BaseQuickAdapter<CeliangHistoryBean, BaseViewHolder> {

    public RulerSubmitHistoryAdapter(List<CeliangHistoryBean> data) {
        super(R.layout.item_ruler_submit_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CeliangHistoryBean item) {
        // The line is hidden on the last row by comparing the layout position with getItemCount()
        // - 1: in a list of 3, rows 0 and 1 show it and row 2 does not.
        helper.setText(R.id.tv_title, item.getName()).
                setGone(R.id.tv_out_image, "1".equals(item.getIsOutImage()))
                .setGone(R.id.iv_completed, "4".equals(item.getStatus()))
                .setGone(R.id.view_small, true)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);

        // The node is always shown and the check icon always hidden, as this adapter offers no
        // selection.
        helper.setGone(R.id.rl_node, true);
        helper.setGone(R.id.iv_checked, false);
    }
}
