/*
 * Lets the user pick employees, filtered by department tabs, and assigns them to a home id as
 * participants named by the project function. getLayoutId registers with RxBus and reads the
 * extras before init builds the list and requests departments. Once departments arrive, all
 * employees are requested and a tab is added for every department after a leading "全部" entry.
 * Checks live on the EmployeeBean objects of mEmployeeList, so tab filtering keeps them. Save
 * joins the checked ids, and RxBus "JoinPerson" events from search do the same; addJoinPerson then
 * posts the ids as JSON, posts a task RefreshEvent and finishes.
 */
package com.qy.material.ui.mainprocess;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.ParticipantBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.organization.adapter.EmployeeCheckAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc: 添加人员
 */
public class AddPersonnelActivity extends BaseSearchActivity {

    /**
     * Null until the department request returns. After initTab it is the same list object as that
     * result, with the "全部" entry at index 0, so tab positions index it directly.
     */
    private List<DepartmentBean> mDeptList;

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
    /**
     * Full employee list; tabs show this list or subsets of its beans, and the count, select-all
     * and save all read check state from here.
     */
    private List<EmployeeBean> mEmployeeList = new ArrayList<>();
    private boolean isMultiSelect;
    /**
     * Comma-separated employee ids to show as already checked, matched exactly against
     * getEmployeeId.
     */
    private String mSelectIds;
    private Bundle mBundle;
    private String mTag;
    private String mHomeId;
    private String mProjectFunctionName;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddPersonnelActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Besides choosing the layout, this registers for RxBus events and reads the extras; init
     * reads isMultiSelect and mProjectFunctionName, so they must be set here first.
     */
    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mSelectIds = mBundle.getString("selectIds");
            isMultiSelect = mBundle.getBoolean("isMultiSelect", false);
            mTag = mBundle.getString("tag");
            // startMe copies the bundle into the intent extras, so these come from the same values
            // as the bundle reads above.
            mHomeId = getIntent().getStringExtra("homeId");
            mProjectFunctionName =getIntent().getStringExtra("name");
        }
        return R.layout.activity_select_employee;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // The count bar appears only in multi-select mode; the select-all button stays hidden
        // either way.
        mLlMulti.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        mTvSelectAll.setVisibility(View.GONE);
        mActionBar.setIbRight(R.drawable.icon_search_black, v -> {
            SearchResultActivity.startMe(mContext, "选择员工", mBundle);
        });
        mTl.setVisibility(View.VISIBLE);
        mActionBar.setTvCenterText("分配"+mProjectFunctionName);
        initView();
        getDepartment();
    }

    private void getAllUser() {
        HashMap<String,Object> map=new HashMap<>();
        // The request map is empty, so no filter is sent.
        getLifeObservable(ApiUtil.getApi().employeeList(map)).subscribe(new BaseObserver<List<EmployeeBean>>(mContext) {
            @Override
            public void receiveResult(List<EmployeeBean> result) {
                mEmployeeList = result;
                if (!TextUtils.isEmpty(mSelectIds)) {
                    // For example "e1,e2" gives [e1, e2]; matching is exact, so "e1, e2" would
                    // miss e2 because of the space.
                    List<String> list = Arrays.asList(mSelectIds.split(","));
                    for (EmployeeBean bean : result) {
                        if (list.contains(bean.getEmployeeId())) {
                            bean.setChecked(true);
                        }
                    }
                }
                // Before departments are loaded everything is shown; otherwise the list is
                // filtered to the selected tab's department.
                if (mDeptList == null) {
                    mAdapter.setNewData(mEmployeeList);
                } else {
                    mAdapter.setNewData(getList(mDeptList.get(mTl.getSelectedTabPosition()).getDepartmentId()));
                }
            }
        });
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EmployeeCheckAdapter(new ArrayList<EmployeeBean>()).setMultiSelect(isMultiSelect);
        mRv.setAdapter(mAdapter);
        // Every check toggle refreshes the selected count.
        mAdapter.setOnItemCheckListener((position, b) -> setCheckedNum());
    }

    /**
     * desc: 部门
     */
    private void getDepartment() {
        getLifeObservable(ApiUtil.getApi().threeDeptList()).subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
            @Override
            public void receiveResult(List<DepartmentBean> result) {
                // Employees are requested first, then tabs are built from the departments.
                getAllUser();
                initTab(result);
            }
        });
    }

    private void initTab(List<DepartmentBean> result) {
        mDeptList = result;
        mTl.setTabMode(0);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // result is the list that becomes mDeptList, so after the prepend below a tab's
                // position maps straight to its department, with 0 being the "全部" entry.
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
        // Added before the loop, so the first tab created is "全部" and later tabs follow the
        // departments in response order; this entry sets only a name.
        mDeptList.add(0, new DepartmentBean().setDepartmentName("全部"));
        for (DepartmentBean bean : result) {
            MyTextView tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tv.setText(bean.getDepartmentName());
            tv.setTextColor(Color.parseColor("#666666"));
            mTl.addTab(mTl.newTab().setCustomView(tv));
        }
    }

    /**
     * An empty id returns mEmployeeList itself; any other id builds a new list holding the same
     * bean objects, so checks made in a filtered tab stay on the full list.
     */
    private List<EmployeeBean> getList(String departmentId) {
        if (TextUtils.isEmpty(departmentId)) {
            return mEmployeeList;
        }
        List<EmployeeBean> list = new ArrayList<>();
        for (EmployeeBean bean : mEmployeeList) {
            if (bean.getDepartmentId().equals(departmentId)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Restyles a tab's custom view: selected tabs get bold #222222 text with the indicator
     * drawable below, and unselected ones get normal #666666 text with bg_null.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        int color;
        int type;
        if (isSelect) {
            color = Color.parseColor("#222222");
            type = Typeface.BOLD;
        } else {
            color = Color.parseColor("#666666");
            type = Typeface.NORMAL;
        }

        MyTextView customView = (MyTextView)tab.getCustomView();
        if(customView == null){
            customView = (MyTextView)LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        customView.setTextColor(color);
        customView.setTypeface(null, type);
        if (isSelect) {
            customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            customView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        // Only a view inflated here needs attaching; an existing custom view was changed in place.
        if (tab.getCustomView() == null) {
            tab.setCustomView(customView);
        }
    }

    /**
     * Counts over the whole employee list, not the visible tab: 2 checked in one department and 1
     * in another shows 已选择 3人.
     */
    private void setCheckedNum() {
        List<EmployeeBean> list = getCheckedList();
        String text = "已选择 <font color='#2E99A4'>" + list.size() + "</font>人";
        mTvSelectNum.setText(Html.fromHtml(text));
    }

    @OnClick({R.id.bt_save, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Toggles the button state and applies it to every employee in the full list,
                // whichever tab is shown.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                for (EmployeeBean bean : mEmployeeList) {
                    bean.setChecked(mTvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
            case R.id.bt_save:
                List<EmployeeBean> list = getCheckedList();
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                // Each id is followed by a comma, e.g. e1 and e2 give "e1,e2,", and the last comma
                // is then dropped to give "e1,e2".
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    ids.append(list.get(i).getEmployeeId()).append(",");
                }
                if(ids.length()>1){
                    ids.deleteCharAt(ids.length()-1);
                }
                //ids 是选中人员的id集合
                addJoinPerson(ids.toString());
                break;
            default:
        }
    }

    private List<EmployeeBean> getCheckedList() {
        List<EmployeeBean> list = new ArrayList<>();
        if (mEmployeeList != null) {
            for (EmployeeBean bean : mEmployeeList) {
                if (bean.isChecked()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * A single employee sent from search; it is acted on only while isTop() is true.
     */
    @Subscribe(tags = {@Tag("JoinPerson")})
    public void joinPerson(EmployeeBean bean) {
        if (isTop()) {
            addJoinPerson(bean.getEmployeeId());
        }
    }
    /**
     * Shares the tag with joinPerson; RxBus picks the handler by the event's type, so ResultEvent
     * posts land here.
     */
    @Subscribe(tags = {@Tag("JoinPerson")})
    public void joinPersons(ResultEvent event) {
        if (event != null) {
            // Only selectUser events count: the data is a JSON employee array whose ids are joined
            // the same way as on save.
            if ("selectUser".equals(event.getType())) {
                Type type = new TypeToken<List<EmployeeBean>>() {
                }.getType();
                List<EmployeeBean> beanList = GsonUtil.parseJsonToList(event.getData(),type);
                StringBuilder ids = new StringBuilder();
                for (int i=0;i<beanList.size();i++){
                    ids.append(beanList.get(i).getEmployeeId()).append(",");
                }
                if(ids.length()>1){
                    ids.deleteCharAt(ids.length()-1);
                }
                if (isTop()) {
                    addJoinPerson(ids.toString());
                }
            }
        }
    }
    /**
     * Splits the joined ids back apart and makes one ParticipantBean per id with mHomeId and
     * mProjectFunctionName; "e1,e2" gives two beans, and an empty string posts an empty array.
     */
    private void addJoinPerson(String employees){
        List<ParticipantBean> beans = new ArrayList<>();
        if (!TextUtils.isEmpty(employees)) {
            String emp[] = employees.split(",");
            for (int i=0;i<emp.length;i++){
                beans.add(new ParticipantBean(mHomeId,mProjectFunctionName,emp[i]));
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(beans));
        getLifeObservable(ApiUtil.getApi().addProjectByHomeId(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                RxBusUtil.postEvent(new RefreshEvent(true,"task"));
                ToastUtils.show("分配成功");
                finish();
            }

            // A response that cannot be parsed is handled like success: same refresh event, toast
            // and finish.
            @Override
            public void onJsonParseError() {
                super.onJsonParseError();
                RxBusUtil.postEvent(new RefreshEvent(true,"task"));
                ToastUtils.show("分配成功");
                finish();
            }
        });
    }

    /**
     * Pairs with the register call in getLayoutId.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
