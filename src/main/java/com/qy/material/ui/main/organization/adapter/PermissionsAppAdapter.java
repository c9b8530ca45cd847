/*
 * Shows each application with its child permissions as tags in a TagFlowLayout, preselecting the
 * tags whose has flag is set. Tag clicks flip that flag on the child bean itself. getCheckedIds
 * then reads the current selection straight from the data rather than from the layouts.
 */
package com.qy.material.ui.main.organization.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionsAppAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {

    public PermissionsAppAdapter(List<PermissionBean> data) {
        super(R.layout.item_permissions_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        List<PermissionBean> childrenLists = item.getChildrenLists();
        // Rows without a child list leave the tag layout as it is.
        if (null != childrenLists) {
            TagFlowLayout tfl = helper.getView(R.id.tfl);
            TagAdapter<PermissionBean> tagAdapter = new TagAdapter<PermissionBean>(childrenLists) {
                @Override
                public View getView(FlowLayout parent, int position, PermissionBean permissionBean) {
                    TextView tv = (TextView) LayoutInflater.from(PermissionsAppAdapter.this.mContext).inflate(
                            R.layout.item_tag_text, tfl, false);
                    tv.setText(permissionBean.getName());
                    return tv;
                }
            };
            // The selection is given to TagAdapter as a set of child indices. For example,
            // children with flags false, true, true give {1, 2}.
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < childrenLists.size(); i++) {
                if (childrenLists.get(i).isHas()) {
                    set.add(i);
                }
            }
            tagAdapter.setSelectedList(set);
            tfl.setAdapter(tagAdapter);
            tfl.setOnTagClickListener((view, position, parent) -> {
                // The child is fetched through the row's layout position at click time rather than
                // through the item captured at bind.
                PermissionBean bean = getData().get(helper.getLayoutPosition()).getChildrenLists().get(position);
                bean.setHas(!bean.isHas());
                return false;
            });
        }
    }

    public String getCheckedIds() {
        StringBuilder ids = new StringBuilder();
        for (PermissionBean bean : getData()) {
            if (bean.getChildrenLists() == null) {
                continue;
            }
            for (PermissionBean childBean : bean.getChildrenLists()) {
                if (childBean.isHas()) {
                    ids.append(childBean.getApplicationPermissionId());
                    ids.append(",");
                }
            }
        }
        // Each id is followed by a comma, so the last character is removed. Ids 3 and 7 build
        // "3,7," and return "3,7"; with nothing checked the result is an empty string.
        if (ids.length() > 1) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }
}
