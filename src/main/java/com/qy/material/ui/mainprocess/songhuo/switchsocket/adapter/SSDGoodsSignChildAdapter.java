/*
 * Binds one goods item with its description, delivery count and divider. Whenever completion data
 * exists, whatever the status, it fills the first remark panel with either normal-completion or
 * problem text and media.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SwitchDeliverGoodsBean;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class SSDGoodsSignChildAdapter extends BaseQuickAdapter<SwitchDeliverGoodsBean, BaseViewHolder> {

    public SSDGoodsSignChildAdapter(List<SwitchDeliverGoodsBean> data) {
        super(R.layout.item_switch_deliver_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchDeliverGoodsBean item) {
        GoodsHolder holder = helper.getView(R.id.goods_holder);
        holder.setGoods(item.getAttributeMsg())
                .setCountType("送货数量：")
                .setCount(item.getOrderGoodCount());
        //分割线
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        // Both panels are reset to hidden because rows are recycled between items.
        helper.setGone(R.id.ll_remark1, false);
        helper.setGone(R.id.ll_remark2, false);

        SwitchDeliverGoodsBean.CompletionMsgJsonBean dataMsgJson = item.getDataMsgJson();
        if (dataMsgJson != null) {
            // Only compType 1 counts as normal. Every other value, 0 included, falls through to
            // the problem fields with the Comp suffix, not to the customer fields.
            if (dataMsgJson.getCompType() == 1) {
                helper.setGone(R.id.ll_remark1, true);
                helper.setText(R.id.tv_remark1, "商品正常完成情况：" + dataMsgJson.getNormalRemarkComp());
                RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_remark1), 6, dataMsgJson.getNormalRemarkImageComp());
            } else {
                helper.setGone(R.id.ll_remark1, true);
                helper.setText(R.id.tv_remark1, "商品异常问题描述：" + dataMsgJson.getProblemDescriptionComp() + "，补货 " + dataMsgJson.getBuhuoNumComp() + " 件\n\n" +
                        "描述说明：" + dataMsgJson.getProblemRemarkComp());
                RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_remark1), 6, dataMsgJson.getProblemRemarkImageComp());
            }
        }
    }
}
