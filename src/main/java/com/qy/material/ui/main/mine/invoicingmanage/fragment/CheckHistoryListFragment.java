/*
 * Shows a paged list of check history records, 15 per page, filtered by an audit state and an
 * optional keyword, and opens the check detail screen for a tapped row. The fragment builds each
 * page's request in getApi and clears the keyword after every successful load. It joins the RxBus
 * when its layout id is requested and leaves it in onDestroy. While it is visible to the user, a
 * refreshCheckHistory ResultEvent reloads the list.
 */
package com.qy.material.ui.main.mine.invoicingmanage.fragment;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CheckHistoryListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.main.mine.invoicingmanage.CheckDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckHistoryListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CheckHistoryListFragment extends RefreshLoadMoreFragment<CheckHistoryListBean, CheckHistoryListAdapter> {

    private String mKeywords;

    private int status;

    @Override
    protected int getViewId() {
        // Bus registration happens here, before init, and is paired with the unregister in
        // onDestroy, so the subscriber method below can receive events.
        RxBusUtil.register(this);
        return R.layout.fragment_check_history_list;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // The check id is read from the adapter's current data at click time, so the tapped row
        // resolves correctly after a refresh has replaced the list.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> CheckDetailActivity.startMe(mContext,mAdapter.getData().get(position).getCheckId()));
    }

    /**
     * A status of 0 means no audit-state filter. It must be set before a request is built to
     * affect that request.
     */
    public void setStatus(int status){
        this.status = status;
    }

    @Override
    protected Observable<HttpResult<List<CheckHistoryListBean>>> getApi(int page) {

        HashMap<String,Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page",page);
        // Example: status 2 on page 1 gives the map {limit=15, page=1, auditState=2}. With status
        // 0, the auditState key is omitted.
        if(status!=0){
            map.put("auditState",status);
        }
        if(!TextUtils.isEmpty(mKeywords)){
            map.put("keyword",mKeywords);
        }
        return ApiUtil.getApi().getCheckHistoryList(map);
    }

    @Override
    protected void onGetDataSuccess(List<CheckHistoryListBean> list) {
        super.onGetDataSuccess(list);
        // Clearing the keyword after each successful load means later page or refresh requests
        // leave out the keyword key unless it is set again.
        mKeywords = "";
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Both conditions are required: the type must match exactly, and the fragment's
        // user-visible hint must be true. A tab that is not shown ignores the event.
        if ("refreshCheckHistory".equals(event.getType()) && getUserVisibleHint()) {
            refreshList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
