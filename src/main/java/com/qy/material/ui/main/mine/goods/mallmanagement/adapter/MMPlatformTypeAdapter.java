/*
 * Lists platform goods types as collapsible groups: type 0 rows are group titles with an expand
 * switch, and type 1 rows are single-select labels. Tapping a title expands or collapses the group
 * at its layout position through the base adapter. Tapping a label toggles it, and when it becomes
 * checked every other row is cleared via setSingleSelectItem. The getters return the first checked
 * row's name or id, or null.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsTypeListBean;

import java.util.List;

public class MMPlatformTypeAdapter extends BaseMultiItemQuickAdapter<GoodsTypeListBean, BaseViewHolder> {

    public MMPlatformTypeAdapter(List<GoodsTypeListBean> data) {
        super(data);
        // These keys must match the values GoodsTypeListBean.getItemType returns for title and
        // label rows; convert binds nothing for any other type.
        addItemType(0, R.layout.item_platform_type_title);
        addItemType(1, R.layout.item_picker_label_gray_border);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeListBean item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_name, item.getName());
                TextView tv_switch = helper.getView(R.id.tv_switch);
                // The switch's selected state mirrors whether the group is expanded.
                tv_switch.setSelected(item.isExpanded());
                helper.getView(R.id.tv_switch).setOnClickListener(v -> {
                    if (item.isExpanded())
                        collapse(helper.getLayoutPosition());
                    else
                        expand(helper.getLayoutPosition());
                });
                break;
            case 1:
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                tv_name.setSelected(item.isChecked());
                tv_name.setOnClickListener(v -> {
                    GoodsTypeListBean clickData = getData().get(helper.getLayoutPosition());
                    clickData.setChecked(!clickData.isChecked());
                    if (clickData.isChecked()) {
                        // Checking a label unchecks all others and refreshes every row; unchecking
                        // only redraws this one.
                        setSingleSelectItem(clickData);
                    } else {
                        notifyItemChanged(helper.getLayoutPosition());
                    }

                });
                break;
            default:
                break;
        }

    }

    /**
     * 获取选中的文字
     */
    public String getCheckedText() {
        String text = null;
        // Only rows currently in the adapter's data are scanned, title rows included.
        for (GoodsTypeListBean v : getData())
            if (v.isChecked()) {
                text = v.getName();
                break;
            }
        return text;
    }

    /**
     * 获取选中的id
     */
    public String getCheckedId() {
        String id = null;
        for (GoodsTypeListBean v : getData())
            if (v.isChecked()) {
                id = v.getGoodsTypeId();
                break;
            }
        return id;
    }

    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {

            GoodsTypeListBean v = getData().get(i);
            if (v.isChecked()) {
                v.setChecked(false);
                // Only rows whose state changed are redrawn.
                notifyItemChanged(i);
            }
        }
    }

    public void setSingleSelectItem(GoodsTypeListBean item) {
        // Every row whose goodsTypeId equals the given one ends up checked, title rows included.
        // Two null ids count as equal.
        for (GoodsTypeListBean v : getData()) v.setChecked(TextUtils.equals(item.getGoodsTypeId(), v.getGoodsTypeId()));
        notifyDataSetChanged();
    }
}
