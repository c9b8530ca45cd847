/*
 * Binds one delivered goods item: the goods description, the delivery count and a divider. Under
 * some statuses it also fills the first remark panel with completion text and media. The text and
 * media come from the item's completion data, branching on completion type and handling type.
 */
package com.qy.material.ui.mainprocess.songhuo.switchsocket.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SwitchDeliverGoodsBean;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class SSDGoodsChildAdapter extends BaseQuickAdapter<SwitchDeliverGoodsBean, BaseViewHolder> {

    /**
     * Remarks appear only for "-1", "6" or "10". Comparison is string equality, so a null status
     * shows none.
     */
    String status;

    public SSDGoodsChildAdapter(List<SwitchDeliverGoodsBean> data, String status) {
        super(R.layout.item_switch_deliver_goods_item, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, SwitchDeliverGoodsBean item) {
        GoodsHolder holder = helper.getView(R.id.goods_holder);
        holder.setGoods(item.getAttributeMsg())
                .setCountType("送货数量：")
                .setCount(item.getOrderGoodCount());
        //分割线
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        // Both panels are hidden first so a recycled row does not keep an earlier item's remarks.
        // ll_remark2 is never shown again in this adapter.
        helper.setGone(R.id.ll_remark1, false);
        helper.setGone(R.id.ll_remark2, false);

        SwitchDeliverGoodsBean.CompletionMsgJsonBean dataMsgJson = item.getDataMsgJson();
        if (dataMsgJson != null && (("-1").equals(status) || ("6").equals(status) || ("10").equals(status))) {
            // compType 0 uses the customer fields (cusProblemInfo, cusRemakr, cusRemakrImage).
            // compType 1 uses the normal-completion fields. Any other value uses the problem
            // fields with the Comp suffix.
            if (dataMsgJson.getCompType() == 0) {
                // A handling type of 1 prefixes a fixed "无需处理" measure. Other values use
                // chooseType as the measure, if present.
                if (dataMsgJson.getZxChuLiType() == 1) {
                    helper.setGone(R.id.ll_remark1, true);
                    helper.setText(R.id.tv_remark1, "处理措施：无需处理" + "\n\n" +
                            "商品异常问题描述：" + dataMsgJson.getCusProblemInfo() + "，补货 " + dataMsgJson.getBuhuoNumComp() + " 件\n\n" +
                            "描述说明：" + dataMsgJson.getCusRemakr());
                    RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_remark1), 6, dataMsgJson.getCusRemakrImage());
                } else {
                    helper.setGone(R.id.ll_remark1, true);

                    // TextUtils.isEmpty treats both null and "" as empty. In that case the measure
                    // line is dropped and the rest of the text is kept.
                    if (!TextUtils.isEmpty(dataMsgJson.getChooseType()))
                        helper.setText(R.id.tv_remark1, "处理措施：" + dataMsgJson.getChooseType() + "\n\n" +
                                "商品异常问题描述：" + dataMsgJson.getCusProblemInfo() + "，补货 " + dataMsgJson.getBuhuoNumComp() + " 件\n\n" +
                                "描述说明：" + dataMsgJson.getCusRemakr());
                    else helper.setText(R.id.tv_remark1,
                            "商品异常问题描述：" + dataMsgJson.getCusProblemInfo() + "，补货 " + dataMsgJson.getBuhuoNumComp() + " 件\n\n" +
                                    "描述说明：" + dataMsgJson.getCusRemakr());

                    RecyclerViewUtil.str2PhotoVideoList(mContext, (RecyclerView) helper.getView(R.id.rv_remark1), 6, dataMsgJson.getCusRemakrImage());
                }
            } else if (dataMsgJson.getCompType() == 1) {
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
