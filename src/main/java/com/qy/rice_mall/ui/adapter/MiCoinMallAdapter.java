/*
 * Binds mall goods into item_mi_coin_mall_rice rows, with image, store name, "¥"-prefixed original
 * price and a current price styled by HtmlUtils from the item's prefix and real price.
 */
package com.qy.rice_mall.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MallGoodsBean;
import com.qy.rice_mall.util.GlideUtil;
import com.qy.rice_mall.util.HtmlUtils;

import java.util.List;

public class MiCoinMallAdapter extends BaseQuickAdapter<MallGoodsBean, BaseViewHolder> {


    public MiCoinMallAdapter(@Nullable List<MallGoodsBean> data) {
        super(R.layout.item_mi_coin_mall_rice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallGoodsBean item) {
        GlideUtil.showWithUrl3(item.getImage(),helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getStoreName());
        helper.setText(R.id.tv_original_price,"¥"+item.getArketPrice());
        // Unlike FullExchangeAdapter, the current price comes from getRealPrice with a prefix,
        // styled through HtmlUtils.
        helper.setText(R.id.tv_current_price, HtmlUtils.getAmountBortPrimaryPrefix(item.getPrefix(),item.getRealPrice()));
    }
}
