/*
 * Fills each brand-goods row from a MaterialBean: the thumbnail is loaded by URL into the image
 * view, then the name and the formatted retail price are set.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class BrandItemAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public BrandItemAdapter(List<MaterialBean> data) {
        super(R.layout.item_brand_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_good_name, item.getName());
        // The price is formatted through HtmlUtils.getAmountBlack rather than set as raw text.
        helper.setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getRetailPrice()));

    }
}
