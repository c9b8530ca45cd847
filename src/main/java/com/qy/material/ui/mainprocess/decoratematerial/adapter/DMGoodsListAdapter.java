/*
 * Binds goods search results: the goods name with key highlighting from the base adapter, an
 * optional spec, a price with unit, and a thumbnail.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class DMGoodsListAdapter extends BaseKeyHighLightAdapter<GoodsBean, BaseViewHolder> {

    public DMGoodsListAdapter(List<GoodsBean> data) {
        super(R.layout.item_dm_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        setTextHighLight(helper.getView(R.id.tv_name), item.getGoodsName());
        // In this adapter library setGone(id, true) shows the view, so the spec row appears only
        // when a spec name is present.
        helper.setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getGoodsSpecName()));
        helper.setText(R.id.tv_spec, item.getGoodsSpecName());
        // Price and unit come from the JSON in attributeMsg. If that JSON does not parse to a
        // GoodsBean, the price view is cleared.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        if (goodsBean != null) {
            // The unit is added as "/" plus skuUnits, so a unit of box gives the suffix "/box"
            // after the formatted retail price.
            helper.setText(R.id.tv_price, HtmlUtils.getAmountPrimary(goodsBean.getRetailPrice(), "/" + goodsBean.getSkuUnits()));
        } else {
            helper.setText(R.id.tv_price, "");
        }
        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
    }
}
