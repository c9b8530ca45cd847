/*
 * Shows payroll entries grouped by department, with one tab per department, filtered by a pay
 * cycle. On start it fetches the cycle list, defaults to the newest cycle, builds a year/cycle
 * picker and then requests payroll for that cycle. Picking another cycle stores its id and
 * requests again. Each payroll response rebuilds the tabs and mDeptList, and the selected tab's
 * position indexes mDeptList to choose which employees the adapter shows and counts. The toolbar
 * opens a revenue ranking screen and a search screen that receives the current cycle id.
 */
package com.qy.material.ui.main.mine.financial.wages;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseSearchActivity;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.material.ui.main.index.achievement.AchievementActivity;
import com.qy.material.ui.main.mine.financial.wages.adapter.PayrollListAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayrollListActivity extends BaseSearchActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_time)
    MyTextView tvTime;
    @BindView(R.id.tv_num)
    MyTextView tvNum;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Departments from the latest payroll response, in the same order as the tabs, so a tab
     * position indexes straight into this list.
     */
    private List<DepartmentBean> mDeptList = new ArrayList<>();
    private PayrollListAdapter mAdapter;
    private List<MonthCycleBean> timeData;
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Id of the chosen pay cycle. It is null until the cycle list loads, and when null or empty it
     * is left out of the payroll request.
     */
    private String cylcleId;
    /**
     * Keeps initTab from registering its tab listener more than once, because initTab runs again
     * on every payroll response.
     */
    private boolean mTabListenerAdded;


    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        // getAllData is not called here. getTimes starts it once the cycle list responds, on
        // success or error, so the first request can already carry the default cycle id.
        getTimes();
        initView();
    }

    private void getAllData() {
        Map<String, Object> map = new HashMap<>();
        // With no cycle chosen, the request map stays empty and payroll is requested without a
        // cycle filter.
        if (!TextUtils.isEmpty(cylcleId)) {
            map.put("cylcleId", cylcleId);
        }
        getLifeObservable(ApiUtil.getApi().payrollList(map))
                .subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DepartmentBean> list) {
                        initTab(list);
                        int position = mTl.getSelectedTabPosition();
                        // Guards against no selected tab (position -1) or a position past the new
                        // list; either case shows an empty list instead of throwing.
                        if (position >= 0 && position < mDeptList.size()) {
                            mAdapter.setNewData(mDeptList.get(position).getEmployeeEntityList());
                        } else {
                            mAdapter.setNewData(new ArrayList<>());
                        }
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // The employee count is wrapped in a teal font tag and followed by a unit
                        // character, so 7 employees renders as a teal 7 and then the unit.
                        String html = "<font color='#2E99A4'>" + mAdapter.getData().size() + "</font>人";
                        tvNum.setText(Html.fromHtml(html));
                    }
                });
    }

    private void initView() {

        backbar.setIbRight(R.drawable.icon_ranking, v -> RevenueListActivity.startMe(mContext));
        backbar.setTvRightIcon(R.drawable.icon_search_black, v -> {
            Bundle b = new Bundle();
            // The search screen gets the current cycle id, which may still be null if cycles have
            // not loaded.
            b.putString("cylcleId", cylcleId);
            SearchResultActivity.startMe(mContext, "工资列表", b);
        });

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PayrollListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        // Passes the clicked employee's user id and the current cycle id on to the achievement
        // screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> AchievementActivity.startMe(mContext,
                mAdapter.getData().get(position).getUserId(),cylcleId,1));

        tvTime.setOnClickListener(v -> {
            // mTimePicker stays null when the cycle list failed or was empty, so the tap then does
            // nothing.
            if (null != mTimePicker) {
                mTimePicker.show();
            }
        });
    }

    private void initTab(List<DepartmentBean> data) {
        mDeptList.clear();
        mDeptList.addAll(data);
        // Tabs are rebuilt from scratch on every response. Zero indicator width and height hide
        // the built-in indicator, leaving the bottom drawable set in setCustomTab as the selection
        // mark.
        mTl.removeAllTabs();
        mTl.setTabMode(0);
        mTl.setSelectedTabIndicatorWidth(0);
        mTl.setSelectedTabIndicatorHeight(0);
        // Registered only once; a second listener would run every selection handler twice.
        if (!mTabListenerAdded) mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Selecting a tab swaps the adapter to that department's employees and refreshes
                // the count; for example, tab 2 shows the employees of mDeptList.get(2).
                mAdapter.setNewData(mDeptList.get(tab.getPosition()).getEmployeeEntityList());
                String html = "<font color='#2E99A4'>" + mAdapter.getData().size() + "</font>人";
                tvNum.setText(Html.fromHtml(html));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mTabListenerAdded = true;
        for (DepartmentBean departmentBean : data) {
            // Each tab starts in the unselected grey style, and setCustomTab switches it to the
            // selected look when the listener fires.
            MyTextView tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setText(departmentBean.getDepartmentName());
            mTl.addTab(mTl.newTab().setCustomView(tv));
        }
    }

    // Selected tabs are bold and dark with an indicator drawable beneath the text
    private void setCustomTab(TabLayout.Tab tab, boolean isSelected) {
        int color;
        // Style 0 is Typeface.NORMAL and 1 is Typeface.BOLD, passed to setTypeface below.
        int fontStyle = 0;
        if (isSelected) {
            fontStyle = 1;
            color = Color.parseColor("#222222");
        } else {
            color = Color.parseColor("#666666");
        }
        MyTextView tv = (MyTextView) tab.getCustomView();
        // A tab without a custom view gets a freshly inflated text view, which is attached to the
        // tab at the end once styled.
        if (null == tv) {
            tv = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        tv.setTextColor(color);
        tv.setTypeface(null, fontStyle);
        if (isSelected) {
            tv.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            // Unselected tabs swap in a blank drawable with the same arguments rather than
            // removing the drawable.
            tv.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (null == tab.getCustomView()) {
            tab.setCustomView(tv);
        }
    }

    private void getTimes() {
        getLifeObservable(ApiUtil.getApi().cylcleList())
                .subscribe(new BaseObserver<List<MonthCycleBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MonthCycleBean> list) {
                        // Kept for the picker; may be null or empty.
                        timeData = list;
                        // Default to the latest cycle of the latest year
                        if (!Utils.isEmptyList(list)) {
                            MonthCycleBean res = list.get(list.size() - 1);
                            List<MonthCycleBean.NextListBean> nextList = res.getNextList();
                            // Assumes the newest year has at least one cycle, since get(size - 1)
                            // on an empty list throws.
                            MonthCycleBean.NextListBean nextListBean = nextList.get(nextList.size() - 1);
                            cylcleId = nextListBean.getId();
                            tvTime.setVisibility(View.VISIBLE);
                            // The label is the year, a year character, then the cycle name. It is
                            // made visible only once a default cycle exists.
                            tvTime.setText(res.getYears() + "年" + nextListBean.getName());
                        }
                        // Runs even for an empty list; initTimePicker then returns without
                        // building a picker.
                        initTimePicker(timeData);
                        getAllData();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // On failure, payroll is still loaded, without a cycle id.
                        getAllData();
                    }
                });
    }

    private void initTimePicker(List<MonthCycleBean> data) {
        // With no cycles, mTimePicker stays null.
        if (Utils.isEmptyList(data))
            return;
        PickerViewGroup pvGroup = new PickerViewGroup(mContext);
        PickerView pvYear = new PickerView(mContext);
        PickerView pvMonth = new PickerView(mContext);
        // Picking a year reloads the month picker with that year's cycles, while the month picker
        // starts with the first year's cycles.
        pvYear.setItems(data, item -> pvMonth.setItems(item.getNextList(), null));
        pvMonth.setItems(data.get(0).getNextList(), null);
        pvGroup.settlePickerView(pvYear, true);
        pvGroup.settlePickerView(pvMonth, true);
        mTimePicker = new BaseBottomSheetDialog(mContext, true)
                .setView(pvGroup)
                .setOnConfirmListener(() -> {
                    MonthCycleBean year = pvYear.getSelectedItem(MonthCycleBean.class);
                    MonthCycleBean.NextListBean month = pvMonth.getSelectedItem(MonthCycleBean.NextListBean.class);
                    // Confirm builds the label via getText, sets cylcleId to the chosen cycle and
                    // refetches payroll, which rebuilds the tabs.
                    tvTime.setText(year.getText() + "年" + month.getText());
                    cylcleId = month.getId();
                    getAllData();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payroll_list;
    }
}
