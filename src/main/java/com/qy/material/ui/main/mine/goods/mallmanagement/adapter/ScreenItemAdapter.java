/*
 * Shows category labels as a single-select list: clicking a label toggles it and unchecks the
 * label clicked before. The checked state lives in each bean, and prePosition tracks the last
 * clicked row so only one label stays checked. getCheckedItem reads the selection back and
 * clearChecked resets it.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MallClassification;

import java.util.List;

public class ScreenItemAdapter extends BaseQuickAdapter<MallClassification.ChildrenTypesBean, BaseViewHolder> {
    public ScreenItemAdapter(List<MallClassification.ChildrenTypesBean> data) {
        super(R.layout.item_picker_label, data);
    }

    /**
     * Layout position of the last clicked label, or -1 when nothing has been clicked since data
     * was loaded or cleared.
     */
    private int prePosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, MallClassification.ChildrenTypesBean item) {
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.getName());
        tv.setSelected(item.isChecked());

        tv.setOnClickListener(v -> {
            MallClassification.ChildrenTypesBean bean = getData().get(helper.getLayoutPosition());
            bean.setChecked(!bean.isChecked());
            notifyItemChanged(helper.getLayoutPosition());
            // For example, clicking row 2 and then row 5 checks 5, unchecks 2 and sets prePosition
            // to 5; clicking row 5 again only toggles it off.
            if (prePosition != -1 && prePosition != helper.getLayoutPosition()) {
                getData().get(prePosition).setChecked(false);
                notifyItemChanged(prePosition);
            }
            prePosition = helper.getLayoutPosition();
        });
    }

    @Override
    public void setNewData(List<MallClassification.ChildrenTypesBean> data) {
        super.setNewData(data);
        prePosition = -1;
    }

    /**
     * Returns the id of the first checked bean as a string, or null when none is checked.
     */
    public String getCheckedItem() {
        for (MallClassification.ChildrenTypesBean bean : getData()) {
            if (bean.isChecked()) {
                return bean.getGoodsPlatformTypeId() + "";
            }
        }
        return null;
    }

    /**
     * 清空选中分类
     */
    public void clearChecked() {
        // Only rows that were checked are unchecked and rebound.
        for (int i = 0; i < getData().size(); i++) {
            MallClassification.ChildrenTypesBean bean = getData().get(i);
            if (bean.isChecked()) {
                bean.setChecked(false);
                notifyItemChanged(i);
            }
        }
        prePosition = -1;
    }
}
