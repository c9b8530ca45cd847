/*
 * Shows each filter type as a label whose selected look follows the bean's checked flag, and turns
 * a tap into a single choice across the whole list. A tap checks the items sharing the tapped
 * value, unchecks the rest, redraws every row and then tells an optional listener; clearChecked
 * unchecks everything.
 */
package com.qy.material.ui.mainprocess.projectinfo;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MaterialDrawingTypeBean;
import com.qy.material.listener.OnItemCheckListener;

import java.util.List;

public class MaterialDrawingChildAdapter extends BaseQuickAdapter<MaterialDrawingTypeBean, BaseViewHolder> {

    /**
     * Optional; when it is null, a tap still changes the selection but reports nothing.
     */
    private OnItemCheckListener mOnItemCheckListener;

    public MaterialDrawingChildAdapter(List<MaterialDrawingTypeBean> data) {
        super(R.layout.item_picker_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialDrawingTypeBean item) {
        TextView mTvName = helper.getView(R.id.tv_name);
        mTvName.setText(item.getName());
        mTvName.setSelected(item.isChecked());

        // The position is read at click time rather than bind time, because the holder is reused
        // for other rows as the list scrolls.
        mTvName.setOnClickListener(v -> {
            MaterialDrawingTypeBean checkBean = getData().get(helper.getLayoutPosition());
            setSingleSelectItem(checkBean);
            if (mOnItemCheckListener != null) {
                // This always passes true, since setSingleSelectItem has just checked the tapped
                // bean by comparing its value with itself.
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(),checkBean.isChecked());
            }
        });
    }

    // 设置单选
    public void setSingleSelectItem(MaterialDrawingTypeBean bean) {
        // Items are matched by value, not by identity, so two items with the same value both end
        // up checked, and a null value matches every other null value.
        for (MaterialDrawingTypeBean temp : getData()) {
            temp.setChecked(TextUtils.equals(bean.getValue(), temp.getValue()));
        }
        notifyDataSetChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    public void clearChecked() {
        for (MaterialDrawingTypeBean temp : getData()) {
            temp.setChecked(false);
        }
        notifyDataSetChanged();
    }
}
