/*
 * Lists projects with their name and customer name, and lets the user check at most one at a time.
 * The checked flag is stored on each EngineeringBean, and getCheckedItem reports it.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EngineeringBean;

import java.util.List;

public class EngineeringAdapter extends BaseQuickAdapter<EngineeringBean, BaseViewHolder> {

    private int prePosition = -1;

    public EngineeringAdapter(List<EngineeringBean> data) {
        super(R.layout.item_engineering, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineeringBean item) {
        helper.setText(R.id.tv_type, item.getProjectName());
        helper.setText(R.id.tv_name, item.getCustomerName());
        // Reset on every bind so a reused view shows this bean's state.
        helper.getView(R.id.view_sl).setSelected(item.isChecked());
        helper.getView(R.id.ll_container).setOnClickListener(view -> {
            // Taking the position at tap time keeps the toggled bean in step with the visible row.
            EngineeringBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // Clears any other checked row, so a tap either moves the single selection or removes
            // it.
            for (int i = 0; i < getData().size(); i++) {
                if (i != helper.getLayoutPosition() && getData().get(i).isChecked()) {
                    getData().get(i).setChecked(false);
                    notifyItemChanged(i);
                }
            }
            prePosition = bean.isChecked() ? helper.getLayoutPosition() : -1;
        });
    }

    /**
     * Returns the first checked project, or null if nothing is checked.
     */
    public EngineeringBean getCheckedItem() {
        for (EngineeringBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }
}
