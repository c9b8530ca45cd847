/*
 * Shows hot goods two per row. Each data entry is a list of one or two GoodsBean, filled into the
 * left (1) and right (2) slots of item_goods_hot. With two entries both slots are shown, and each
 * gets its own thumbnail, name, price, add-to-cart tap and detail tap. With one entry, the right
 * slot and its add-to-cart view are hidden. An entry of any other size leaves the row's views as
 * they were.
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
 * 热卖产品
 */

public class HotAdapter extends BaseQuickAdapter<List<GoodsBean>, BaseViewHolder> {

    public HotAdapter(List<List<GoodsBean>> data) {
        super(R.layout.item_goods_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<GoodsBean> item) {

        // Long presses on either container go to the adapter's item-child long-click listener,
        // which gets the pressed view's id to tell the slots apart.
        helper.addOnLongClickListener(R.id.ll_container1, R.id.ll_container2);
        if (item.size() == 2) {
            GoodsBean goodsBean = item.get(0);
            ImageView iv = helper.getView(R.id.iv_pic1);
            GlideUtil.showWithUrl(goodsBean.getThumbnail(), iv);
            helper.setText(R.id.tv_good_name1, goodsBean.getGoodsName())
                    .setText(R.id.tv_price1, HtmlUtils.getAmountBlack(goodsBean.getRetailPrice()));
            helper.getView(R.id.view_add_car1).setOnClickListener(v -> {
                ShopGoodsAddCarActivity.startMe(mContext, goodsBean, 0);
            });

            helper.getView(R.id.ll_container1).setOnClickListener(v -> {
                UiHelper.toGoodsDetail(mContext, goodsBean.getGoodsId());
            });


            GoodsBean goodsBean1 = item.get(1);
            // The right slot is made visible again because a recycled row may have hidden it while
            // showing a one-item entry.
            helper.setVisible(R.id.ll_container2, true).setVisible(R.id.view_add_car2, true);
            ImageView iv1 = helper.getView(R.id.iv_pic2);
            GlideUtil.showWithUrl(goodsBean1.getThumbnail(), iv1);
            // Each slot's listeners capture their own bean, so the left and right taps open
            // different goods.
            helper.getView(R.id.ll_container2).setOnClickListener(v -> {
                UiHelper.toGoodsDetail(mContext, goodsBean1.getGoodsId());
            });
            helper.setText(R.id.tv_good_name2, goodsBean1.getGoodsName())
                    .setText(R.id.tv_price2, HtmlUtils.getAmountBlack(goodsBean1.getRetailPrice()));
            helper.getView(R.id.view_add_car2).setOnClickListener(v -> {
                ShopGoodsAddCarActivity.startMe(mContext, goodsBean1, 0);
            });
        } else if (item.size() == 1) {
            // Hiding the right slot here keeps a recycled two-item row from still showing its old
            // second product.
            helper.setVisible(R.id.ll_container2, false).setVisible(R.id.view_add_car2, false);
            GoodsBean goodsBean = item.get(0);
            ImageView iv = helper.getView(R.id.iv_pic1);
            GlideUtil.showWithUrl(goodsBean.getThumbnail(), iv);
            helper.setText(R.id.tv_good_name1, goodsBean.getGoodsName())
                    .setText(R.id.tv_price1, HtmlUtils.getAmountBlack(goodsBean.getRetailPrice()));
            helper.getView(R.id.view_add_car1).setOnClickListener(v -> {
                ShopGoodsAddCarActivity.startMe(mContext, goodsBean, 0);
            });
            helper.getView(R.id.ll_container1).setOnClickListener(v -> {
                UiHelper.toGoodsDetail(mContext, goodsBean.getGoodsId());
            });
        }
    }
}
