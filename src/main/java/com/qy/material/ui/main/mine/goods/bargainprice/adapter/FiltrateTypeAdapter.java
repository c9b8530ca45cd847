/*
 * Shows classification labels as selectable chips and stores each chip's checked flag in its
 * ShopMultiClassifyBean. Clicking a chip unchecks the chip clicked before it, tracked by
 * prePosition. getCheckedItem reads the first checked type id, and setNewData and clearChecked
 * reset the tracking.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;

import java.util.List;

public class FiltrateTypeAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {
    /**
     * Position of the last clicked label, or -1 when nothing has been clicked since the last
     * reset. It is not recomputed from the beans' checked flags.
     */
    private int prePosition = -1;

    public FiltrateTypeAdapter(@Nullable List<ShopMultiClassifyBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        tv_name.setSelected(item.isChecked());

        // A click toggles this label, then unchecks the previously clicked label if it is another
        // row. Trace: clicking 2 checks it and sets prePosition to 2. Clicking 4 checks 4 and
        // unchecks 2. Clicking 4 again unchecks 4 and prePosition stays 4.
        tv_name.setOnClickListener(v -> {
            ShopMultiClassifyBean shopMultiClassifyBean = getData().get(helper.getLayoutPosition());
            shopMultiClassifyBean.setChecked(!shopMultiClassifyBean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                ShopMultiClassifyBean exceptCheck = getData().get(prePosition);
                exceptCheck.setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
        });
    }

    @Override
    public void setNewData(@Nullable List<ShopMultiClassifyBean> data) {
        super.setNewData(data);
        // The reset comes after the list is replaced, because an old index may point past the end
        // or at an unrelated item in the new data.
        prePosition = -1;
    }

    /**
     * 返回第一个选中项的类型 id，没有选中项时返回 null
     */
    public String getCheckedItem() {
        for (ShopMultiClassifyBean item : getData()) {
            if (item.isChecked()) {
                return item.getGoodsPlatformTypeId() + "";
            }
        }
        return null;
    }

    /**
     * Unchecks every checked label and refreshes only the rows that changed, then clears the
     * last-click position.
     */
    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            ShopMultiClassifyBean classifyBean = getData().get(i);
            if (classifyBean.isChecked()) {
                classifyBean.setChecked(false);
                notifyItemChanged(i);
            }
        }
        prePosition = -1;
    }
}
