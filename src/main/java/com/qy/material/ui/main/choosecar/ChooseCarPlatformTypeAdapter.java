/*
 * Shows platform types as a two-level RecyclerView list, with type-0 rows as expandable group
 * headers and type-1 rows as labels the user can check. Tapping a header expands or collapses the
 * group at that row's position through the base adapter. Tapping a label toggles its checked flag,
 * and a newly checked label becomes the only checked item in the data; the optional listener then
 * gets code 0 and the item's id. The getters scan the data in order and report the first checked
 * item, so callers need no selection state of their own.
 */
package com.qy.material.ui.main.choosecar;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.listener.OnCheckChangedListener;

import java.util.List;

public class ChooseCarPlatformTypeAdapter extends BaseMultiItemQuickAdapter<ChooseCarFilterBean.PlatformType, BaseViewHolder> {
    /**
     * Optional; it is notified after every label tap, whether the label ended up checked or
     * unchecked.
     */
    private OnCheckChangedListener mOnCheckChangedListener;

    public ChooseCarPlatformTypeAdapter(List<ChooseCarFilterBean.PlatformType> data) {
        super(data);

        // View type 0 uses the header layout and 1 uses the label layout; each item's getItemType
        // picks which convert branch runs.
        addItemType(0, R.layout.item_platform_type_title);
        addItemType(1, R.layout.item_picker_label_gray_border);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCarFilterBean.PlatformType item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_name, item.getName());
                TextView tvSwitch = helper.getView(R.id.tv_switch);
                // The switch view's selected state mirrors whether the group is expanded.
                tvSwitch.setSelected(item.isExpanded());
                helper.getView(R.id.ll_root).setOnClickListener(v -> {
                    if (item.isExpanded()) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing earlier groups shifts the rows.
                        collapse(helper.getLayoutPosition());
                    } else {
                        expand(helper.getLayoutPosition());
                    }
                });
                break;
            case 1:
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getName());
                tvName.setSelected(item.isChecked());
                tvName.setOnClickListener(view -> {
                    // The item is fetched again by its current layout position instead of using
                    // the bound item, so the toggle hits the row as it sits after any expands or
                    // collapses.
                    ChooseCarFilterBean.PlatformType it = this.getData().get(helper.getLayoutPosition());
                    it.setChecked(!it.isChecked());
                    if (it.isChecked()) {
                        // Checking unchecks every other item and redraws the whole list;
                        // unchecking only needs this one row redrawn.
                        setSingleSelectItem(it);
                    } else {
                        this.notifyItemChanged(helper.getLayoutPosition());
                    }
                    if (mOnCheckChangedListener != null) {
                        mOnCheckChangedListener.onCheckChanged(0, it.getGoodsPlatformTypeId());
                    }
                });
                break;
        }
    }

    /**
     * Returns the id of the first checked item in data order, or null when none is checked; header
     * rows are scanned too.
     */
    public String getCheckedId() {
        for (ChooseCarFilterBean.PlatformType item : getData()) {
            if (item.isChecked()) {
                return item.getGoodsPlatformTypeId();
            }
        }
        return null;
    }

    public String getCheckedText() {
        for (ChooseCarFilterBean.PlatformType item : getData()) {
            if (item.isChecked()) {
                return item.getName();
            }
        }
        return null;
    }

    /**
     * Unchecks each checked item and redraws only those rows; the check listener is not called.
     */
    public void clearChecked() {
        for (int i = 0; i < getData().size(); i++) {
            ChooseCarFilterBean.PlatformType item = getData().get(i);
            if (item.isChecked()) {
                item.setChecked(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Checks exactly the items whose id equals the given one and unchecks the rest;
     * TextUtils.equals treats two nulls as equal, so a null id checks every item whose id is null.
     * Example: with ids A, B and C, passing B leaves only B checked.
     */
    public void setSingleSelectItem(String goodsPlatformTypeId) {
        for (ChooseCarFilterBean.PlatformType item : getData()) {
            item.setChecked(TextUtils.equals(goodsPlatformTypeId, item.getGoodsPlatformTypeId()));
        }
        notifyDataSetChanged();
    }

    /**
     * Works like the id overload, using the given item's id, so singleItem must not be null.
     */
    public void setSingleSelectItem(ChooseCarFilterBean.PlatformType singleItem) {
        for (ChooseCarFilterBean.PlatformType item : getData()) {
            item.setChecked(TextUtils.equals(singleItem.getGoodsPlatformTypeId(), item.getGoodsPlatformTypeId()));
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }
}
