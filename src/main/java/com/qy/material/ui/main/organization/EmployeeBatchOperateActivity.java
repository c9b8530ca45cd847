/*
 * Lets the user select employees from tabbed lists and then apply the action named on tv_move_to:
 * move, transfer or share. There is an "全部" tab plus one tab per department. Loading is chained:
 * departments are fetched first, then the employee list (optionally filtered by the search
 * keyword), and only then are the pager and tabs built. List fragments post check changes over
 * RxBus under the "checkedUser" tag. The current selection is kept in mSelectedList, and every
 * employee whose state changed is kept in mChangedList. The action label, the select mode and the
 * permission ids come from the launching Bundle.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeBatchOperateActivity extends BaseSearchActivity {

    @BindView(R.id.tv_selected_num)
    TextView mTvSelectedNum;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.action_bar)
    BackActionBar mBackActionBar;
    @BindView(R.id.tv_move_to)
    TextView mTvMoveTo;
    private List<EmployeeBean> mSelectedList = new ArrayList<>();// 全部已选择的人
    private List<EmployeeBean> mChangedList = new ArrayList<>();// 全部已修改选择的人
    private List<DepartmentBean> mTitleList;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Comma-joined employee ids from the most recent moveTo.
     */
    private String mUersIds;
    /**
     * Intent extras. This is null when the screen is started through startMe(Context). transfer
     * and share read their permission ids from it.
     */
    private Bundle mBundle;
    /**
     * Defaults to true. A bundle's isMultiSelect value overrides it, and it is passed on to every
     * list fragment.
     */
    private boolean isMultiSelect = true;// 多选

    public static void startMe(Context context) {
        Intent intent = new Intent(context, EmployeeBatchOperateActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EmployeeBatchOperateActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mBundle = getIntent().getExtras();
        return R.layout.activity_employee_batch_operate;
    }

    @Override
    protected void init() {
        super.init();
        if (mBundle != null) {
            if (mBundle.containsKey("action")) {
                // This label also decides what dispatch runs. Without an "action" key, the label
                // keeps its layout text.
                mTvMoveTo.setText(mBundle.getString("action"));
            }
            isMultiSelect = mBundle.getBoolean("isMultiSelect", true);
        }

        setStatusBarBlack(); // 沉浸式状态栏--文字变黑
        // Search forwards the bundle when there is one, and otherwise opens the same search screen
        // without it.
        mBackActionBar.setIbRight(R.drawable.icon_search_black, view -> {
            if (mBundle != null) {
                SearchResultActivity.startMe(mContext,"组织架构员工",mBundle);
            }else
            SearchResultActivity.startMe(mContext,"组织架构员工");
        });
        // Shows 0 before any data has loaded.
        setCheckedNum();
        getDepartment();
    }

    private void getDepartment() {
        // Departments must arrive first, because initView iterates mTitleList to build tabs.
        getLifeObservable(ApiUtil.getApi().threeDeptList()).subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
            @Override
            public void receiveResult(List<DepartmentBean> result) {
                mTitleList = result;
                getAllUser();
            }
        });
    }

    private void setCheckedNum() {
        // Rendered as HTML. Example: 3 selected shows "已选择 3 人" with the 3 in #2E99A4.
        String numContent = "已选择 <font color='#2E99A4'>" + mSelectedList.size() + "</font> 人";
        mTvSelectedNum.setText(Html.fromHtml(numContent));
    }


    @Subscribe()
    public void onSearch(ResultEvent resultEvent) {
        // A search replaces the inherited mKeywords and reloads, rebuilding every tab from the new
        // result.
        if (!TextUtils.isEmpty(resultEvent.getType()) && "search".equals(resultEvent.getType())) {
            mKeywords = resultEvent.getData();
            getAllUser();
        }
    }

    private void getAllUser() {
        Map<String, Object> param = new HashMap<>();
        // An empty keyword simply leaves the parameter out.
        if (!TextUtils.isEmpty(mKeywords)) {
            param.put("keyword", mKeywords);
        }
        getLifeObservable(ApiUtil.getApi().employeeList(param)).subscribe(new BaseObserver<List<EmployeeBean>>(mContext) {
            @Override
            public void receiveResult(List<EmployeeBean> result) {
                initView(result);
            }
        });
    }

    // 初始化组件
    private void initView(List<EmployeeBean> userListBean) {
        // Titles and fragments are built in step so their indexes match: index 0 holds every
        // employee, and index i holds the department at mTitleList[i-1]. The fragment list is
        // cleared first because each search rebuilds the pager with a new adapter.
        List<String> titles = new ArrayList<>();
        titles.add("全部");

        mFragmentList.clear();
        mFragmentList.add(new EmployeeListFragment().setList(userListBean).setMultiSelect(isMultiSelect));

        for (DepartmentBean departmentBean : mTitleList) {
            titles.add(departmentBean.getDepartmentName());
            mFragmentList.add(new EmployeeListFragment().setList(getList(departmentBean.getDepartmentId(), userListBean)).setMultiSelect(isMultiSelect));
        }

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragmentList, titles);

        mVp.setAdapter(pagerAdapter);
        mTl.setupWithViewPager(mVp);

        // 设置tab适应内容
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);


        mTl.setSelectedTabIndicatorWidth(0);  // 不显示tab指示器
        mTl.setSelectedTabIndicatorHeight(0);  // 不显示tab指示器

        /*构造自定义的Tab*/
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /*构造自定义的Tab*/
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Keeps the employees whose departmentId equals depId, in their original order. Every employee
     * must carry a non-null department id, because equals is called on it.
     */
    private List<EmployeeBean> getList(String depId, List<EmployeeBean> userListBean) {
        List<EmployeeBean> newList = new ArrayList<>();

        for (EmployeeBean employeeBean : userListBean) {
            if (employeeBean.getDepartmentId().equals(depId)) {
                newList.add(employeeBean);
            }
        }

        return newList;
    }

    /**
     * Inflates item_tab_text only when the tab has no custom view yet, and reuses it afterwards. A
     * selected tab gets dark bold text with icon_tab_indicator underneath. Other tabs get grey
     * normal text with bg_null in the same spot. This drawn indicator replaces the built-in one
     * hidden in initView.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean checked) {
        int tabColor;
        int typefaceStyle;
        if (checked) {
            tabColor = Color.parseColor("#222222");
            typefaceStyle = Typeface.BOLD;
        } else {
            tabColor = Color.parseColor("#999999");
            typefaceStyle = Typeface.NORMAL;
        }

        MyTextView tabTextView = (MyTextView) tab.getCustomView();
        if (tabTextView == null) {
            tabTextView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }

        tabTextView.setText(tab.getText());
        tabTextView.setTextColor(tabColor);
        tabTextView.setTypeface(null, typefaceStyle);
        if (checked) {
            tabTextView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            tabTextView.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }

        if (tab.getCustomView() == null) {
            tab.setCustomView(tabTextView);
        }
    }

    /**
     * Only tv_move_to is acted on; clicks on other bound ids fall through.
     */
    @OnClick({2131364932, R.id.tv_move_to})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_move_to) {
            dispatch(mTvMoveTo.getText().toString());
        }
    }

    private void dispatch(String text) {
        // Matches the button's visible text exactly; any other label does nothing.
        switch (text) {
            case "移至":
                moveTo();
                break;
            case "转让":
                transfer();
                break;
            case "共享":
                share();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the bundle's applicationPermissionId and employeeId together with the selected ids. On
     * success, a tips dialog is shown whose callback finishes the screen.
     */
    private void transfer() {
        getLifeObservable(ApiUtil.getApi().transferPermission(
                mBundle.getString("applicationPermissionId"),
                mBundle.getString("employeeId"),
                getSelectIds())
        ).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                DialogHelper.showTipsDialog(EmployeeBatchOperateActivity.this.mContext, "转让成功", "", () -> finish());
            }
        });
    }

    /**
     * Unlike moveTo, there is no empty-selection check. An empty selection is sent as an empty id
     * string.
     */
    private void share() {
        getLifeObservable(ApiUtil.getApi().sharePermission(
                mBundle.getString("applicationPermissionId"),
                getSelectIds())
        ).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                DialogHelper.showTipsDialog(EmployeeBatchOperateActivity.this.mContext, "共享成功", "", () -> finish());
            }
        });
    }

    /**
     * Example: selected ids 5 and 9 give "5,9". The trailing comma is removed only when something
     * was appended, so no selection gives "".
     */
    private String getSelectIds() {
        StringBuilder ids = new StringBuilder();
        for (EmployeeBean bean : mSelectedList) {
            ids.append(bean.getEmployeeId()).append(",");
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    private void moveTo() {
        // This guard must stay: the deleteCharAt calls below would throw on empty builders.
        if (mSelectedList.size() == 0) {
            ToastUtil.showShortToast("请至少选择一个");
            return;
        }
        StringBuilder uerIds = new StringBuilder();
        StringBuilder depIds = new StringBuilder();
        for (EmployeeBean bean : mSelectedList) {
            uerIds.append(bean.getEmployeeId()).append(",");
            depIds.append(bean.getDepartmentId()).append(",");
        }
        uerIds.deleteCharAt(uerIds.length() - 1);
        depIds.deleteCharAt(depIds.length() - 1);
        mUersIds = uerIds.toString();
        // Only the joined employee ids are handed to BatchMoveToActivity.
        BatchMoveToActivity.startMe(mContext, mUersIds);
    }

    @Subscribe(tags = {@Tag("checkedUser")})
    public void itemChecked(EmployeeBean employeeBean) {
        // 勾选的全部保存到mSelectedList
        if (employeeBean.isChecked()) {
            // contains, remove and indexOf all go through EmployeeBean.equals, so that method
            // decides whether two beans count as the same person.
            if (!mSelectedList.contains(employeeBean)) {
                mSelectedList.add(employeeBean);
            }
        } else {
            mSelectedList.remove(employeeBean);
        }

        // 把改变selected的都保存到changeList
        if (!mChangedList.contains(employeeBean)) {
            mChangedList.add(employeeBean);
        } else {
            // An employee already tracked here has its stored entry updated to the latest checked
            // state instead of being added twice.
            mChangedList.get(mChangedList.indexOf(employeeBean)).setChecked(employeeBean.isChecked());
        }
        setCheckedNum();
    }

    /**
     * Returns the live list itself, so callers see later changes.
     */
    public List<EmployeeBean> getChangedList() {
        return mChangedList;
    }
}
