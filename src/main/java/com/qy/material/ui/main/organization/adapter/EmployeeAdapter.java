/*
 * Binds one employee slot per row inside a position's list. A bean with an empty employee id
 * becomes an add tile showing a fixed label before the position name and an add icon. Any other
 * bean shows its avatar, name and phone. The admin flag, set through the chained setAdmin, only
 * decides whether the position text shows on filled rows.
 */
package com.qy.material.ui.main.organization.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class EmployeeAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {
    private boolean isAdmin;

    public EmployeeAdapter(List<EmployeeBean> data) {
        super(R.layout.item_employee, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        NiceImageView ivUserHead = helper.getView(R.id.iv_employee);
        if (TextUtils.isEmpty(item.getEmployeeId())) {
            // BaseViewHolder.setGone(id, true) makes the view visible and false sets it GONE, so
            // the add label and the detail texts always take opposite states.
            helper.setGone(R.id.tv_add, true);
            helper.setGone(R.id.tv_name, false);
            helper.setGone(R.id.tv_position, false);
            helper.setGone(R.id.tv_phone, false);

            helper.setText(R.id.tv_add, "添加" + item.getPositionName());
            GlideUtil.showWithRes(R.drawable.icon_add_head, ivUserHead);
        } else {
            helper.setGone(R.id.tv_add, false);
            helper.setGone(R.id.tv_name, true);
            helper.setGone(R.id.tv_phone, true);
            helper.setGone(R.id.tv_position, isAdmin);

            GlideUtil.showWithUrl(item.getHeadImgUrl(), ivUserHead);
            helper.setText(R.id.tv_name, item.getUsername());
            helper.setText(R.id.tv_position, item.getPositionName());
            helper.setText(R.id.tv_phone, item.getPhone());
        }
    }

    public EmployeeAdapter setAdmin(boolean admin) {
        isAdmin = admin;
        return this;
    }
}
