/*
 * Searches the employees of one department and lets the user check one or more of them. It then
 * delivers the choice over the RxBus and closes the host activity. init reads the department, the
 * multi-select flag and an optional tag from the arguments. Each check change updates a count
 * line, which refreshList hides again. On save, the checked beans are collected from the adapter's
 * rows and posted to the tag if one is set. Without a tag, they are posted as untagged events plus
 * one tagged "AddIncome" event.
 */
package com.qy.material.ui.search;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.TaskStaffBean;
import com.qy.material.event.FinishEvent;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.organization.adapter.EmployeeCheckAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 搜索添加员工
 */
public class SearchChooseEmployeeFragment extends SearchFragment<EmployeeBean, EmployeeCheckAdapter> {

    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    private String mDepartmentId; // 选择部门
    /**
     * When set, results are posted under this tag instead of as the untagged events.
     */
    private String mTag;          // 回调时用于分离请求来源
    private boolean isMultiSelect;

    @Override
    protected Observable<HttpResult<List<EmployeeBean>>> getApi( int page) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        // departmentId is always put, possibly as an empty string, and no page entry is sent.
        map.put("departmentId", mDepartmentId);
        return ApiUtil.getApi().employeeList(map);
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.fragment_search_employee;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        if (getArguments() != null) {
            LogUtil.d(getArguments().getString("selectIds", ""));
            mDepartmentId = getArguments().getString("departmentId", "");
            // The multi-select argument is read twice: once for the adapter, and once into
            // isMultiSelect. Save uses isMultiSelect to choose between posting a JSON list and
            // posting a single bean.
            mAdapter.setMultiSelect(getArguments().getBoolean("isMultiSelect", false));
            mTag = getArguments().getString("tag");
            isMultiSelect = getArguments().getBoolean("isMultiSelect", false);
        }

        mAdapter.setOnItemCheckListener((position, isChecked) -> {
            setCheckedNum();
        });
    }

    private void setCheckedNum() {
        mTvSelectNum.setVisibility(View.VISIBLE);
        // The count is recomputed from all checked rows; for example, three checked beans put 3
        // inside the font tag. Html.fromHtml turns that tag into styled text.
        String selectedText = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>人";
        mTvSelectNum.setText(Html.fromHtml(selectedText));
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void refreshList() {
        super.refreshList();
        // The count line is hidden after super.refreshList because the shown count may no longer
        // match the reloaded rows.
        mTvSelectNum.setVisibility(View.GONE);  // 隐藏已选择条
    }

    @OnClick({R.id.tv_select_all, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // Saving with nothing checked only shows a toast and keeps the screen open.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                RxBusUtil.postEvent(new FinishEvent(true));
                if (!TextUtils.isEmpty(mTag)){
                    if (isMultiSelect){
                        // Multi-select sends all checked beans as one JSON string inside a
                        // selectUser ResultEvent.
                        RxBusUtil.postEvent(mTag, new ResultEvent("selectUser", new Gson().toJson(getCheckedList())));
                    }else {
                        // In single mode only the first checked bean is sent; if several are
                        // checked, the rest are dropped.
                        EmployeeBean data = getCheckedList().get(0);
                        RxBusUtil.postEvent(mTag, data);
                    }

                }else {
                    if (isMultiSelect) {
                        RxBusUtil.postEvent(new ResultEvent("selectUser", new Gson().toJson(getCheckedList())));
                    } else {
                        EmployeeBean data = getCheckedList().get(0);
                        // 同时发送 TaskStaffBean 和 EmployeeBean
                        TaskStaffBean taskStaffBean = new TaskStaffBean(data);
                        RxBusUtil.postEvent(taskStaffBean);
                        RxBusUtil.postEvent(data);
                        // Besides the TaskStaffBean and the EmployeeBean, a tagged
                        // ObjectSourceEvent carries the phone, employee id and username to
                        // AddIncome subscribers.
                        ObjectSourceEvent objectSourceEvent = new ObjectSourceEvent(5, data.getPhone(), data.getEmployeeId(), data.getUsername(), 2);
                        RxBusUtil.postEvent("AddIncome", objectSourceEvent);
                    }
                }
                Log.d("DevTest", "onViewClicked: "+(new Gson().toJson(getCheckedList())));
                requireActivity().finish();
                break;
        }
    }

    /**
     * Builds a fresh list on each call by scanning every adapter row, so the count and the save
     * path always reflect the rows currently loaded.
     */
    private List<EmployeeBean> getCheckedList() {
        List<EmployeeBean> list = new ArrayList<>();
        for (EmployeeBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                list.add(bean);
            }
        }
        return list;
    }
}
