/*
 * Shows the employees of one application permission grouped into department tabs, with an "all"
 * tab first that merges every department. getDetail fetches the permission, fills the title,
 * remark and authorised count, and rebuilds the tabs through initTab. Selecting a tab swaps the
 * adapter's rows and sets the master switch. Toggling a single row, or using the master switch for
 * every row of the current tab, goes through change, which posts the new state and then calls
 * getDetail again so the screen matches the server. Search and refresh events from the bus also
 * reload through getDetail.
 */
package com.qy.material.ui.main.mine.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.PermissionBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取部门员工权限列表
 */
public class PermissionEmployeeListActivity extends BaseSearchActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sv)
    SwitchView mSv;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    private String mId;
    private PermissionEmployeeListAdapter mAdapter;
    private List<DepartmentBean> mList;
    /**
     * Reused on every tap of the search icon; only its "id" entry is written.
     */
    Bundle bundle = new Bundle();
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, PermissionEmployeeListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The permission id that startMe put in the intent is read here; getDetail and change both
        // send it, so the intent must carry it.
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_permission_employee_list;
    }

    @Override
    protected void init() {
        super.init();

        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PermissionEmployeeListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnStateChangeListener((view, state, employeeBean) -> {
            change(view, state, employeeBean.getUserId(), false);
        });
        mActionBar.setIbRight(R.drawable.icon_search_black, view -> {
            bundle.putString("id", mId);
            SearchResultActivity.startMe(mContext, "权限管理", bundle);
        });
        mSv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The master switch acts on getAllIds, which covers only the rows of the selected
                // tab; passing true marks a bulk change so every adapter row is updated as well.
                change(view, 1, mAdapter.getAllIds(), true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                change(view, 2, mAdapter.getAllIds(), true);
            }
        });

        getDetail();
    }

    private void getDetail() {

        Map<String, Object> map = new HashMap<>();
        // mKeywords belongs to the base search activity and is set by onSearch; when it is empty,
        // the name filter is left out.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("name", mKeywords);
        }
        map.put("id", mId);

        getLifeObservable(ApiUtil.getApi().selectEmployeeById(map))
                .subscribe(new BaseObserver<PermissionBean>(mContext) {
                    @Override
                    public void receiveResult(PermissionBean bean) {
                        mList = bean.getDepartmentEntityList();
                        initTab();
                        mActionBar.setTvCenterText(bean.getName());
                        // An empty remark is replaced by the placeholder text.
                        mTvRemark.setText(TextUtils.isEmpty(bean.getRemark()) ? "暂无权限说明" : bean.getRemark());
                        // Html.fromHtml renders the count in bold inside the sentence.
                        mTvNum.setText(Html.fromHtml("已授权 <strong>" + bean.getIntegerList() + "</strong> 位员工"));

                    }
                });

    }

    private void change(SwitchView view, int state, String id, boolean rb) {
        Map<String, Object> map = new HashMap<>();
        map.put("applicationPermissionId", mId);
        map.put("employeeId", id);
        map.put("onOff", state);
        getLifeObservable(ApiUtil.getApi().onOffPermissions(map))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object o) {
                        // State 1 means on and 2 means off, so only 1 opens the switch.
                        view.setOpened(state == 1);
                        if (rb) {
                            mAdapter.setOpened(state == 1);
                        }

                        // The reload rebuilds every tab from the server's answer, so the count and
                        // each department's switch state match the server after any change.
                        getDetail();
                    }
                });
    }

    private void initTab() {
        // initTab runs on every reload, so drop the tabs and listener of the previous load
        mTl.clearOnTabSelectedListeners();
        mTl.removeAllTabs();
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The listener is attached before any tab is added; TabLayout selects the first tab it
        // adds, so onTabSelected fills the list for tab 0.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // The master switch shows on only when every employee in the tab has the
                // permission, and also when the tab is empty.
                mSv.setOpened(mAdapter.getOpened(mList.get(tab.getPosition()).getEmployeeEntityList()));

                mAdapter.setNewData(mList.get(tab.getPosition()).getEmployeeEntityList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        DepartmentBean bean = new DepartmentBean().setDepartmentName("全部");
        List<EmployeeBean> list = new ArrayList<>();
        // Merges all departments into the "all" tab. list.contains relies on EmployeeBean.equals,
        // so an employee listed in two departments appears once here; departments of 2 and 3
        // people who share one person give 4 rows.
        for (DepartmentBean departmentBean : mList) {
            for (EmployeeBean employeeBean : departmentBean.getEmployeeEntityList()) {
                Log.d("PermissionTest", "EmployeeBean: "+employeeBean.getUsername());
                if (!list.contains(employeeBean)){
                    list.add(employeeBean);
                }
            }
        }
        bean.setEmployeeEntityList(list);

        // Inserting at index 0 keeps each tab position equal to its mList index, which
        // onTabSelected uses to find the department.
        mList.add(0, bean);

        for (DepartmentBean v : mList) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            MyTextView tv = (MyTextView) view;
            tv.setText(v.getDepartmentName());
            mTl.addTab(mTl.newTab().setCustomView(view));
        }

        // Gives the first tab the selected style.
        TabLayout.Tab tabAt = mTl.getTabAt(0);
        if(tabAt!=null){
            setCustomTab(tabAt,true);
        }

    }

    private void setCustomTab(TabLayout.Tab tab, boolean check) {
        View customView = tab.getCustomView();
        if (customView != null) {
            MyTextView tv = (MyTextView) customView;
            // A selected tab gets bold text with an indicator drawable below it; other tabs get
            // normal text and a blank drawable. The cast requires the root of item_tab_text to be
            // a MyTextView.
            tv.setTypeface(null, check ? Typeface.BOLD : Typeface.NORMAL);
            if (check) {
                tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            } else {
                tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
            }
        }
    }

    @Subscribe
    public void onSearch(ResultEvent<String> event) {
        // Only "search" events are handled; the new keywords filter the reload that follows.
        if (TextUtils.isEmpty(event.getType()) || !"search".equals(event.getType())) {
            return;
        }

        mKeywords = event.getData();
        getDetail();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        // Only "refresh" events trigger a reload; any other type is ignored.
        if (TextUtils.isEmpty(event.getType()) || !"refresh".equals(event.getType())) {
            return;
        }

        getDetail();
    }
}
