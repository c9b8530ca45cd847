/*
 * Adapter that shows each PickerItemBean in the item_clickable row layout, setting tv_name to the
 * item's text.
 */
package com.qy.material.ui.main.mine.contractmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;

import java.util.List;

public class TempListAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    public TempListAdapter(List<PickerItemBean> data) {
        super(R.layout.item_clickable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        // Passing false to setGone hides the picture view entirely, so the row shows text only.
        helper.setGone(R.id.iv_pic,false)
                .setText(R.id.tv_name,item.getText());
    }
}
