/*
 * Renders goods as list cards, each with an image, a highlighted name, badge labels, a current
 * price and a struck-through original price. setFromType picks which price field fills the
 * current-price slot for rows bound after the call.
 */
package com.qy.material.ui.main.mine.shop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.Utils;

import java.util.List;

public class GoodsAdapter extends BaseKeyHighLightAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Price source selector. If it is null or holds any value other than COST_EFFECTIVE, convert
     * uses the retail price.
     */
    private String mFromType;

    public GoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getGoodsName());
        // setGone shows a view when its flag is true and hides it otherwise. So the crowd layout
        // is always hidden, the normal layout is always shown, and each label follows its own
        // flag.
        helper.setGone(R.id.rl_crowd, false);
        helper.setGone(R.id.ll_normal, true);

        helper.setGone(R.id.tv_label1, item.isBurst());
        helper.setGone(R.id.tv_label2, item.isHot());
        helper.setGone(R.id.tv_label3, item.isNewProduct());

        if ("COST_EFFECTIVE".equals(mFromType)) {
            Utils.setUnitPrimary((TextView) helper.getView(R.id.tv_current_price), item.getGoodsPrice(), item.getUnit());
        } else {
            Utils.setUnitPrimary((TextView) helper.getView(R.id.tv_current_price), item.getRetailPrice(), item.getUnit());
        }
        // The original price is prefixed with the yuan sign, so a value of 99 shows as ¥99, and it
        // is drawn with a strike-through.
        helper.setText(R.id.tv_original_price, "¥" + item.getOriginalPrice());
        ((TextView) helper.getView(R.id.tv_original_price)).getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setFromType(String fromType) {
        mFromType = fromType;
    }
}
