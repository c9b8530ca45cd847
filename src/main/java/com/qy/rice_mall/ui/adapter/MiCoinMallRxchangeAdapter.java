/*
 * Binds exchange items to rows that show an image loaded by URL and a price built by HtmlUtils
 * from the item's rice amount, with "米币" as the unit label. It keeps no state and registers no
 * clicks.
 */
package com.qy.rice_mall.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.util.HtmlUtils;

import java.util.List;

public class MiCoinMallRxchangeAdapter extends BaseQuickAdapter<MiCoinMallRxchangeBean, BaseViewHolder> {

    public MiCoinMallRxchangeAdapter(List<MiCoinMallRxchangeBean> data) {
        super(R.layout.item_mi_coin_mall_rxchange, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MiCoinMallRxchangeBean item) {
        GlideUtil.showWithUrl(item.getImage(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBortPrimaryUnit2(item.getRice(), "米币"));
    }
}
