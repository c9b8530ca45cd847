/*
 * Shows departments in three item types, each with its own layout. Every row is titled with the
 * department name and its people count in parentheses, e.g. "Sales(12)". Expandable rows toggle
 * through BaseMultiItemQuickAdapter's expand and collapse, and taps on the title go to the
 * adapter's child-click listener.
 */
package com.qy.material.ui.main.organization.adapter;

import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.DepartmentBean;

import java.util.List;

public class OrganizationAdapter extends BaseMultiItemQuickAdapter<DepartmentBean, BaseViewHolder> {

    public OrganizationAdapter(List<DepartmentBean> data) {
        super(data);
        addItemType(0, R.layout.item_organization0);
        addItemType(1, R.layout.item_organization1);
        addItemType(2, R.layout.item_organization2);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_department, item.getDepartmentName() + "(" + item.getDeptPeopleNum() + ")");
        // only type 1 items can be expanded or collapsed
        if (item.getItemType() == 1) {
            ImageButton ibExpand = helper.getView(R.id.ib_expand);
            // The button's selected state mirrors the expanded flag, so its look follows the bound
            // data after each expand or collapse.
            ibExpand.setSelected(item.isExpanded());
            ibExpand.setOnClickListener(view -> {
                if (item.isExpanded()) {
                    collapse(helper.getLayoutPosition());
                } else {
                    expand(helper.getLayoutPosition());
                }
            });
        }
        helper.addOnClickListener(R.id.tv_department);
    }
}
