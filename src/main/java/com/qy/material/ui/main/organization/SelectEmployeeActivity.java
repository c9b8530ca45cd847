/*
 * Lets the user pick one or more employees, optionally narrowed by department tabs and a search
 * keyword, and posts the picks on the RxBus before closing. Launch options arrive as intent extras
 * read in getLayoutId. init sets up the list, loads employees from employeeList, and loads
 * department tabs from threeDeptList when isShowDepartment is set. Checked state lives on the
 * EmployeeBean objects in mEmployeeList, so the counter, select-all and save all read those flags
 * rather than the adapter's current page. A search event reloads the list and re-marks earlier
 * picks that come back.
 */
package com.qy.material.ui.main.organization;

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
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.event.FinishEvent;
import com.qy.material.event.ObjectSourceEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.organization.adapter.EmployeeCheckAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectEmployeeActivity extends BaseSearchActivity {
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

    private EmployeeCheckAdapter mAdapter;
    private Bundle mBundle;
    private boolean isMultiSelect;
    private boolean isShowDepartment;
    private boolean isShowMultiSelect;
    /**
     * Employees from the last response, narrowed to mDepartmentId when that extra is set. This
     * list is the source for counting, select-all, saving and tab filtering.
     */
    private List<EmployeeBean> mEmployeeList = new ArrayList<>();
    /**
     * Departments with an extra leading "all" entry; stays null until threeDeptList answers.
     */
    private List<DepartmentBean> mDeptList;
    /**
     * Comma-separated employee ids to show as already checked, e.g. "3,7".
     */
    private String mSelectIds;
    private String mDepartmentId;
    /**
     * When set, results are posted under this tag instead of as the default events.
     */
    private String mTag;

    /**
     * Opens the picker with only a preselection and a mode. The other extras keep their defaults:
     * no tabs, no select-all, no tag.
     */
    public static void startMe(Context context, String selectIds, boolean isMultiSelect) {
        Intent intent = new Intent(context, SelectEmployeeActivity.class);
        intent.putExtra("selectIds", selectIds);
        intent.putExtra("isMultiSelect", isMultiSelect);
        context.startActivity(intent);
    }

    /**
     * Takes a whole bundle so callers can set every extra read below, such as departmentId,
     * isShowDepartment, isShowMultiSelect, tag and title.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SelectEmployeeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Copies the launch extras into fields; init reads these flags, so they must be filled
        // before it runs.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mSelectIds = mBundle.getString("selectIds");
            mDepartmentId = mBundle.getString("departmentId");
            isMultiSelect = mBundle.getBoolean("isMultiSelect", false);
            isShowDepartment = mBundle.getBoolean("isShowDepartment", false);
            isShowMultiSelect = mBundle.getBoolean("isShowMultiSelect", false);
            mTag = mBundle.getString("tag");
        }
        return R.layout.activity_select_employee;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mLlMulti.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        mTvSelectAll.setVisibility(isShowMultiSelect ? View.VISIBLE : View.GONE);
        mActionBar.setIbRight(R.drawable.icon_search_black, v -> {
            // The search screen receives the same launch bundle, so it sees the same options.
            SearchResultActivity.startMe(mContext, "选择员工", mBundle);
        });
        mTl.setVisibility(isShowDepartment ? View.VISIBLE : View.GONE);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mActionBar.setTvCenterText(title);
        }
        initView();
        // The employee and department requests may finish in either order. Until mDeptList is set,
        // receiveResult shows the whole list.
        getAllUser();
        if (isShowDepartment) {
            getDepartment();
        }
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        // Only events typed "search" are handled; the keyword replaces mKeywords and the list is
        // fetched again.
        if (!TextUtils.isEmpty(resultEvent.getType()) && "search".equals(resultEvent.getType())) {
            mKeywords = resultEvent.getData();
            getAllUser();
        }
    }

    private void getAllUser() {
        Map<String, Object> paramsMap = new HashMap<>();
        // An empty keyword sends no keyword parameter, so the full list is requested.
        if (!TextUtils.isEmpty(mKeywords)) {
            paramsMap.put("keyword", mKeywords);
        }
        getLifeObservable(ApiUtil.getApi()
                .employeeList(paramsMap))
                .subscribe(new BaseObserver<List<EmployeeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EmployeeBean> list) {
                        // Ids checked before this reload are collected from the old list before
                        // mEmployeeList is replaced. This lets picks survive a search refresh when
                        // the same employee comes back.
                        List<String> checkedIds = new ArrayList<>();
                        for (EmployeeBean bean : getCheckedList()) {
                            checkedIds.add(bean.getEmployeeId());
                        }
                        mEmployeeList = list;
                        // With a fixed departmentId, only that department's employees are kept.
                        if (!TextUtils.isEmpty(mDepartmentId)) {
                            List<EmployeeBean> tempList = new ArrayList<>();
                            for (EmployeeBean bean : mEmployeeList) {
                                if (bean.getDepartmentId().equals(mDepartmentId)) {
                                    tempList.add(bean);
                                }
                            }
                            mEmployeeList = tempList;
                        }
                        if (!TextUtils.isEmpty(mSelectIds)) {
                            // Splits the preselection on commas, so "3,7" checks employees 3 and
                            // 7. Marking walks the unfiltered list, but tempList holds the same
                            // bean objects, so mEmployeeList sees the flags.
                            List<String> selectIds = Arrays.asList(mSelectIds.split(","));
                            for (EmployeeBean bean : list) {
                                if (selectIds.contains(bean.getEmployeeId())) {
                                    bean.setChecked(true);
                                }
                            }
                        }
                        for (EmployeeBean bean : list) {
                            if (checkedIds.contains(bean.getEmployeeId())) {
                                bean.setChecked(true);
                            }
                        }
                        // Once tabs exist, the reloaded list is filtered to the tab that is
                        // currently selected; before that the whole list is shown.
                        if (isShowDepartment) {
                            if (mDeptList == null) {
                                mAdapter.setNewData(mEmployeeList);
                            } else {
                                mAdapter.setNewData(getList(mDeptList.get(mTl.getSelectedTabPosition()).getDepartmentId()));
                            }
                        } else {
                            mAdapter.setNewData(mEmployeeList);
                        }
                        setCheckedNum();
                    }
                });
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each check change reported by the adapter refreshes the selected-count label.
        mAdapter = new EmployeeCheckAdapter(new ArrayList<>()).setMultiSelect(isMultiSelect);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemCheckListener((position, isChecked) -> {
            setCheckedNum();
        });
    }

    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi()
                .threeDeptList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        initTab(list);
                    }
                });

    }

    private void initTab(List<DepartmentBean> result) {
        // result and mDeptList are the same list. The entry inserted below at index 0 therefore
        // shifts both, keeping tab i aligned with result.get(i) in the listener.
        mDeptList = result;
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // In single-select mode, switching tabs drops the current pick.
                if (!isMultiSelect) {
                    mAdapter.clearAllChecked();
                }
                mAdapter.setNewData(getList(result.get(tab.getPosition()).getDepartmentId()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This leading entry gets only a name. With no department id, getList returns the whole
        // list for its tab.
        mDeptList.add(0, new DepartmentBean().setDepartmentName("全部"));
        // One tab per entry, in list order, each starting in the grey unselected style.
        for (DepartmentBean bean : result) {
            MyTextView tabSelectText = (MyTextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tab_text, null);
            tabSelectText.setText(bean.getDepartmentName());
            tabSelectText.setTextColor(Color.parseColor("#666666"));
            mTl.addTab(mTl.newTab().setCustomView(tabSelectText));
        }

    }

    /**
     * An empty id returns mEmployeeList itself rather than a copy. Otherwise the method builds a
     * new list of employees whose department id equals id.
     */
    private List<EmployeeBean> getList(String id) {
        if (TextUtils.isEmpty(id)) {
            return mEmployeeList;
        }
        List<EmployeeBean> beans = new ArrayList<>();
        for (EmployeeBean bean : mEmployeeList) {
            if (bean.getDepartmentId().equals(id)) {
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * A selected tab gets dark bold text with an indicator drawable below it; an unselected tab
     * gets grey normal text with a blank drawable at the same size.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int textColor = Color.parseColor("#666666");
        int textStyle = Typeface.NORMAL;
        if (isSelect == true) {
            textColor = Color.parseColor("#222222");
            textStyle = Typeface.BOLD;
        }
        MyTextView tabSelectText = (MyTextView) tab.getCustomView();
        // A label is inflated only when the tab has none, and it is attached only in that case.
        if (tabSelectText == null) {
            tabSelectText = (MyTextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tab_text, null);
        }
        tabSelectText.setTextColor(textColor);
        tabSelectText.setTypeface(null, textStyle);
        if (isSelect) {
            int dp = 20;
            tabSelectText.setDrawableBottom(R.drawable.icon_tab_indicator, dp, 0);
        } else {
            tabSelectText.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }

        if (tab.getCustomView() == null) {
            tab.setCustomView(tabSelectText);
        }
    }

    private void setCheckedNum() {
        // Counts checked beans across all of mEmployeeList, not just the visible tab: 2 checked in
        // another tab plus 1 here shows 3.
        String html = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>人";
        mTvSelectNum.setText(Html.fromHtml(html));
    }

    @OnClick({R.id.bt_save, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Select-all flips its own selected state and applies it to every employee in
                // mEmployeeList, including those outside the current tab.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                for (EmployeeBean bean : mEmployeeList) {
                    bean.setChecked(mTvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
            case R.id.bt_save:
                // Saving with nothing checked shows a toast and keeps the screen open.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                if (!TextUtils.isEmpty(mTag)) {
                    // Multi-select sends all picks as a JSON array inside a "selectUser"
                    // ResultEvent; single-select sends the first checked bean itself.
                    if (isMultiSelect) {
                        RxBusUtil.postEvent(mTag, new ResultEvent("selectUser", new Gson().toJson(getCheckedList())));
                    } else {
                        EmployeeBean beanBefore = getCheckedList().get(0);
                        RxBusUtil.postEvent(mTag, beanBefore);
                    }

                } else {
                    if (isMultiSelect) {
                        RxBusUtil.postEvent(new ResultEvent("selectUser", new Gson().toJson(getCheckedList())));
                    } else {
                        // Without a tag, a single pick is also posted to "AddIncome" as an
                        // ObjectSourceEvent built from the employee's phone, id and username.
                        EmployeeBean beanBefore = getCheckedList().get(0);
                        RxBusUtil.postEvent(getCheckedList().get(0));
                        RxBusUtil.postEvent("AddIncome", new ObjectSourceEvent(5,beanBefore.getPhone(), beanBefore.getEmployeeId(), beanBefore.getUsername(),2));

                    }
                }
                Log.d("SelectTest", "onViewClicked: "+new Gson().toJson(getCheckedList()));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh list on every call by scanning mEmployeeList. It returns an empty list, never
     * null, when nothing is loaded or checked.
     */
    private List<EmployeeBean> getCheckedList() {
        List<EmployeeBean> checkList = new ArrayList<>();
        if (mEmployeeList != null) {
            for (EmployeeBean bean : mEmployeeList) {
                if (bean.isChecked()) {
                    checkList.add(bean);
                }
            }
        }
        return checkList;
    }

    @Subscribe
    public void onFinish(FinishEvent finishEvent) {
        if (finishEvent.isFinish()) {
            finish();
        }
    }
}
