/*
 * Binds each conflicting goods item to a card showing the thumbnail, highlighted name, spec and
 * price. One of two status buttons is shown, chosen by the item's supplier status.
 */
package com.qy.material.ui.mainprocess.chongtu.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ConflictListBean;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;

import java.util.List;

/**
* @description :供应商冲突货品的适配器
*/
public class ConflictListAdapter extends BaseKeyHighLightAdapter<ConflictListBean, BaseViewHolder> {
    public ConflictListAdapter(List<ConflictListBean> data) {
        super(R.layout.conflictlist_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConflictListBean item) {

        GlideUtil.showWithUrl(item.getThumbnail(), helper.getView(R.id.iv_pic));
        setTextHighLight(helper.getView(R.id.tv_name), item.getGoodsName());
        helper.setText(R.id.tv_attr, item.getGoodsSpecName());
        helper.setText(R.id.tv_money, item.getRetailPrice());
        // With this holder, setGone with true shows the view. Status 1 shows the complete button,
        // status 2 shows the handle button, and any other status shows neither.
        helper.setGone(R.id.btn_complete, item.getSupplierStatus() == 1);
        helper.setGone(R.id.btn_handle, item.getSupplierStatus() == 2);


    }
}
