/*
 * Lists departments as an expandable tree and opens the task setting screen for a tapped row.
 * getDeptList fetches the departments, dealDepartmentData marks each node with its level and
 * attaches its children as sub items, and the adapter then shows the tree fully expanded. The
 * screen registers with RxBus while its layout is requested. It reloads the tree when a
 * ResultEvent of type "addTaskRefresh" arrives and unregisters in onDestroy.
 */
package com.qy.material.ui.main.mine.performance;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PerformanceDepartmentTaskBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.performance.adapter.PerformanceDepartmentTaskAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * description:部门任务设置
 */
public class PerformanceDepartmentTaskActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PerformanceDepartmentTaskAdapter mAdapter;

    /**
     * Delivered through RxBus; any other or empty event type is ignored, and the emptiness check
     * runs first so equals is never called on a null type.
     */
    @Subscribe
    public void onGetData(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType()) && event.getType().equals("addTaskRefresh")) {
         getDeptList();
         }
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PerformanceDepartmentTaskAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's department id to the task setting screen.
                PerformanceTaskSettingActivity.startMe(mContext, mAdapter.getData().get(position).getDepartmentId());
            }
        });
        getDeptList();
    }

    private void getDeptList() {
        getLifeObservable(ApiUtil.getApi().getSelectDeapart()).subscribe(new BaseObserver<List<PerformanceDepartmentTaskBean>>(mContext) {
            @Override
            public void receiveResult(List<PerformanceDepartmentTaskBean> result) {
                // The tree is rebuilt from each response, so a refresh event replaces the whole
                // tree rather than merging into it.
                mAdapter.setNewData(dealDepartmentData(result));
                // Must follow setNewData so that child rows are expanded in the newly set list.
                mAdapter.expandAll();
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
        });
    }

    /**
     * 转化树形结构
     */
    private List<PerformanceDepartmentTaskBean> dealDepartmentData(List<PerformanceDepartmentTaskBean> data) {
        // Changes the fetched beans in place and returns the same top-level beans in their
        // original order, each now typed and carrying its children.
        List<PerformanceDepartmentTaskBean> list = new ArrayList<>();
        for (PerformanceDepartmentTaskBean item : data) {
            // item types: 0 = top level, 1 = second level, 2 = third level
            item.setItemType(0);
            if (item.getDepartTeamTaskVOS() != null) {
                List<PerformanceDepartmentTaskBean> child1 = new ArrayList<>();
                for (PerformanceDepartmentTaskBean subItem : item.getDepartTeamTaskVOS()) {
                    if (subItem.getDepartTeamTaskVOS() != null) {
                        List<PerformanceDepartmentTaskBean> child2 = new ArrayList<>();
                        for (PerformanceDepartmentTaskBean subSubItem : subItem.getDepartTeamTaskVOS()) {
                            subSubItem.setItemType(2);
                            child2.add(subSubItem);
                        }

                        // Third-level nodes get no sub items of their own, so the tree is at most
                        // three levels deep.
                        subItem.setSubItems(child2);
                        subItem.setItemType(1);
                        child1.add(subItem);
                    }
                    item.setSubItems(child1);
                }
            }
            list.add(item);
        }

        return list;
    }

    @Override
    protected int getLayoutId() {
        // Registers with RxBus when the base class asks for the layout, so refresh events can
        // reach onGetData; onDestroy unregisters before the base teardown.
        RxBusUtil.register(this);
        return R.layout.activity_performance_department_task;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
