/*
 * Binds each ProjectBean into an item_client_sea row with thumbnail and customer name. The share
 * view's clicks are sent to the adapter's child-click listener.
 */
package com.qy.material.ui.main.mine.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ProjectBean;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * 公海
 */
public class ClientSeaAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    public ClientSeaAdapter(List<ProjectBean> data) {
        super(R.layout.item_client_sea, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        // Village and summary show only when houseNumt is above 0. The summary joins door model,
        // area in ㎡ and budget through Utils.formatBigNum, with two spaces between them.
        helper.setGone(R.id.tv_village, item.getHouseNumt()>0)
                .setText(R.id.tv_village, item.getVillage())
                .setText(R.id.tv_name, item.getCustomerName())
                .setGone(R.id.tv_house_info, item.getHouseNumt()>0)
                .setText(R.id.tv_house_info, item.getDoorModel() + "  " + item.getCoveredArea() + "㎡  ¥" + Utils.formatBigNum(item.getBudgetPrice()))
        ;
        helper.addOnClickListener(R.id.view_share);
    }
}
