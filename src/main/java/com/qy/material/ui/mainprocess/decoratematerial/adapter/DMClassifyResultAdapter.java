/*
 * Lists chosen classification children as removable tags and turns them into a string of platform
 * type ids. Removing a tag drops it from the data and calls the optional listener with an empty
 * string and 0, which carry no item data. getValue joins the goodsPlatformTypeId of each remaining
 * item with commas.
 */
package com.qy.material.ui.mainprocess.decoratematerial.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.util.Utils;

import java.util.List;

public class DMClassifyResultAdapter extends BaseQuickAdapter<DMClassifyTypeBean.ChildrenTypesDTO, BaseViewHolder> {

    private OnItemViewClickListener onItemViewClickListener;

    public DMClassifyResultAdapter(List<DMClassifyTypeBean.ChildrenTypesDTO> data) {
        super(R.layout.item_customer_room4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMClassifyTypeBean.ChildrenTypesDTO item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.view_remove).setOnClickListener(v -> {
            // The position is read when tapped, so it matches the row's current place after other
            // removals.
            remove(helper.getLayoutPosition());
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClick("", 0);
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public String getValue() {
        // When Utils.isEmptyList reports no data, an empty string is returned before any building.
        if (Utils.isEmptyList(getData())) {
            return "";
        }
        StringBuilder s = new StringBuilder();
        // Example: items with ids 12 and 40 build "12,40," and the trailing comma is then cut,
        // giving "12,40".
        for (DMClassifyTypeBean.ChildrenTypesDTO datum : getData()) {
            s.append(datum.getGoodsPlatformTypeId());
            s.append(",");
        }
        if (s.length() > 0) {
            s.deleteCharAt(s.length() - 1);
        }
        return s.toString();
    }
}
