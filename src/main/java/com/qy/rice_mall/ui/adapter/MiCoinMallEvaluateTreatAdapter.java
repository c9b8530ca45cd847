/*
 * Binds items that are waiting for a review to rows showing the goods image, store name and SKU
 * text, plus one action button whose label follows the item's review state. Taps on that button
 * are not handled here; they go to whatever child-click listener the owner sets on the adapter.
 */
package com.qy.rice_mall.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.WaitPingjiaBean;

import java.util.List;

public class MiCoinMallEvaluateTreatAdapter extends BaseQuickAdapter<WaitPingjiaBean, BaseViewHolder> {

    public MiCoinMallEvaluateTreatAdapter(List<WaitPingjiaBean> data) {
        super(R.layout.item_mi_coin_mall_evaluate_treat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WaitPingjiaBean item) {
        helper.addOnClickListener(R.id.tv_buy_again);

        // 图片
        GlideUtil.showWithUrl(item.getSysGoodsSpuImage(),
                (ImageView) helper.getView(R.id.iv_goods));
        // 商品名称
        helper.setText(R.id.tv_good_name, item.getSysGoodsStoreName());
        // 商品属性
        helper.setText(R.id.tv_options, item.getSysGoodsSkuSuk());
        TextView tvBuyAgain = helper.getView(R.id.tv_buy_again);
        // First-review state "0" gives "evaluate now"; first "1" with follow-up "0" gives "add
        // follow-up review"; any other combination, including null states, gives "view review",
        // since TextUtils.equals treats null as unequal to a string.
        if(TextUtils.equals(item.getSysFirstPingState(), "0")) {
            tvBuyAgain.setText("立即评价");
        } else if(TextUtils.equals(item.getSysFirstPingState(), "1") &&
                TextUtils.equals(item.getSysZhuiPingState(), "0")) {
            tvBuyAgain.setText("追加评价");
        } else {
            tvBuyAgain.setText("查看评价");
        }
    }
}
