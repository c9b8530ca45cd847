/*
 * Binds second-level reject reason rows: each row shows the reason name, and its divider flag is
 * true on every row except the last one in the data list.
 */
package com.qy.material.ui.main.mine.cooperation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.RejectReasonBean;

import java.util.List;

public class RejectReason2Adapter extends BaseQuickAdapter<RejectReasonBean, BaseViewHolder> {
    public RejectReason2Adapter(List<RejectReasonBean> list) {
        super(R.layout.item_reject_reason2, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RejectReasonBean bean) {
        // The layout position is compared with size minus one, so with 3 rows only position 2 gets
        // false.
        holder.setText(R.id.tv_name, bean.getName())
                .setGone(R.id.view_divider, holder.getLayoutPosition() != getData().size() - 1);
    }
}
