/*
 * Lets the user pick one or more staff members from a server list and sends the choice back over
 * RxBus. Launch extras are read in getLayoutId. init then either loads departments into tabs,
 * whose selection reloads staff, or loads staff directly. getAllUser is the shared path: it
 * queries with the current keyword and tab department, narrows to a fixed department, pre-checks
 * the ids passed in and fills the adapter. Checked state lives on the TaskStaffBean objects in
 * mEmployeeList, which the counter, select-all and save all read.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.TaskDepartment;
import com.qy.material.bean.TaskStaffBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.organization.EmployeeStaffCheckAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 选择员工 单选或多选
 */
public class SelectTaskStaffActivity extends BaseSearchActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.ll_multi)
    LinearLayout mLlMulti;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;
    @BindView(R.id.tl)
    TabLayout mTl;
    /**
     * Last staff list received. Each load replaces it with fresh beans, so ticks made before a
     * reload or search are lost unless those ids are also in mSelectIds.
     */
    private List<TaskStaffBean> mEmployeeList = new ArrayList<>();
    private EmployeeStaffCheckAdapter mAdapter;
    private boolean isMultiSelect;
    /**
     * mSelectIds is a comma-separated list of employee ids to pre-check. mDepartmentId, when set,
     * restricts every loaded list to that one department.
     */
    private String mSelectIds, mDepartmentId;
    private boolean isShowDepartment;
    private boolean isShowMultiSelect;

    /**
     * Plain launch with the preselected ids and the single/multi flag only. Tabs, the fixed
     * department and select-all stay off because their extras default to false or null.
     */
    public static void startMe(Context context, String selectIds, boolean isMultiSelect) {
        Intent intent = new Intent(context, SelectTaskStaffActivity.class);
        intent.putExtra("selectIds", selectIds);
        intent.putExtra("isMultiSelect", isMultiSelect);
        context.startActivity(intent);
    }

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectTaskStaffActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A search arrives as a ResultEvent of type "search". The keyword is stored in the inherited
     * mKeywords and the list is reloaded, keeping the current tab's department in the query.
     */
    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && "search".equals(event.getType())) {
            mKeywords = event.getData();
            getAllUser();
        }
    }

    @Override
    protected int getLayoutId() {
        // With no extras every flag stays false and both ids stay null, which gives a
        // single-select list of all staff with no tabs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mSelectIds = extras.getString("selectIds");
            mDepartmentId = extras.getString("departmentId");
            isMultiSelect = extras.getBoolean("isMultiSelect", false);
            isShowDepartment = extras.getBoolean("isShowDepartment", false);
            isShowMultiSelect = extras.getBoolean("isShowMultiSelect", false);
        }
        return R.layout.activity_select_employee;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // The multi-select bar is shown only when isMultiSelect is set. Select-all has its own
        // flag, isShowMultiSelect.
        mLlMulti.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        mTvSelectAll.setVisibility(isShowMultiSelect ? View.VISIBLE : View.GONE);
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {
            SearchActivity.startMe(mContext);
        });
        mTl.setVisibility(isShowDepartment ? View.VISIBLE : View.GONE);
        initView();
        // With tabs, loading staff is driven by tab selection through the listener set in initTab.
        // Without tabs, the full list is fetched at once.
        if (isShowDepartment) {
            getDepartment();
        } else {
            getAllUser();
        }
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty, and getAllUser supplies rows through setNewData.
        mAdapter = new EmployeeStaffCheckAdapter(new ArrayList<>()).setMultiSelect(isMultiSelect);
        mRv.setAdapter(mAdapter);

        // Each check toggle recounts the whole list to refresh the selected-count label.
        mAdapter.setOnItemCheckListener((position, isChecked) -> setCheckedNum());
    }

    private void setCheckedNum() {
        // With 3 checked beans the label reads "已选择 3人", with the 3 coloured. The count covers all
        // of mEmployeeList, not only the rows shown under the current tab.
        String selectedText = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>人";
        mTvSelectNum.setText(Html.fromHtml(selectedText));
    }

    /**
     * Collects checked beans in list order. Single-select save relies on this order, since it
     * takes entry 0.
     */
    private List<TaskStaffBean> getCheckedList() {
        List<TaskStaffBean> checkedList = new ArrayList<>();
        if (mEmployeeList != null) {
            for (TaskStaffBean taskStaffBean : mEmployeeList) {
                if (taskStaffBean.isChecked()) {
                    checkedList.add(taskStaffBean);
                }
            }
        }
        return checkedList;
    }

    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().getSelectTaskDepartment())
                .subscribe(new BaseObserver<List<TaskDepartment>>(mContext) {
                    @Override
                    public void receiveResult(List<TaskDepartment> data) {
                        initTab(data);
                    }
                });
    }

    private String departmentId;

    /**
     * Builds the query from the current keyword and tab department. Empty values are left out, so
     * the server gets no filter for them.
     */
    private void getAllUser() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(departmentId)) {
            params.put("departmentId", departmentId);
        }
        getLifeObservable(ApiUtil.getApi().getSelectTaskStaff(params))
                .subscribe(new BaseObserver<List<TaskStaffBean>>(mContext) {
                    @Override
                    public void receiveResult(List<TaskStaffBean> data) {
                        mEmployeeList = data;
                        // The fixed department filter runs before any tab filtering, so tabs can
                        // only narrow it further.
                        if (!TextUtils.isEmpty(mDepartmentId)) {
                            List<TaskStaffBean> list = new ArrayList<>();
                            for (TaskStaffBean taskStaffBean : mEmployeeList) {
                                if (taskStaffBean.getDepartmentId().equals(mDepartmentId)) {
                                    list.add(taskStaffBean);
                                }
                            }
                            mEmployeeList = list;
                        }
                        if (!TextUtils.isEmpty(mSelectIds)) {
                            // Ids must match exactly after splitting on commas. For example,
                            // "12,34" pre-checks employees 12 and 34, while "12, 34" leaves " 34"
                            // with its space, which matches nothing. Checks are set on the full
                            // response, which holds the same objects as the filtered list.
                            List<String> selectList = Arrays.asList(mSelectIds.split(","));
                            for (TaskStaffBean employeeBean : data) {
                                if (selectList.contains(employeeBean.getEmployeeId())) {
                                    employeeBean.setChecked(true);
                                }
                            }
                        }
                        // Until tabs arrive, mDeptList is null and the list is shown as is.
                        // Afterwards rows are narrowed to the selected tab's department. The 全部
                        // tab, whose department id is never set, shows everything.
                        if (isShowDepartment) {
                            if (mDeptList == null) {
                                mAdapter.setNewData(mEmployeeList);
                            } else {
                                mAdapter.setNewData(getList(mDeptList.get(mTl.getSelectedTabPosition()).getDepartmentId()));
                            }
                        } else
                            mAdapter.setNewData(mEmployeeList);
                    }
                });
    }

    /**
     * Department list shared with the tab listener. Index 0 is the added 全部 entry, so tab
     * positions match list positions.
     */
    private List<TaskDepartment> mDeptList;
    private void initTab(List<TaskDepartment> result) {
        mDeptList = result;
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        // Selecting a tab restyles it, stores its department id for the next query and reloads
        // from the server. Reselecting does nothing.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                departmentId = result.get(tab.getPosition()).getDepartmentId();
                getAllUser();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // result and mDeptList are the same list, so this insert also shifts result. The loop
        // below therefore creates the 全部 tab first, and the listener's result.get(position) sees
        // the same indices.
        mDeptList.add(0, new TaskDepartment().setDepartmentName("全部"));
        for (TaskDepartment data : result) {
            MyTextView textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            textView.setText(data.getDepartmentName());
            mTl.addTab(mTl.newTab().setCustomView(textView));
        }
    }

    /**
     * An empty id, as for the 全部 tab, returns mEmployeeList itself rather than a copy.
     */
    private List<TaskStaffBean> getList(String departmentId) {
        if (TextUtils.isEmpty(departmentId)) {
            return mEmployeeList;
        }
        List<TaskStaffBean> list = new ArrayList<>();
        for (TaskStaffBean taskStaffBean : mEmployeeList) {
            if (taskStaffBean.getDepartmentId().equals(departmentId)) {
                list.add(taskStaffBean);
            }
        }
        return list;
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Selected tabs get dark bold text with the indicator drawable beneath. Unselected tabs
        // get grey normal text with a blank drawable. Tabs built in initTab always carry a custom
        // view, so a new view is inflated and attached only when one is missing.
        int textColor = 0, textStyle = Typeface.NORMAL;
        if (isSelected) {
            textColor = Color.parseColor("#222222");
            textStyle = Typeface.BOLD;
        } else
            textColor = Color.parseColor("#999999");
        MyTextView textView = (MyTextView) tab.getCustomView();
        if (textView == null) {
            textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        textView.setTextColor(textColor);
        textView.setTypeface(null, textStyle);
        if (isSelected) {
            textView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            textView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null)
            tab.setCustomView(textView);
    }

    @OnClick({R.id.bt_save, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // Saving needs at least one checked bean. Multi-select posts a "selectUser"
                // ResultEvent carrying the checked list as JSON. Single-select posts the first
                // checked bean itself. The page then closes.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                if (isMultiSelect) {
                    RxBusUtil.postEvent(new ResultEvent("selectUser", new Gson().toJson(getCheckedList())));
                } else {
                    RxBusUtil.postEvent(getCheckedList().get(0));
                }
                Log.d("StaffTest", "onViewClicked: " + new Gson().toJson(getCheckedList()));
                finish();
                break;
            case R.id.tv_select_all:
                // Select-all flips its own selected state and copies it to every bean in
                // mEmployeeList, including rows hidden by the current tab. It then redraws all
                // rows and the count.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                for (TaskStaffBean taskStaffBean : mEmployeeList) {
                    taskStaffBean.setChecked(mTvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();   // 更新所有列表
                setCheckedNum();  // 更新选中数量
                break;
        }
    }
}
