/*
 * Binds one goods row inside a group: the goods holder shows the attributes and the ordered count.
 * When showOther is set, an extra block shows the batch, stock, order count and a shortage marker.
 * The batch text is registered for child clicks, which the parent adapter's listener receives.
 */
package com.qy.material.ui.mainprocess.placeorder.switchsocket;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.XiaDanGoodsBean;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class XiaDanGoodsItemAdapter extends BaseQuickAdapter<XiaDanGoodsBean, BaseViewHolder> {

    private boolean showOther;

    public XiaDanGoodsItemAdapter(List<XiaDanGoodsBean> data) {
        super(R.layout.item_xia_dan_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaDanGoodsBean item) {
        ((GoodsHolder) helper.getView(R.id.goods_holder)).setGoods(item.getAttributeMsg())
                        .setCountType("材料用量").setCount(item.getOrderGoodCount());
        int position = helper.getLayoutPosition();
        int dataSize = getData().size();
        // setGone shows a view when the flag is true. The divider appears on every row but the
        // last: with 3 rows, positions 0 and 1 show it and 2 hides it.
        helper.setGone(R.id.view_divider, position != dataSize - 1)
                        .setGone(R.id.ll_other, showOther);
        if (showOther) {
            helper.addOnClickListener(R.id.tv_pi_hao);
            helper.setText(R.id.tv_pi_hao, item.getPiHaoName())
                            .setText(R.id.tv_kun_cun_num, item.getKuCunNum() + "个")
                            .setText(R.id.tv_good_count, item.getGoodCount())
                            .setGone(R.id.tv_kun_cun_lack, Utils.string2Double(item.getKuCunNum()) < Utils.string2Double(item.getOrderGoodCount()))
                            .setGone(R.id.ll_order_count, Utils.string2Double(item.getKuCunNum()) < Utils.string2Double(item.getOrderGoodCount()));
        }
    }

    public XiaDanGoodsItemAdapter setShowOther(boolean showOther) {
        this.showOther = showOther;
        return this;
    }
}
