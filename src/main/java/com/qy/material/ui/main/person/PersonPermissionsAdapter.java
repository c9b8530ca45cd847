/*
 * Lists a user's permissions as rows of item_personpermissions, each showing a PermissionBean's
 * oneName in tv_name and its twoName in tv_value. BaseQuickAdapter calls convert once for each row
 * it binds.
 */
package com.qy.material.ui.main.person;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.UserAllInfoBean;

import java.util.List;

public class PersonPermissionsAdapter extends BaseQuickAdapter<UserAllInfoBean.PermissionBean, BaseViewHolder> {

    public PersonPermissionsAdapter( List<UserAllInfoBean.PermissionBean> data) {
        super(R.layout.item_personpermissions, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAllInfoBean.PermissionBean item) {
        helper.setText(R.id.tv_name, item.getOneName());
        helper.setText(R.id.tv_value, item.getTwoName());
    }

}
