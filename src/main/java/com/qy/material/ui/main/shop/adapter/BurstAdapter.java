/*
 * Binds each goods entry to the item_goods_burst row. It loads the thumbnail and shows the name
 * and a formatted retail price. The add-to-cart view opens the add-to-cart screen for that item,
 * and the row container opens the goods detail page by the item's id.
 */
package com.qy.material.ui.main.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.main.shop.ShopGoodsAddCarActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.UiHelper;

import java.util.List;

/**
 * 爆品
 *
 */

public class BurstAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public BurstAdapter(List<GoodsBean> data) {
        super(R.layout.item_goods_burst, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView iv = helper.getView(R.id.iv_pic);
        GlideUtil.showWithUrl(item.getThumbnail(), iv);
        helper.setText(R.id.tv_good_name, item.getGoodsName())
            .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getRetailPrice()));
        // Both listeners are set again on every bind, so a recycled row's lambdas capture the item
        // it now shows, not the one bound earlier.
        helper.getView(R.id.view_add_car).setOnClickListener(v ->{
            ShopGoodsAddCarActivity.startMe(mContext, item, 0);
        });
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            UiHelper.toGoodsDetail(mContext, item.getGoodsId());
        });
    }
}
