/*
 * Lists groups of employees. Each row shows the group's name followed by a full-width colon, then
 * a nested vertical list of that group's entries drawn by PersonInfoChildAdapter.
 */
package com.qy.material.ui.main.mine.sitdown;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.EmpVoBean;

import java.util.List;

public class PersonInfoAdapter extends BaseQuickAdapter<EmpVoBean, BaseViewHolder> {
    public PersonInfoAdapter(List<EmpVoBean> data) {
        super(R.layout.item_person_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmpVoBean item) {
        helper.setText(R.id.tv_name, item.getName() + "：");
        RecyclerView rvChild = helper.getView(R.id.rv_child);
        // A fresh layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous group's entries.
        rvChild.setLayoutManager(new LinearLayoutManager(mContext));
        PersonInfoChildAdapter childAdapter = new PersonInfoChildAdapter(item.getEmployeeDetailInfoVOS());
        rvChild.setAdapter(childAdapter);
    }
}
