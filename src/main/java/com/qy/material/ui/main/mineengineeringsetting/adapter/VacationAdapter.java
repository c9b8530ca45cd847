/*
 * Binds each VacationBean to an item_vacation row with its time range and note; the delete view
 * and the row container report as child clicks.
 */
package com.qy.material.ui.main.mineengineeringsetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.VacationBean;

import java.util.List;

public class VacationAdapter extends BaseQuickAdapter<VacationBean, BaseViewHolder> {

   public VacationAdapter(List<VacationBean> data ) {
        super(R.layout.item_vacation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VacationBean item) {
        // For example, "08:00" and "12:00" show as "08:00 - 12:00"; a null part prints as "null".
        helper.setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime());
        helper.setText(R.id.tv_content, item.getNote());
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.ll);
    }
}
