/*
 * Shows categories as single-choice labels: a tap toggles the tapped category and unchecks the
 * previously tapped one. The same checked bean can be read two ways, as a platform type id through
 * getCheckedItem or as a goods type id through getCheckedItem2. setPrePosition lets a caller mark
 * which index is already checked before any tap.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.ShopMultiClassifyBean;

import java.util.List;

public class FiltrateTypeAdapter extends BaseQuickAdapter<ShopMultiClassifyBean, BaseViewHolder> {

    //单选
    private int prePosition = -1;

    public FiltrateTypeAdapter(@Nullable List<ShopMultiClassifyBean> data) {
        super(R.layout.item_picker_label, data);
    }

    /**
     * Pass the index of the item already checked in the current data; setNewData and clearChecked
     * reset it to -1.
     */
    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMultiClassifyBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setSelected(item.isChecked());
        // Example: with prePosition 0, tapping item 3 checks 3, unchecks 0 and makes 3 the new
        // prePosition. Tapping 3 again unchecks it and changes no other item.
        tvName.setOnClickListener(view -> {
            ShopMultiClassifyBean bean = getData().get(helper.getLayoutPosition());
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
    public void setNewData(@Nullable List<ShopMultiClassifyBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }

    /**
     * Both getters stop at the first checked bean and return null when none is checked; the id
     * becomes a string through concatenation with "".
     */
    public String getCheckedItem() {
        String goodsPlatformType = null;
        for (ShopMultiClassifyBean bean : getData()) {
            if (bean.isChecked()) {
                goodsPlatformType = bean.getGoodsPlatformTypeId() + "";
                break;
            }
        }
        return goodsPlatformType;
    }

    public String getCheckedItem2() {
        String goodsTypeId = null;
        for (ShopMultiClassifyBean bean : getData()) {
            if (bean.isChecked()) {
                goodsTypeId = bean.getGoodsTypeId() + "";
                break;
            }
        }
        return goodsTypeId;
    }

    /**
     * Only rows whose state actually changes are refreshed.
     */
    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            ShopMultiClassifyBean bean = getData().get(i);
            if (bean.isChecked()) {
                bean.setChecked(false);
                notifyItemChanged(i);
            }
        }
        prePosition = -1;
    }

}
