/*
 * Renders one searched goods entry: thumbnail, name, and price with unit via Utils.setUnit. It
 * also shows three tag labels, an add-to-cart tap that opens the add-to-cart screen, and a row tap
 * that opens the goods detail page by id.
 */
package com.qy.material.ui.main.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.main.shop.ShopGoodsAddCarActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.List;

/**
 * @Description: 搜索产品
 */
public class SearchShopAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public SearchShopAdapter(List<GoodsBean> data) {
        super(R.layout.item_search_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        ImageView iv = holder.getView(R.id.iv_pic);
        GlideUtil.showWithUrl(item.getThumbnail(), iv);
        TextView label_price = holder.getView(R.id.tv_price);
        Utils.setUnit(label_price,item.getRetailPrice(), item.getUnit());
        holder.setText(R.id.tv_good_name, item.getGoodsName());

        holder.getView(R.id.view_add_car).setOnClickListener(v -> {
            ShopGoodsAddCarActivity.startMe(mContext, item, 0);
        });

        // With setGone(id, flag), the view is shown when the flag is true and gone otherwise. So
        // each label appears only for burst, hot or new goods respectively.
        holder.setGone(R.id.tv_label1, item.isBurst())
                .setGone(R.id.tv_label2, item.isHot())
                .setGone(R.id.tv_label3, item.isNewProduct());

        holder.getView(R.id.ll_container).setOnClickListener(v -> {
            UiHelper.toGoodsDetail(mContext, item.getGoodsId());
        });

    }
}
