/*
 * Lists employees grouped by department in tabs. The user can pull to refresh, filter by a keyword
 * that arrives as a search event on the bus, and tap an employee to open its permission screen.
 * Each load fetches the department list, keeps it in mList and rebuilds the tabs. Selecting a tab
 * swaps the adapter data for that department's employees. The bus registration made when the
 * layout is requested is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.permission;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DepartmentBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeePermissionFragment extends BaseFragment {
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @Override
    protected int getViewId() {
        // Registering here ties the subscription to view creation; onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.fragment_employee_permission;
    }

    @Override
    protected void init(View save) {
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a fresh adapter and reloads, so data changed on the permission screen
        // is fetched again when this screen comes back.
        initRV();
        getData();
    }

    private void initRV() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new EmployeePermissionAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's current data, which is the selected department's
            // employees.
            EmployeePermissionsActivity.startMe(mContext, mAdapter.getData().get(position).getUserId());
        });

        SinaRefreshView sinaHeadView = new SinaRefreshView(mContext);
        refreshLayout.setHeaderView(sinaHeadView);
        // Pull-down refresh only; the whole list comes from a single request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getData();
            }
        });
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        // Events arriving while the fragment is not shown are ignored.
        if (!isStateShow())
            return;
        // Only events typed "search" change the keyword; an empty keyword reloads the unfiltered
        // list.
        if (!TextUtils.isEmpty(resultEvent.getType()) && resultEvent.getType().equals("search")) {
            mKeywords = resultEvent.getData();
            getData();
        }
    }

    private void getData() {
        Map<String, Object> objectMap = new HashMap<>();
        // The keyword parameter is left out entirely when it is empty.
        if (!TextUtils.isEmpty(mKeywords))
            objectMap.put("keyword", mKeywords);
        getLifeObservable(ApiUtil.getApi().addressBookList(objectMap)).subscribe(new BaseObserver<List<DepartmentBean>>(mContext) {
            @Override
            public void receiveResult(List<DepartmentBean> list) {
                mList = list;
                initTab();
                // The refresh spinner is stopped on both success and error.
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void initTab() {

        // Old tabs and listeners are cleared first; otherwise each reload would add duplicate tabs
        // and stack another selection listener.
        mTl.removeAllTabs();
        mTl.clearOnTabSelectedListeners();

        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The listener is attached before tabs are added: TabLayout selects the first tab added to
        // an empty layout, which fires onTabSelected and loads that department's employees.
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // Tab positions match mList indices because tabs are added in list order.
                mAdapter.setNewData(mList.get(tab.getPosition()).getEmployeeEntityList());
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // With an empty list no tab is added and nothing is selected, so the adapter is cleared
        // here.
        if (mList.isEmpty())
            mAdapter.setNewData(new ArrayList<>());
        for (DepartmentBean model : mList)
        {
            MyTextView customView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            customView.setText(model.getDepartmentName());
            mTl.addTab(mTl.newTab().setCustomView(customView));
        }

        // Applies the selected look to the first tab directly; its list data come from the
        // selection callback.
        final TabLayout.Tab tab = mTl.getTabAt(0);
        if (tab != null) {
            setCustomTab(tab, true);
        }
    }

    /**
     * Selected tabs get bold text and the indicator drawable below; unselected tabs get normal
     * text and the bg_null drawable. A tab without a custom view is left unchanged.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean isSelect)
    {
        MyTextView customView = (MyTextView)tab.getCustomView();
        if (customView != null) {
            customView.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);

            if (isSelect)
                customView.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            else
                customView.setDrawableBottom(R.drawable.bg_null, 20, 0);

        }
    }

    /**
     * Departments from the last successful load, each holding its own employee list.
     */
    private List<DepartmentBean> mList;
    private String mKeywords;
    private EmployeePermissionAdapter mAdapter;

}
