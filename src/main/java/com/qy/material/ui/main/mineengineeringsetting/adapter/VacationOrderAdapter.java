/*
 * Binds each VacationBean to an item_vacation_order row showing an image loaded from its URL, plus
 * village, name and address; rows have no click wiring of their own.
 */
package com.qy.material.ui.main.mineengineeringsetting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.VacationBean;

import java.util.List;

public class VacationOrderAdapter extends BaseQuickAdapter<VacationBean, BaseViewHolder> {

   public VacationOrderAdapter(List<VacationBean> data ) {
        super(R.layout.item_vacation_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VacationBean item) {
        // The cast is needed because GlideUtil takes an ImageView, while iv_pic is fetched by id.
        GlideUtil.showWithUrl(item.getImage(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_village, item.getVillage());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
