/*
 * Shows WifiBean entries as swipe-to-reveal rows with the Wi-Fi name and a delete button.
 */
package com.qy.material.ui.main.index.clockin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.WifiBean;
import com.qy.material.widget.swipereveal.SwipeRevealLayout;

import java.util.List;

public class WorkWifiAdapter extends BaseQuickAdapter<WifiBean, BaseViewHolder> {

    public WorkWifiAdapter(List<WifiBean> data) {
        super(R.layout.item_work_wifi,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WifiBean item) {
        helper.setText(R.id.tv_name,item.getWifiName());
        ((SwipeRevealLayout) helper.getView(R.id.swipe_reveal_layout)).close(false);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
