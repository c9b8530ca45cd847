/*
 * Lists shared employees by name and phone in the customer row layout with the picture hidden, and
 * lets one row be checked at a time. prePosition remembers the checked row, so a tap on another
 * row clears only that one. getCheckedItem returns the first checked bean, or null.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.SharedEmployeeBean;

import java.util.List;

public class SharedEmployeeAdapter extends BaseQuickAdapter<SharedEmployeeBean, BaseViewHolder> {

    public SharedEmployeeAdapter(List<SharedEmployeeBean> datas) {
        super(R.layout.item_customer, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharedEmployeeBean item) {
        helper.setGone(R.id.iv_pic,false);
        helper.setText(R.id.tv_name, item.getWorkerName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.getView(R.id.view_sl).setSelected(item.isChecked());
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            SharedEmployeeBean sharedEmployeeBean = getData().get(helper.getLayoutPosition());
            sharedEmployeeBean.setChecked(!sharedEmployeeBean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());

            // Tapping the row that is already checked only toggles it. Tapping another row
            // unchecks the remembered one: with row 2 checked, a tap on row 5 clears row 2 and
            // prePosition becomes 5.
            if (prePosition != -1) {
                if (prePosition == helper.getLayoutPosition()) {
                } else {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                }
            }
            prePosition = sharedEmployeeBean.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }
    private int prePosition = -1;
    public SharedEmployeeBean  getCheckedItem(){
        for (SharedEmployeeBean item:getData()){
            if (item.isChecked())return item;
        }
        return null;
    }

}
