/*
 * Binds each exchangeable goods row with its thumbnail, name, rice-coin cost and cash price.
 */
package com.qy.material.ui.main.mine.ricecoin.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.RiceGoodsBean;

import java.util.List;

public class RiceCoinGoodsAdapter extends BaseQuickAdapter<RiceGoodsBean, BaseViewHolder> {


    public RiceCoinGoodsAdapter(List<RiceGoodsBean> data) {
        super(R.layout.item_rice_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RiceGoodsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        GlideUtil.showWithUrl(item.getThumbnail(),imageView);

        helper.setText(R.id.tv_name, item.getName());
        // The count is turned into a string so setText does not take the int as a resource id.
        helper.setText(R.id.tv_rice_coin_num, item.getRice() + "");
        // The price string is shown unchanged after "+¥", so "9.9" reads "+¥9.9".
        helper.setText(R.id.tv_money, "+¥"+item.getPrice());
    }
}
