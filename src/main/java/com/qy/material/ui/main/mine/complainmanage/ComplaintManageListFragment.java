/*
 * Shows one status tab of managed complaints as a paged list built on RefreshLoadMoreFragment2,
 * which calls getApi with a page number and passes results through onGetDataSuccess. The page's
 * status comes from setType, and an optional userType comes from ResultEvent posts on the
 * "ComplaintManageFragment" tag. The list reloads when it is visible and a ComplaintEvent keyed
 * "Complaint" arrives. Tapping a row opens ComplaintManageDetailsActivity in complaint mode with
 * that row's id.
 */
package com.qy.material.ui.main.mine.complainmanage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyComplaintBean;
import com.qy.material.event.ComplaintEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.IntentReturn;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.complaint.adapter.MyComplaintAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 吐槽列表
 */
public class ComplaintManageListFragment extends RefreshLoadMoreFragment2<MyComplaintBean, MyComplaintAdapter> {
    /**
     * Tab index, set before the page is shown; 0 means no status filter.
     */
    private int mType;
    /**
     * User-type code last received while visible; it is null until then, which leaves the filter
     * out of requests.
     */
    private String userType;

    /**
     * Returns this so the pager host can create and configure a page in one expression.
     */
    public ComplaintManageListFragment setType(int type) {
        mType = type;
        return this;
    }

    @Override
    protected void init(View view) {
        // Paired with unRegister in onDestroy, so the subscriptions below last for the whole
        // fragment.
        RxBusUtil.register(this);
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                ComplaintManageDetailsActivity.startMe(mContext, "complaint", mAdapter.getData().get(position).getId()));
    }

    @Override
    protected void onGetDataSuccess(List<MyComplaintBean> myComplaintList) {
        // Set before the base class hands the rows to the adapter, so they bind in complaint mode.
        mAdapter.setType("complaint");
        super.onGetDataSuccess(myComplaintList);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Subscribe
    public void setRefresh(ComplaintEvent event) {
        // Only the visible page reloads; SuggestManageListFragment reacts to the same event type
        // with the key "Proposal".
        if (getUserVisibleHint()) {
            if (event.getIsRefresh().equals("Complaint")) {
                refreshList();
            }
        }
    }

    @Subscribe(tags = {@Tag("ComplaintManageFragment")})
    public void setRefresh(ResultEvent event) {
        // Hidden pages ignore the event and keep their previous userType until they receive one
        // while visible.
        if (getUserVisibleHint()) {
            userType = event.getType();
            refreshList();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    protected Observable<HttpResult<List<MyComplaintBean>>> getApi(int page) {
        HashMap<String, Object> filter = new HashMap<>();
        // Pages hold 15 rows. For example, tab 2 with a userType set sends limit 15, the page
        // number, contextStatus 2 and userType, while tab 0 with none sends only limit and page.
        filter.put("limit", 15);
        filter.put("page", page);
        if (mType != 0) {
            filter.put("contextStatus", mType);
        }
        if (!TextUtils.isEmpty(userType)) {
            filter.put("userType", userType);
        }
        return ApiUtil.getApi().getManageComplaintList(filter);
    }

    /**
     * Fetches page 1 with the same filters through getComplaint and replaces the adapter's data
     * outright, without going through the base class's paging.
     */
    private void getDate() {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("limit", 15);
        filter.put("page", 1);
        if (mType != 0) {
            filter.put("contextStatus", mType);
        }
        if (!TextUtils.isEmpty(userType)) {
            filter.put("userType", userType);
        }
        getLifeObservable(ApiUtil.getApi().getComplaint(filter)).subscribe(new BaseObserver<List<MyComplaintBean>>(mContext) {

            @Override
            public void receiveResult(List<MyComplaintBean> complaintBeans) {
                mAdapter.setNewData(complaintBeans);
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return for request code IntentReturn.Complaint reloads the list, whatever resultCode is.
        if (requestCode == IntentReturn.Complaint) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so the bus stops delivering events to this fragment.
        RxBusUtil.unRegister(this);
    }
}
