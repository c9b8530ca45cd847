/*
 * Keeps the picks of several filter types in one removable tag list, each PickerItemBean carrying
 * its own type. Callers replace or clear one type's picks without touching the others, and read
 * one type's values back as a comma-joined string. Removing a tag calls the optional listener with
 * an empty string and 0, which carry no item data.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.util.Utils;

import java.util.List;

public class DMFilterResultAdapter extends BaseQuickAdapter<PickerItemBean, BaseViewHolder> {

    private OnItemViewClickListener onItemViewClickListener;

    public DMFilterResultAdapter(List<PickerItemBean> data) {
        super(R.layout.item_customer_room4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerItemBean item) {
        helper.setText(R.id.tv_name, item.getText());
        helper.getView(R.id.view_remove).setOnClickListener(v -> {
            remove(helper.getLayoutPosition());
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClick("", 0);
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Example: items (brand, 3), (color, 7) and (brand, 9) with type brand give "3,9"; a type with
     * no items gives "".
     */
    public String getValuesByType(String type) {
        if (Utils.isEmptyList(getData())) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        for (PickerItemBean datum : getData()) {
            if (TextUtils.equals(datum.getType(), type)) {
                s.append(datum.getValue());
                s.append(",");
            }
        }
        if (s.length() > 0) {
            s.deleteCharAt(s.length() - 1);
        }
        return s.toString();
    }


    public void setNewDataByType(List<PickerItemBean> newData, String type) {
        List<PickerItemBean> data = getData();
        // Walks backwards so removing an entry does not shift the indices still to be visited.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(data.get(i).getType(), type)) {
                data.remove(data.get(i));
            }
        }
        // New items are appended, so a replaced type's tags move behind the tags of other types.
        data.addAll(newData);
        // The list edited in place is the adapter's own, and passing it to setNewData refreshes
        // the view with it.
        setNewData(data);
    }

    public void resetByType(String type) {
        List<PickerItemBean> data = getData();
        // Same backward removal as setNewDataByType, with nothing added afterwards.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(data.get(i).getType(), type)) {
                data.remove(data.get(i));
            }
        }
        setNewData(data);
    }
}
