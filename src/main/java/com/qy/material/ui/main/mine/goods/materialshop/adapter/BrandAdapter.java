/*
 * Shows brands as selectable labels and keeps at most one checked at a time: a tap toggles the
 * tapped brand, unchecks the previously tapped one, and reports the position to an optional
 * listener. The checked state lives on each BrandBean, prePosition only remembers the last tapped
 * index, and getCheckedItem reads the brand id back from the beans.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.BrandBean;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    private OnCheckChangedListener mOnCheckChangedListener;
    /**
     * Index of the last tapped item, or -1 when none; setNewData and clearChecked reset it so it
     * does not point into a replaced list.
     */
    private int prePosition = -1;
    /**
     * -1 means no limit is applied; any other value is passed to setMaxEms on every bind.
     */
    private int maxTextSize = -1;

    public BrandAdapter(@Nullable List<BrandBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        if (maxTextSize != -1) {
            tvName.setMaxEms(maxTextSize);
        }
        tvName.setSelected(item.isChecked());
        // Positions are read from the holder at tap time, not captured at bind. Example: with item
        // 0 checked and prePosition 0, tapping item 2 checks 2, unchecks 0 and sets prePosition to
        // 2; tapping 2 again only unchecks it.
        tvName.setOnClickListener(view -> {
            BrandBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
            // The listener receives the tapped position and an empty string, whether the tap
            // checked or unchecked the item.
            if (mOnCheckChangedListener != null)
                mOnCheckChangedListener.onCheckChanged(helper.getLayoutPosition(), "");
        });
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    @Override
    public void setNewData(@Nullable List<BrandBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }

    /**
     * Returns the id of the first checked brand, or null when nothing is checked.
     */
    public String getCheckedItem() {
        String brandId = null;
        for (BrandBean bean : getData()) {
            if (bean.isChecked()) {
                brandId = bean.getBrandId();
                break;
            }
        }
        return brandId;
    }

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
