/*
 * Fills each row of the amount-details list from a SeeAmountDetailsBean, showing the reason, loss
 * amount, user avatar and name, and time. When the record carries a goods JSON string, that string
 * is parsed into a GoodsBean to show the thumbnail, name and spec. Otherwise the goods block is
 * hidden.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.SeeAmountDetailsBean;
import com.qy.material.util.GsonUtil;

import java.util.List;

public class AmountDetailsAdapter extends BaseQuickAdapter<SeeAmountDetailsBean, BaseViewHolder> {

    public AmountDetailsAdapter(List<SeeAmountDetailsBean> data) {
        super(R.layout.item_amount_details_recycler,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeAmountDetailsBean item) {
        helper.setText(R.id.tv_reason,item.getChangeReason());
        // The loss amount is concatenated after the currency sign as-is, with no number
        // formatting.
        helper.setText(R.id.tv_price,"￥"+ item.getLossAmount());
        GlideUtil.showCircleImg(item.getUserHeandImage(),(ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_user_name,item.getUserName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        if(!TextUtils.isEmpty(item.getAttributeMsg())){
            // attributeMsg holds the goods as JSON; it is parsed only when it is non-empty.
            GoodsBean goodsBean= GsonUtil.jsonToBean(item.getAttributeMsg(),GoodsBean.class);
            GlideUtil.showWithUrl(goodsBean.getThumbnail(),(ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name,goodsBean.getName());
            helper.setText(R.id.tv_attr,goodsBean.getGoodsSpecName());
        }
        // Hiding the block when there is no goods JSON matters because the setters above are
        // skipped in that case. A recycled row could otherwise still show the previous item's
        // goods.
        helper.setGone(R.id.ll_goods,!TextUtils.isEmpty(item.getAttributeMsg()));
    }
}
