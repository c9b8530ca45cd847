/*
 * Shows each ordered good through a GoodsHolder view. The display data comes from the attribute
 * JSON, while the count and purchase price come from the row's own bean. The divider is hidden on
 * the last row.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.widget.GoodsHolder;

import java.util.List;

public class MainMaterialListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public MainMaterialListAdapter(List<GoodsBean> data) {
        super(R.layout.item_main_material_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        GoodsHolder holder = helper.getView(R.id.goods_holder);

        // The JSON in attributeMsg is parsed into a separate GoodsBean. If parsing gives null, the
        // goods, count and price are skipped, but the divider and detail link below are still set.
        GoodsBean goode = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);

        if (goode!=null){
            holder.setGoods(goode,"",true,true)
                    .showDivider()
                    .setCount(String.valueOf(item.getGoodsCount()))
                    .setPrice(String.valueOf(item.getPurchasePrice()), item.getAttributeMsg())
                    .setPriceDes("订货价：");
        }
        // The divider is visible on every row except the last. With 3 items, positions 0 and 1
        // show it and position 2 hides it.
        helper.setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        holder.toGoodsDetail(mContext,item.getAttributeMsg());
    }
}
