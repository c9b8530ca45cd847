/*
 * Shows a checkable employee list inside a picker screen. setList and setMultiSelect must run
 * before init; init builds the adapter and merges checked states. Checked states come from
 * EmployeeBatchOperateActivity's changed list, merged at init and again each time the fragment
 * becomes visible.
 */
package com.qy.material.ui.main.organization;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.qy.common.base.BaseFragment;
import com.qy.material.R;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.ui.main.organization.adapter.EmployeeCheckAdapter;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class EmployeeListFragment extends BaseFragment {

    /**
     * This list object is handed to the adapter in init; setList refills it in place instead of
     * replacing it.
     */
    private List<EmployeeBean>             mList = new ArrayList<>();
    private EmployeeCheckAdapter           mAdapter;
    private List<EmployeeBean>             mChangedList;
    @BindView(R.id.rv) RecyclerView mRv;
    /**
     * Read only in init, so it must be set before the view is created.
     */
    private boolean isMultiSelect = true;

    public EmployeeListFragment setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
        return this;
    }

    @Override
    protected void init(View view) {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EmployeeCheckAdapter(mList).setMultiSelect(isMultiSelect);
        ((SimpleItemAnimator) Objects.requireNonNull(mRv.getItemAnimator())).setSupportsChangeAnimations(false);
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        getData();
    }

    public EmployeeListFragment setList(List<EmployeeBean> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }


    /**
     * ids is comma separated: "3,7" checks the employees with ids 3 and 7 and unchecks the rest;
     * empty or null ids keep each bean's own state.
     */
    public EmployeeListFragment setList(List<EmployeeBean> list,String ids){
        mList.clear();
        if(TextUtils.isEmpty(ids)){
            mList.addAll(list);
        }else {
            List<String> strings = Arrays.asList(ids.split(","));

            for (EmployeeBean bean : list){
                bean.setChecked(strings.contains(bean.getEmployeeId()));
                mList.add(bean);
            }
        }
        return this;
    }



    public void getData() {
        getChangedList();
        setItemChecked();
    }

    /**
     * Copies each changed bean's checked state onto the matching entry, matched through
     * EmployeeBean equality; does nothing before init or on an empty list.
     */
    public void setItemChecked() {
        if (mList == null || mList.size() == 0 || mAdapter == null) {
            return;
        }
        if (mChangedList != null && mChangedList.size() != 0) {
            for (EmployeeBean bean : mChangedList) {
                if (mList.contains(bean)) {
                    int position = mList.indexOf(bean);
                    if (position >= 0) {
                        mList.get(position).setChecked(bean.isChecked());
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        getChangedList();
        setItemChecked();
    }

    private void getChangedList() {
        // Only that host activity supplies changes; otherwise mChangedList keeps its earlier
        // value.
        if (getActivity() != null && getActivity() instanceof EmployeeBatchOperateActivity) {
            mChangedList = ((EmployeeBatchOperateActivity) getActivity()).getChangedList();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_select_employee;
    }

}
