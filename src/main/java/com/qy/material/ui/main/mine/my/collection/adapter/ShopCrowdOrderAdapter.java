/*
 * Binds material goods into crowd-order grid cells. The cell at layout position 0 shows only its
 * placeholder and the new-product label, while every other cell shows the image, name, price and a
 * struck-through original price.
 */
package com.qy.material.ui.main.mine.my.collection.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MaterialBean;
import com.qy.material.util.HtmlUtils;

import java.util.List;

public class ShopCrowdOrderAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public ShopCrowdOrderAdapter(List<MaterialBean> data) {
        super(R.layout.item_shop_crowd_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        helper.setVisible(R.id.iv_new_label, item.isNewProduct());
        // setGone shows the view when passed true and hides it when passed false, so within a cell
        // the goods content and the placeholder never show together.
        if (helper.getLayoutPosition() != 0) {
            GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_price, HtmlUtils.getAmountBlack(item.getRetailPrice()));
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            tv_original_price.setText("¥" + item.getOriginalPrice());
            // setFlags replaces all of the paint's flags rather than adding the strike-through to
            // them.
            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setGone(R.id.iv_placeholder, false);
        } else {
            helper.setGone(R.id.iv_placeholder, true);
        }
    }
}
