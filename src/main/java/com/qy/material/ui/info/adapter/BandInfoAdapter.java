/*
 * Binds a list of BandBean rows to the item_band_info layout, showing each name with a checked
 * marker that is selected when isdefau is "1". Tapping a row flips only that row's flag and
 * redraws it, so several rows can be "1" at once. prePosition follows the last row switched on, or
 * -1, and setNewData rebuilds it from the incoming list.
 */
package com.qy.material.ui.info.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BandBean;

import java.util.List;

public class BandInfoAdapter extends BaseQuickAdapter<BandBean, BaseViewHolder> {
    private int prePosition = -1;

    public BandInfoAdapter(List<BandBean> data) {
        super(R.layout.item_band_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BandBean item) {
        helper.setText(R.id.tv_name, item.getBandName());
        helper.getView(R.id.view_checked).setSelected(TextUtils.equals(item.getIsdefau(), "1"));
        helper.getView(R.id.rl_container).setOnClickListener(v -> {
            int cur = helper.getLayoutPosition();

            BandBean bandBean = getData().get(cur);
            // Only "0" becomes "1"; "1", null or any other value becomes "0".
            bandBean.setIsdefau(TextUtils.equals(bandBean.getIsdefau(), "0") ? "1" : "0");
            notifyItemChanged(cur);

            if (TextUtils.equals(bandBean.getIsdefau(), "1")) {
                // After this tap, prePosition holds the tapped row if it is now on, or -1 if it is
                // now off.
                prePosition = cur;
            } else {
                prePosition = -1;
            }
        });
    }

    @Override
    public void setNewData(List<BandBean> data) {
        super.setNewData(data);

        prePosition = -1;

        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                // No break, so for flags "1","0","1" prePosition ends at 2.
                if (TextUtils.equals(data.get(i).getIsdefau(), "1")) {
                    prePosition = i;
                }
            }
    }
}
