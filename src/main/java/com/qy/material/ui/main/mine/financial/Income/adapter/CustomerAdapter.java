/*
 * Lists customers with avatar, name and phone, and lets the user check at most one row at a time.
 * The checked state lives on each CustomerBean, and getCheckedItem reads it back for the caller.
 */
package com.qy.material.ui.main.mine.financial.Income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CustomerBean;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    /**
     * Set by each tap to the checked row's position, or to -1 when that tap left the row
     * unchecked.
     */
    private int prePosition = -1;

    public CustomerAdapter(List<CustomerBean> data) {
        super(R.layout.item_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getPhone());
        // Re-applied on every bind so that a recycled view reflects this bean's checked flag.
        helper.getView(R.id.view_sl).setSelected(item.isChecked());
        helper.getView(R.id.ll_container).setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at bind time, so the bean
            // matches the row currently shown.
            CustomerBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // Unchecking every other checked row keeps a single selection; for example, tapping
            // row 3 while row 1 is checked leaves only row 3 checked, and tapping row 3 again
            // leaves none.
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
     * Returns the first checked customer in list order, or null when none is checked.
     */
    public CustomerBean getCheckedItem() {
        for (CustomerBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }
        return null;
    }
}
