/*
 * Binds each employee to an item_employee_permission row: the avatar is loaded from its URL into
 * the rounded image, followed by the name and a line stating how many permissions the employee
 * holds.
 */
package com.qy.material.ui.main.mine.permission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.List;

public class EmployeePermissionAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public EmployeePermissionAdapter(List<EmployeeBean> data) {
        super(R.layout.item_employee_permission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {

        NiceImageView iv = helper.getView(R.id.iv_employee);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), iv);

        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_des, "拥有" + item.getPermissionNum() + "项权限");

        // The position label is shown only for admins and removed from the layout for everyone
        // else; its text is set either way.
        helper.setGone(R.id.tv_position, item.isAdmin());
        helper.setText(R.id.tv_position, item.getPositionName());

    }
}
