/*
 * Lists a ClientSeaDetailBean's houses in item_home rows with door model, series, area, budget,
 * address and village. An allot button appears only when setShowAllot enabled it and the list
 * holds more than one house.
 */
package com.qy.material.ui.main.mine.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ClientSeaDetailBean;

import java.util.List;

public class ClientSeaDetailAdapter extends BaseQuickAdapter<ClientSeaDetailBean.HouseListDTO, BaseViewHolder> {
    private boolean showAllot;

    public ClientSeaDetailAdapter(List<ClientSeaDetailBean.HouseListDTO> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientSeaDetailBean.HouseListDTO item) {
        helper.setText(R.id.tv1, item.getDoorModel());
        helper.setText(R.id.tv2, item.getSeriesName());
        helper.setText(R.id.tv3, item.getCoveredArea() + "㎡");
        helper.setText(R.id.tv4, "¥" + item.getBudgetPrice());
        helper.setText(R.id.tv5, item.getAddress());
        helper.setText(R.id.tv_name, item.getVillage());
        // A single-house list never shows the button. When it is shown, its click reaches the
        // host's item-child listener.
        if (showAllot && getData().size() > 1) {
            helper.setGone(R.id.tv_allot, true);
            helper.addOnClickListener(R.id.tv_allot);
        } else {
            helper.setGone(R.id.tv_allot, false);
        }
    }

    /**
     * Returns this for chaining. It calls no notify, so rows that are already bound keep their old
     * button state until rebound.
     */
    public ClientSeaDetailAdapter setShowAllot(boolean showAllot) {
        this.showAllot = showAllot;
        return this;
    }
}
