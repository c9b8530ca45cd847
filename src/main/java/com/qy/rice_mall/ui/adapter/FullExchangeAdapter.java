/*
 * Binds each exchange item's image, store name, "¥"-prefixed original price and rice price into
 * item_full_exchange rows.
 */
package com.qy.rice_mall.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.util.GlideUtil;

import java.util.List;

public class FullExchangeAdapter extends BaseQuickAdapter<MiCoinMallRxchangeBean, BaseViewHolder> {


    public FullExchangeAdapter(@Nullable List<MiCoinMallRxchangeBean> data) {
        super(R.layout.item_full_exchange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiCoinMallRxchangeBean item) {
        GlideUtil.showWithUrl3(item.getImage(),helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getStoreName());
        helper.setText(R.id.tv_original_price,"¥"+item.getArketPrice());
        // The current price is shown exactly as getRice returns it, with no prefix or formatting.
        helper.setText(R.id.tv_current_price,item.getRice());
    }
}
