/*
 * Renders one employee per row, with an avatar loaded through GlideUtil and the username. Tapping
 * the phone view dials that employee's number through Utils.toDial.
 */
package com.qy.material.ui.main.mine.sitdown;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmpVoBean;
import com.qy.material.util.Utils;

import java.util.List;

public class PersonInfoChildAdapter extends BaseQuickAdapter<EmpVoBean, BaseViewHolder> {
    public PersonInfoChildAdapter(List<EmpVoBean> data) {
        super(R.layout.item_person_info_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpVoBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head));
        ((TextView) helper.getView(R.id.tv_value)).setText(item.getUsername());
        // The listener is replaced on each bind and captures this item, so a recycled row dials
        // the number of the employee it currently shows.
        helper.getView(R.id.tv_phone).setOnClickListener(view -> {
            Utils.toDial(mContext, item.getPhone());
        });
    }
}
