/*
 * Lists colleagues under scrollable department tabs and opens a colleague's master-apprentice page
 * when a row is tapped. init sets up the list, then starts the all-employees request and the
 * department request independently. The employee result is kept in mEmployeeList, and each tab
 * selection filters that list locally by department id instead of asking the server again. An
 * extra "all" tab with no department id is placed first and shows the whole list. The search
 * button opens the search screen, and the activity registers on the event bus for search results.
 */
package com.qy.material.ui.main.mine.masterapprentice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.masterapprentice.adapter.MAAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MAMainActivity extends BaseSearchActivity {
    public static MAMainActivity maMainActivity;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private MAAdapter mAdapter;
    private List<DepartmentBean> mDeptList;
    private String mDepartmentId;
    /**
     * Tab filtering reads this field, and it starts as an empty list. A tab chosen before the
     * employee response arrives therefore just shows no rows.
     */
    private List<EmployeeBean> mEmployeeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_a_main;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, MAMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Registers this activity for bus events such as the ResultEvent handled by onSearch.
        RxBusUtil.register(this);
        super.init();
        setStatusBarColor(R.color.light_gray);
        backbar.setIbRight(R.drawable.icon_search_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchResultActivity.startMe(mContext, "师徒关系");
            }
        });
        initView();
        // Neither request waits for the other. A tab selection filters whatever mEmployeeList
        // holds at that moment.
        getAllUser();
        getDepartment();
    }

    private void getAllUser() {
        Map<String, Object> map = new HashMap<>();
        // Without a department id the request map is empty, and the full response is shown.
        if (!TextUtils.isEmpty(mDepartmentId)) {
            map.put("departmentId", mDepartmentId);
        }
        getLifeObservable(ApiUtil.getApi().employeeList(map))
                .subscribe(new BaseObserver<List<EmployeeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<EmployeeBean> list) {
                        mEmployeeList = list;
                        // With a department set, the response is filtered again on the client,
                        // keeping only rows whose department id equals it.
                        if (!TextUtils.isEmpty(mDepartmentId)) {
                            List<EmployeeBean> departmentEmployee = new ArrayList<>();
                            for (EmployeeBean bean : mEmployeeList) {
                                if (bean.getDepartmentId().equals(mDepartmentId)) {
                                    departmentEmployee.add(bean);
                                }
                            }
                            mEmployeeList = departmentEmployee;
                        }
                        mAdapter.setNewData(mEmployeeList);
                    }
                });
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MAAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // Passes the tapped colleague's employee id and user name, which make the next screen load
        // that person's data instead of the current user's.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EmployeeBean item = (EmployeeBean) adapter.getData().get(position);
            MasterApprenticeActivity.startMe(mContext, item.getEmployeeId(),item.getUsername());
        });
    }

    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().threeDeptList())
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        initTab(list);
                    }
                });
    }


    private void initTab(List<DepartmentBean> result) {
        mDeptList = result;
        // Both indicator dimensions are zeroed; selection is shown instead by setCustomTab's bold
        // text and bottom drawable.
        tl.setTabMode(TabLayout.MODE_SCROLLABLE);
        tl.setSelectedTabIndicatorWidth(0);
        tl.setSelectedTabIndicatorHeight(0);
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                List<EmployeeBean> tempList = new ArrayList<>();
                // Tab positions line up with indices of result because the "all" entry is inserted
                // into the same list the tabs are built from. Position 0 is "all" with no id, so
                // getList returns every employee, and position 2 is the second real department.
                tempList = getList(result.get(tab.getPosition()).getDepartmentId());
                mAdapter.setNewData(tempList);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        DepartmentBean bean = new DepartmentBean();
        bean.setDepartmentName("全部");
        // mDeptList and result are the same list object, so this insertion also puts "all" at
        // index 0 of result. Both the loop below and onTabSelected read that list.
        mDeptList.add(0, bean);
        for (DepartmentBean deptBean : result) {
            // Every tab gets a custom text view in the unselected grey; setCustomTab restyles it
            // when the selection changes.
            MyTextView tvItem = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tvItem.setText(deptBean.getDepartmentName());
            tvItem.setTextColor(Color.parseColor("#999999"));
            tl.addTab(tl.newTab().setCustomView(tvItem));
        }
    }

    private List<EmployeeBean> getList(String departmentId) {
        //获取各个模块的人员信息
        //首先判断部门id是否为空 为空则直接返回所有人员
        if (TextUtils.isEmpty(departmentId)) {
            return mEmployeeList;
        } else {
            List<EmployeeBean> employeeList = new ArrayList<>();
            for (EmployeeBean bean : mEmployeeList) {
                //判断返回的数据中是否有被选中的部门的人员
                if (bean.getDepartmentId().equals(departmentId))
                    //若该人员在被选中的部门则添加该人员到展示列表中
                    employeeList.add(bean);
            }
            return employeeList;
        }
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        // Selected tabs get dark bold text with the indicator drawable below. Unselected tabs get
        // grey normal text and the blank drawable, passed the same size arguments.
        int colorRes = isSelected ? Color.parseColor("#222222") : Color.parseColor("#999999");
        int width = isSelected ? Typeface.BOLD : Typeface.NORMAL;

        MyTextView tvItem = (MyTextView) tab.getCustomView();
        // Tabs built in initTab already carry a custom view. A fresh one is inflated only for a
        // tab without one, and it is attached at the end.
        if (tvItem == null) {
            tvItem = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tvItem.setTextColor(colorRes);
        tvItem.setTypeface(null, width);
        if (isSelected)
            tvItem.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        else
            tvItem.setDrawableBottom(R.drawable.bg_null, 20, 0);

        if (tab.getCustomView() == null) {
            tab.setCustomView(tvItem);
        }
    }
    @Subscribe
    public void onSearch(ResultEvent event) {
        //判断是否是搜索入口对应的事件
        if (TextUtils.isEmpty(event.getType()) || !"search".equals(event.getType())) {
            return;
        }
        event.getData();
    }

}
