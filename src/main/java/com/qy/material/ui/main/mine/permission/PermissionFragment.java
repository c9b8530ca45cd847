/*
 * Shows the company's permission list as a two-level expandable list, reloaded on every resume and
 * on pull-to-refresh. getDetail fetches the permissions, dealData regroups them into header rows
 * with child rows, and the adapter renders the result with the first group expanded. Tapping a
 * child row opens the employee list for that permission. Load-more is turned off, so the whole
 * list arrives in one request.
 */
package com.qy.material.ui.main.mine.permission;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PermissionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限
 */
public class PermissionFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PermissionListAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
    }

    /**
     * Each resume builds a fresh adapter with its click listener before fetching, so mAdapter is
     * set by the time the response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        initRV();
        getDetail();
    }

    private void initRV() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setBackgroundColor(Color.WHITE);
        mAdapter = new PermissionListAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PermissionBean bean = mAdapter.getData().get(position);
            // Only child rows (item type 1) open the employee list; header rows expand or collapse
            // through the adapter's own click handling.
            if (bean.getItemType() == 1) {
                PermissionEmployeeListActivity.startMe(mContext, bean.getId());
            }

        });

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDetail();
            }
        });
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().companyPermissionsList())
                .subscribe(new BaseObserver<List<PermissionBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PermissionBean> result) {
                        mAdapter.setNewData(dealData(result));
                        // An empty result still yields the catch-all group from dealData, but that
                        // group is left collapsed.
                        if (result.size() > 0) {
                            mAdapter.expand(0);
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // The refresh indicator is stopped on failure too; without this the
                        // pull-to-refresh spinner would keep running.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Entries of type 2 become headers (item type 0), and their children become item-type-1
     * sub-items, with only the final child flagged last. Every other entry becomes a child of one
     * extra header, which is always appended at the end. For example, [A(type 2, children c1, c2),
     * B(type 1)] gives [A{c1, c2 last}, other{B}].
     */
    private List<PermissionBean> dealData(List<PermissionBean> result) {
        List<PermissionBean> list = new ArrayList<>();
        PermissionBean otherBean = new PermissionBean();
        otherBean.setItemType(0).setName("其他权限");
        for (PermissionBean bean : result) {
            if (bean.getType() == 2) {
                bean.setItemType(0);
                for (int i = 0; i < bean.getChildrenLists().size(); i++) {
                    PermissionBean permissionBean = bean.getChildrenLists().get(i);
                    permissionBean.setLast(i == bean.getChildrenLists().size() - 1);
                    permissionBean.setItemType(1);
                    bean.addSubItem(permissionBean);
                }
                list.add(bean);
            }else {
                bean.setItemType(1);
                otherBean.addSubItem(bean);
            }
        }
        list.add(otherBean);
        return list;
    }
}
