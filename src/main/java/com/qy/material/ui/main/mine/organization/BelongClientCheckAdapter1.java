/*
 * Shows a list of clients where at most one can be checked at a time. It also shows a sharer
 * section with avatar and name when a client carries a sendId. The prePosition field holds the
 * index of the checked row, or -1 when none is checked. A tap toggles the row, unchecks the
 * previous one and posts a "checkChanged" bus event. getCheckedItem reads the selection, and
 * clearChecked and setNewData reset it.
 */
package com.qy.material.ui.main.mine.organization;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.BelongClientBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class BelongClientCheckAdapter1 extends BaseQuickAdapter<BelongClientBean, BaseViewHolder> {
    /**
     * Index of the single checked item in getData, or -1 when none is checked.
     */
    private int prePosition = -1;

    public BelongClientCheckAdapter1(List<BelongClientBean> data) {
        super(R.layout.item_check_client, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BelongClientBean item) {
        holder.getView(R.id.view_checked).setSelected(item.isChecked());
        NiceImageView iv_employee = holder.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv_employee);
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_phone, item.getPhone());

        // Both sharer views depend on the same test, so they are shown only when the item has a
        // non-empty sendId.
        holder.setGone(R.id.tv_share, !Utils.isEmpty(item.getSendId()));
        holder.setGone(R.id.ll_share, !Utils.isEmpty(item.getSendId()));
        // Sharer avatar and name are filled in only when a sendId exists, which is the case where
        // the section is shown.
        if (!Utils.isEmpty(item.getSendId())) {
            GlideUtil.showWithUrl(item.getSendHeadImgUrl(), (ImageView) holder.getView(R.id.iv_share));
            holder.setText(R.id.tv_sharer_name, item.getSendUsername());
        }

        // Example: with row 1 checked, tapping row 4 checks row 4, unchecks row 1 and sets
        // prePosition to 4. Tapping row 4 again unchecks it and resets prePosition to -1.
        holder.getView(R.id.rl_container).setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            BelongClientBean checkedItem = getData().get(pos);
            checkedItem.setChecked(!checkedItem.isChecked());
            notifyItemChanged(pos);
            if (prePosition != -1) {
                if (checkedItem.isChecked()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
            }
            prePosition = checkedItem.isChecked() ? pos : -1;

            RxBusUtil.postEvent(new ResultEvent("checkChanged"));
        });
    }

    public BelongClientBean getCheckedItem() {
        // Returns null when no row is checked.
        return prePosition != -1 ? getData().get(prePosition) : null;
    }

    public void clearChecked() {
        if (prePosition != -1) {
            getData().get(prePosition).setChecked(false);
            notifyItemChanged(prePosition);
        }
        prePosition = -1;
    }

    @Override
    public void setNewData(List<BelongClientBean> data) {
        super.setNewData(data);
        // Cleared after the new list is set, because an old index would point at an unrelated row.
        prePosition = -1;
    }
}
