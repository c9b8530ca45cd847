/*
 * Shows goods styles as labels that can be picked many at a time or, after setMultiSelect(false),
 * one at a time. Checks are stored on each style bean, and prePosition tracks the last tapped
 * index for single mode. Callers read the result either as a comma-joined id list through
 * getCheckedItem or as one id through getSingleCheckedItem.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialFiltrateBean;

import java.util.List;

public class FiltrateStyleAdapter extends BaseQuickAdapter<MaterialFiltrateBean.GoodsStyleListBean, BaseViewHolder> {
    /**
     * Updated on every tap in both modes, but only used for unchecking in single-select mode.
     */
    private int prePosition = -1;

    /**
     * Defaults to true, so taps never uncheck other items until setMultiSelect(false) is called.
     */
    private boolean isMultiSelect = true;
    private int maxTextSize = -1;

    public FiltrateStyleAdapter(@Nullable List<MaterialFiltrateBean.GoodsStyleListBean> data) {
        super(R.layout.item_picker_label, data);
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialFiltrateBean.GoodsStyleListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        if (maxTextSize != -1) {
            tvName.setMaxEms(maxTextSize);
        }
        tvName.setSelected(item.isChecked());
        tvName.setOnClickListener(view -> {
            MaterialFiltrateBean.GoodsStyleListBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // In single mode the previous item is cleared only when the tap turned the new one on.
            // Example: with item 1 checked, tapping item 4 checks 4 and unchecks 1; tapping 4
            // again unchecks it and leaves the others alone.
            if (!isMultiSelect && prePosition != -1 && prePosition != helper.getLayoutPosition() && bean.isChecked()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
        });
    }

    @Override
    public void setNewData(@Nullable List<MaterialFiltrateBean.GoodsStyleListBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }

    /**
     * Joins checked ids in list order with commas and drops the trailing comma, so ids 3 and 7
     * give "3,7"; with nothing checked the result is an empty string, not null.
     */
    public String getCheckedItem() {
        StringBuilder stringBuilder = new StringBuilder();
        for (MaterialFiltrateBean.GoodsStyleListBean bean : getData()) {
            if (bean.isChecked()) {
                stringBuilder.append(bean.getGoodsStyleId()).append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the first checked id as a string, or null when none is checked, unlike
     * getCheckedItem.
     */
    public String getSingleCheckedItem() {
        for (MaterialFiltrateBean.GoodsStyleListBean bean : getData()) {
            if (bean.isChecked()) {
                return bean.getGoodsStyleId() + "";
            }
        }
        return null;
    }

    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            MaterialFiltrateBean.GoodsStyleListBean bean = getData().get(i);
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
