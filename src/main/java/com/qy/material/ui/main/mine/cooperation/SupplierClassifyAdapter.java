/*
 * Binds the category list in the filter drawer and keeps a single category checked. prePosition
 * tracks the checked row so that a tap on another row unchecks it. clearCheck undoes the
 * selection, and getCheckedItem returns the checked bean for the activity's confirm button.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;

import java.util.List;

public class SupplierClassifyAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    /**
     * Index of the checked row; it is -1 after construction and after clearCheck.
     */
    private int prePosition = -1;

    public SupplierClassifyAdapter(List<ShopMultiClassifyBean> list) {
        super(R.layout.item_shop_classify, list);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, ShopMultiClassifyBean bean) {

        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setSelected(bean.isChecked());
        tvName.setText(bean.getName());

        tvName.setOnClickListener(view -> {
            ShopMultiClassifyBean item = getData().get(holder.getLayoutPosition());
            // Taps only check and never uncheck, so tapping the checked row again leaves it
            // checked.
            item.setChecked(true);
            notifyItemChanged(holder.getLayoutPosition());

            if (prePosition != -1 && prePosition != holder.getLayoutPosition()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }

            // Because the tapped item is always checked at this point, prePosition always becomes
            // the tapped position.
            prePosition = item.isChecked() ? holder.getLayoutPosition() : -1;
        });
    }

    public ShopMultiClassifyBean getCheckedItem() {
        for (ShopMultiClassifyBean bean : getData()) {
            if (bean.isChecked()) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Does nothing when prePosition is -1; otherwise it unchecks that row, redraws it and resets
     * the marker.
     */
    public void clearCheck() {
        if (prePosition != -1) {
            getData().get(prePosition).setChecked(false);
            notifyItemChanged(prePosition);

            prePosition = -1;
        }
    }
}
