/*
 * Binds SalesCommodityTypeBean rows into the same item_band_info layout used for bands, showing
 * the name and a checked marker selected when isdefau is "1". A tap toggles that row's flag alone
 * and redraws it, leaving other rows as they were. prePosition tracks the last row switched on or
 * -1, and setNewData resets it by scanning the new list.
 */
package com.qy.material.ui.info.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SalesCommodityTypeBean;

import java.util.List;

public class CommodityTypeAdapter extends BaseQuickAdapter<SalesCommodityTypeBean, BaseViewHolder> {
    private int prePosition = -1;

    public CommodityTypeAdapter(List<SalesCommodityTypeBean> data) {
        super(R.layout.item_band_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesCommodityTypeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.view_checked).setSelected(TextUtils.equals(item.getIsdefau(), "1"));
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            // The layout position is read at click time, not captured at bind time, so the index
            // still matches after rows shift.
            int cur = helper.getLayoutPosition();

            SalesCommodityTypeBean bandBean = getData().get(cur);
            // "0" turns into "1"; every other value, null included, turns into "0".
            bandBean.setIsdefau(TextUtils.equals(bandBean.getIsdefau(), "0") ? "1" : "0");
            notifyItemChanged(cur);

            if (TextUtils.equals(bandBean.getIsdefau(), "1")) {
                prePosition = cur;
            } else {
                prePosition = -1;
            }
        });
    }

    @Override
    public void setNewData(List<SalesCommodityTypeBean> data) {
        super.setNewData(data);

        prePosition = -1;

        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                // The loop keeps the last matching index, so flags "0","1","1" leave prePosition
                // at 2.
                if (TextUtils.equals(data.get(i).getIsdefau(), "1")) {
                    prePosition = i;
                }
            }
    }
}
