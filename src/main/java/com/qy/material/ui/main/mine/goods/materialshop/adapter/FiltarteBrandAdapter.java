/*
 * Works like BrandAdapter's single-choice brand labels but reports no change to a listener, and
 * offers setPrePosition so a caller can mark which index already holds a check. Selection state
 * lives on each BrandBean; prePosition tells the tap handler which other item to uncheck.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BrandBean;

import java.util.List;

public class FiltarteBrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {
    private int prePosition = -1;
    private int maxTextSize = -1;

    public FiltarteBrandAdapter(@Nullable List<BrandBean> data) {
        super(R.layout.item_picker_label, data);
    }

    /**
     * Should be the index of the item already checked and within the current data; otherwise the
     * next tap on another item leaves the earlier check in place or indexes past the list.
     */
    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        if (maxTextSize != -1) {
            tvName.setMaxEms(maxTextSize);
        }
        tvName.setSelected(item.isChecked());
        // A tap toggles the tapped item and, when a different item was tapped before, unchecks
        // that one; prePosition then becomes the tapped index.
        tvName.setOnClickListener(view -> {
            BrandBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
        });
    }

    @Override
    public void setNewData(@Nullable List<BrandBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }

    /**
     * Returns the first checked brand's id as a string, or null when none is checked.
     */
    public String getCheckedItem() {
        String brandId = null;
        for (BrandBean bean : getData()) {
            if (bean.isChecked()) {
                brandId = bean.getBrandId() + "";
                break;
            }
        }
        return brandId;
    }

    /**
     * Unchecks every item, refreshing only the rows that changed, and forgets the previous
     * position.
     */
    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            BrandBean bean = getData().get(i);
            if (bean.isChecked()) {
                bean.setChecked(false);
                notifyItemChanged(i);
            }
        }
        prePosition = -1;
    }

    public void setMaxTextSize(int maxTextSize) {
        this.maxTextSize = maxTextSize;
    }
}
