/*
 * Lists GoodsHandoverBean items with the item_handover_33 layout; convert writes nothing into the
 * row, so every row shows the layout exactly as inflated.
 */
package com.qy.material.ui.main.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsHandoverBean;

import java.util.List;

public class GoodsHandoverAdapter extends BaseQuickAdapter<GoodsHandoverBean, BaseViewHolder> {


    public GoodsHandoverAdapter(int type, List<GoodsHandoverBean> data) {
        super(R.layout.item_handover_33, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsHandoverBean item) {

    }
}
