/*
 * Shows each selected attribute group as its name beside its value names joined by "、".
 */
package com.qy.material.ui.main.mine.goods.newproducts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.TwoListBean;
import com.qy.material.bean.ValueTransmissionBean;

import java.util.List;

public class ShowSelectAttrAdapter extends BaseQuickAdapter<TwoListBean, BaseViewHolder> {
    public ShowSelectAttrAdapter(List<TwoListBean> data) {
        super(R.layout.layout_show_select_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoListBean item) {
        helper.setText(R.id.tv_name, item.getfName());
        StringBuilder attrsb = new StringBuilder();
        // Appends a separator after every name and then drops the last character, so A and B
        // become "A、B" and an empty list leaves the text empty.
        for (ValueTransmissionBean s : item.getmList()) {
            attrsb.append(s.getName() + "、");
        }
        if (attrsb.length() > 0) {
            attrsb.deleteCharAt(attrsb.length() - 1);
        }
        helper.setText(R.id.tv_attr, attrsb.toString());
    }
}
