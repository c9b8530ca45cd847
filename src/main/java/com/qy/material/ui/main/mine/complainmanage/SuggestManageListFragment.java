/*
 * Shows one status tab of managed suggestions as a paged list through RefreshLoadMoreFragment2,
 * which asks getApi for each page and passes results to onGetDataSuccess. The tab index set by
 * setType selects the status filter. The visible page reloads on a ComplaintEvent keyed
 * "Proposal". Tapping a row opens ComplaintManageDetailsActivity in proposal mode.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.event.ComplaintEvent;
import com.qy.material.listener.IntentReturn;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.complaint.adapter.MyComplaintAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 建议列表
 */
public class SuggestManageListFragment extends RefreshLoadMoreFragment2<MyComplaintBean, MyComplaintAdapter> {
    private int mType;

    public SuggestManageListFragment setType(int type) {
        mType = type;
        return this;
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                ComplaintManageDetailsActivity.startMe(mContext, "proposal", mAdapter.getData().get(position).getId()));
    }

    @Override
    protected void onGetDataSuccess(List<MyComplaintBean> myComplaintList) {
        // Set before the rows reach the adapter, so they bind in proposal mode.
        mAdapter.setType("proposal");
        super.onGetDataSuccess(myComplaintList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected Observable<HttpResult<List<MyComplaintBean>>> getApi(int page) {
        HashMap<String, Object> filter = new HashMap<>();
        // Pages hold 15 rows. For example, tab 3 sends limit 15, the page number and contextStatus
        // 3, while tab 0 sends only limit and page.
        filter.put("limit", 15);
        filter.put("page", page);
        if (mType != 0) {
            filter.put("contextStatus", mType);
        }
        return ApiUtil.getApi().getManageList(filter);
    }

    @Subscribe
    public void getRefresh(ComplaintEvent event) {
        // Only the visible page reloads, and only for the "Proposal" key; the complaint list uses
        // "Complaint".
        if (getUserVisibleHint()) {
            if (event.getIsRefresh().equals("Proposal")) {
                refreshList();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return for request code IntentReturn.Proposal reloads the list, whatever resultCode is.
        if (requestCode == IntentReturn.Proposal) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus registration once the fragment is destroyed.
        RxBusUtil.unRegister(this);
    }
}
