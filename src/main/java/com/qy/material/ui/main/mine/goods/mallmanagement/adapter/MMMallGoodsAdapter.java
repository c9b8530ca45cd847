/*
 * Binds mall goods rows for display only: thumbnail, name highlighted through the base's
 * setTextHighLight, brand, an attribute line, and retail price with unit set by
 * Utils.setUnitPrimary.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class MMMallGoodsAdapter extends BaseKeyHighLightAdapter<MallPutOffBean, BaseViewHolder> {

    public MMMallGoodsAdapter(List<MallPutOffBean> data) {
        super(R.layout.item_mm_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getGoodsName());
        // setGone shows a view when its flag is true. The attribute line appears only with a
        // non-empty spec name, the shelves tag only for goods not on shelves, and the purchase
        // price never.
        helper.setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getGoodsSpecName()))
                .setGone(R.id.tv_isShelves, !item.isShelves())
                .setGone(R.id.tv_purch_price, false)
                .setText(R.id.tv_spec, "属性：" + item.getGoodsSpecName())
                .setText(R.id.tv_brand, item.getBrandName());
        Utils.setUnitPrimary(helper.getView(R.id.tv_price), item.getRetailPrice(), item.getUnit());
    }
}
