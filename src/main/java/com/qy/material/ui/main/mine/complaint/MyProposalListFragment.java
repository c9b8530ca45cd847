/*
 * Shows one page of the user's proposals, fetched through getSuggestionList 15 per page. A
 * non-zero type from setType is sent as contextStatus. Tapping a row opens
 * MyComplaintDetailsActivity in proposal mode, and the tv_proposal image opens
 * ComplaintsSuggestionsActivity with the tag Proposal. The page reloads on a ComplaintEvent tagged
 * Proposal while it is visible, or on a result with request code IntentReturn.Proposal. It
 * registers with RxBus in getViewId and unregisters in onDestroy.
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

public class MyProposalListFragment extends RefreshLoadMoreFragment<MyComplaintBean, MyComplaintAdapter> {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.tv_proposal)
    ImageView tvProposal;

    private int mType;

    /**
     * Keeps the type in both the field and the arguments, so init can restore it from the
     * arguments.
     */
    public MyProposalListFragment setType(int type) {
        this.mType = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getViewId() {
        // This registration is paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_my_proposal_list;
    }

    @Override
    protected void init(View view) {
        // A fragment that the pager restores gets its type back from its arguments.
        mType = requireArguments().getInt("type");
        // mType is set before super.init, so any request built during that call carries the right
        // filter.
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                MyComplaintDetailsActivity.startMe(mContext, "proposal", mAdapter.getData().get(position).getId()));
    }

    @Override
    protected void onGetDataSuccess(List<MyComplaintBean> myComplaintBean) {
        // Puts the adapter in proposal mode before the base class receives the rows.
        mAdapter.setType("proposal");
        super.onGetDataSuccess(myComplaintBean);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected Observable<HttpResult<List<MyComplaintBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        // Type 0 sends no contextStatus. For example, type 3 on page 1 sends limit=15, page=1 and
        // contextStatus=3.
        if (mType != 0) {
            params.put("contextStatus", mType);
        }
        return ApiUtil.getApi().getSuggestionList(params);
    }

    @OnClick(R.id.tv_proposal)
    public void onClick() {
        // The tag passed here is the same string that getRefresh matches.
        ComplaintsSuggestionsActivity.startMe(mContext, "Proposal");
    }

    @Subscribe
    public void getRefresh(ComplaintEvent event) {
        // Only the visible page reacts, so one event reloads a single page instead of every
        // registered one.
        if (this.getUserVisibleHint()) {
            if (event.getIsRefresh().equals("Proposal")) {
                refreshList();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code IntentReturn.Proposal reloads this list.
        if (requestCode == IntentReturn.Proposal) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
