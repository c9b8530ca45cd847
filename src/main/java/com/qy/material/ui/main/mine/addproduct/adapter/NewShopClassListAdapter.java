/*
 * Binds one grid cell for a goods item: its loaded thumbnail, its name, and its original price
 * formatted through HtmlUtils.getAmount.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class NewShopClassListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public NewShopClassListAdapter(List<GoodsBean> list) {
        super(R.layout.item_shop_class_list, list);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final GoodsBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsName());
        // Shows the original price, not the retail price that AddShopGoodsAdapter shows.
        helper.setText(R.id.tv_price, HtmlUtils.getAmount(item.getOriginalPrice()));

    }
}
