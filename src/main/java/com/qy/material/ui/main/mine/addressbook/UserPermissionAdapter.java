/*
 * Fills the profile screen's permission list with one key/value row per PermissionTwoBean, using
 * getOneName() as the key and getTwoName() as the value.
 */
package com.qy.material.ui.main.mine.addressbook;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.PermissionTwoBean;

import java.util.List;

public class UserPermissionAdapter extends BaseQuickAdapter<PermissionTwoBean, BaseViewHolder> {
    public UserPermissionAdapter(List<PermissionTwoBean> data) {
        super(R.layout.item_user_permission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionTwoBean item) {
        // A null or empty value shows "暂无", so the value column is never blank.
        helper.setText(R.id.tv_key, item.getOneName())
                .setText(R.id.tv_value,TextUtils.isEmpty(item.getTwoName()) ? "暂无" :item.getTwoName() );
    }

}
