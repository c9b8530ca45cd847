/*
 * Binds each product to a list cell, showing its image, store name, original price after a yuan
 * sign, and a current price built from the bean's prefix and real price through HtmlUtils.
 */
package com.qy.rice_mall.ui.cart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.util.GlideUtil;
import com.qy.rice_mall.util.HtmlUtils;

import java.util.List;

public class MiCoinMallShoppingGuessAdapter extends BaseQuickAdapter<MiCoinMallRxchangeBean, BaseViewHolder> {
    public MiCoinMallShoppingGuessAdapter(List<MiCoinMallRxchangeBean> data) {
        super(R.layout.item_mi_coin_mall, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MiCoinMallRxchangeBean bean) {
        GlideUtil.showWithUrl3(bean.getImage(), (ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name, bean.getStoreName());
        holder.setText(R.id.tv_original_price, "¥" + bean.getArketPrice());
        // The current price text comes from HtmlUtils combining the prefix with the real price,
        // unlike the plain concatenation used for the original price.
        holder.setText(R.id.tv_current_price, HtmlUtils.getAmountBortPrimaryPrefix(bean.getPrefix(), bean.getRealPrice()));
    }
}
