/*
 * Shows one page of the user's complaints, filtered by the status index given to setType, in
 * MyComplaintAdapter. The rows are fetched 15 per page through the refresh and load-more flow of
 * RefreshLoadMoreFragment. Tapping a row opens MyComplaintDetailsActivity in complaint mode, and
 * the tv_proposal image opens ComplaintsSuggestionsActivity with the tag Complaint. The list
 * reloads when a ComplaintEvent tagged Complaint arrives while this page is visible, or when a
 * result comes back with request code IntentReturn.Complaint. Registration with RxBus in init is
 * paired with its removal in onDestroy.
 */
package com.qy.material.ui.main.mine.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.event.ComplaintEvent;
import com.qy.material.listener.IntentReturn;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.mine.complaint.adapter.MyComplaintAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MyComplaintListFragment extends RefreshLoadMoreFragment<MyComplaintBean, MyComplaintAdapter> {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tv_proposal)
    ImageView tvProposal;

    private int mType;

    /**
     * Stores the type both in the field and in the arguments, and returns this so the call can
     * follow construction; init reads the copy kept in the arguments.
     */
    public MyComplaintListFragment setType(int type) {
        this.mType = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_complaint_list;
    }

    @Override
    protected void init(View view) {
        RxBusUtil.register(this);
        // A fragment that the pager restores gets its type back from its arguments.
        mType = requireArguments().getInt("type");
        super.init(view);
        // position indexes the adapter's current data, so the id passed on is that of the row
        // tapped.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> MyComplaintDetailsActivity.startMe(mContext, "complaint", mAdapter.getData().get(position).getId()));
    }

    @Override
    protected void onGetDataSuccess(List<MyComplaintBean> myComplaintBean) {
        // Puts the adapter in complaint mode before the base class receives the rows.
        mAdapter.setType("complaint");
        super.onGetDataSuccess(myComplaintBean);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected Observable<HttpResult<List<MyComplaintBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // Type 0 omits contextStatus, so all statuses come back. For example, type 2 on page 3
        // sends limit=15, page=3 and contextStatus=2.
        params.put("limit", 15);
        params.put("page", page);
        if (mType != 0) {
            params.put("contextStatus", mType);
        }
        return ApiUtil.getApi().getComplaint(params);
    }

    @OnClick(R.id.tv_proposal)
    public void onClick() {
        ComplaintsSuggestionsActivity.startMe(mContext, "Complaint");
    }

    @Subscribe
    public void setRefresh(ComplaintEvent event) {
        // Every created page is registered, so without this check one event would reload them all;
        // only the page the user is looking at refreshes.
        if (this.getUserVisibleHint()) {
            if (event.getIsRefresh().equals("Complaint")) {
                refreshList();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code IntentReturn.Complaint causes a reload here.
        if (requestCode == IntentReturn.Complaint) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
