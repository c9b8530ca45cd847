/*
 * Binds one rice-coin account entry inside a month's list. The entry's isAdd value decides between
 * the incoming icon with a "+" prefix on the amount and the outgoing icon with a "-" prefix. The
 * reason, detail and creation time are then shown as received.
 */
package com.qy.rice_mall.ui.rice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.RiceAccountBean;

import java.util.List;

public class RiceAccountItemAdapter extends BaseQuickAdapter<RiceAccountBean.MonthDataDTO.RiceCoinListDTO, BaseViewHolder> {

    public RiceAccountItemAdapter(List<RiceAccountBean.MonthDataDTO.RiceCoinListDTO> list){
        super(R.layout.item_rice_account_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceAccountBean.MonthDataDTO.RiceCoinListDTO item) {
        // Only isAdd == 1 counts as incoming, and every other value is treated as outgoing. For
        // example, isAdd 0 with rice 50 shows "-50", and isAdd 1 shows "+50".
        if(item.getIsAdd() == 1){
            GlideUtil.showWithRes(R.drawable.icon_jinzhang,(ImageView) helper.getView(R.id.cv_head));
            helper.setText(R.id.tv_price,"+"+item.getRice());
        }else{
            GlideUtil.showWithRes(R.drawable.icon_chuzhang,(ImageView) helper.getView(R.id.cv_head));
            helper.setText(R.id.tv_price,"-"+item.getRice());
        }
        // The title, subtitle and time strings are set without any formatting, so they appear
        // exactly as the bean holds them.
        helper.setText(R.id.tv_title,item.getReson())
                .setText(R.id.tv_sub_title,item.getDetail())
                .setText(R.id.tv_time,item.getCreateTime());

    }
}
