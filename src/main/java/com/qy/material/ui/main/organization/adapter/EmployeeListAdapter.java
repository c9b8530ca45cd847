/*
 * Lists positions, each row showing the position name (hidden when empty) above a nested list of
 * that position's employees bound by EmployeeAdapter. An add slot, built from the row's department
 * and position, is appended to the nested list. A click on that slot opens EmployeeAddActivity
 * with those ids; a click on a real employee opens PersonInfoActivity with the employee id.
 */
package com.qy.material.ui.main.organization.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CareerBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.main.organization.EmployeeAddActivity;
import com.qy.material.ui.main.person.PersonInfoActivity;

import java.util.List;

public class EmployeeListAdapter extends BaseQuickAdapter<CareerBean, BaseViewHolder> {

    public EmployeeListAdapter(List<CareerBean> data) {
        super(R.layout.item_employee_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CareerBean item) {
        if (TextUtils.isEmpty(item.getPositionName())) {
            helper.setGone(R.id.tv_name, false);
        } else {
            helper.setGone(R.id.tv_name, true);
            helper.setText(R.id.tv_name, item.getPositionName());
        }

        // A new layout manager and adapter are set on each bind. Nested scrolling is turned off so
        // the inner list moves with the outer one instead of scrolling by itself.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        List<EmployeeBean> lists = item.getEmployeeList();
        if (item.isAdmin()) {//最高权限默认有一个添加按钮
            if (lists.size() == 0) {
                lists.add(new EmployeeBean(item.getDepartmentId(), item.getDepartmentName(), item.getPositionId(), item.getPositionName()));
            }
        } else if (lists.isEmpty() || !TextUtils.isEmpty(lists.get(lists.size() - 1).getEmployeeId())) {
            lists.add(new EmployeeBean(item.getDepartmentId(), item.getDepartmentName(), item.getPositionId(), item.getPositionName()));
        }

        EmployeeAdapter employeeAdapter = new EmployeeAdapter(lists).setAdmin(item.isAdmin());
        rv.setAdapter(employeeAdapter);
        employeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmployeeBean bean = employeeAdapter.getData().get(position);
            if (TextUtils.isEmpty(bean.getEmployeeId())) {//没有用户 跳转添加
                CareerBean careerBean = new CareerBean();
                careerBean.setDepartmentName(bean.getDepartmentName());
                careerBean.setDepartmentId(bean.getDepartmentId());
                careerBean.setPositionName(bean.getPositionName());
                careerBean.setPositionId(bean.getPositionId());
                EmployeeAddActivity.startMe(mContext, careerBean);
            } else {
                PersonInfoActivity.startMe(mContext, bean.getEmployeeId());
            }
        });
    }
}
