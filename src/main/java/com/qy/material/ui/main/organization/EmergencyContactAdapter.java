/*
 * Shows each emergency contact as one item_emergency_contact row with name, relation in
 * parentheses, and phone.
 */
package com.qy.material.ui.main.organization;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EmergencyContactBean;

import java.util.List;

public class EmergencyContactAdapter extends BaseQuickAdapter<EmergencyContactBean, BaseViewHolder> {
    public EmergencyContactAdapter(List<EmergencyContactBean> data) {
        super(R.layout.item_emergency_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmergencyContactBean item) {
        // In this adapter's setGone, true means visible. The relation view therefore appears only
        // when getGuanxi() is non-empty, which also hides the "(null)" text a missing relation
        // would produce.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_relation, "(" + item.getGuanxi() + ")")
                .setGone(R.id.tv_relation, !TextUtils.isEmpty(item.getGuanxi()))
                .setText(R.id.tv_phone, item.getPhone());
    }
}
