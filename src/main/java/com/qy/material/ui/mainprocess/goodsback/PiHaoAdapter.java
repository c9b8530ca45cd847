/*
 * Renders each KuCunListBean entry as one item_pi_hao row. getPiHaoName() goes into tv_name, and
 * getGoodCount() goes into tv_count, wrapped in fixed label and unit text.
 */
package com.qy.material.ui.mainprocess.goodsback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BackGoodsDetailBean;

import java.util.List;

public class PiHaoAdapter extends BaseQuickAdapter<BackGoodsDetailBean.KuCunListBean, BaseViewHolder> {

    public PiHaoAdapter(List<BackGoodsDetailBean.KuCunListBean> data) {
        super(R.layout.item_pi_hao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackGoodsDetailBean.KuCunListBean item) {
        helper.setText(R.id.tv_name, item.getPiHaoName())
                .setText(R.id.tv_count, "入库数量" + item.getGoodCount() + "件");
    }
}
