/*
 * One page of the change-order list, filtered by the status of its tab and by a change type
 * broadcast from the host activity. getApi builds the paged query from both filters. After each
 * load, the page posts its item count on the "changeOrder" tag. Bus events let only the visible
 * page reload, or patch the row last tapped after a detail screen reports back. Taps route cost
 * changes to one detail screen and all other types through a server lookup.
 */
package com.qy.material.ui.mainprocess.change;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.change.adapter.SupplierChangeOrderListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 变更单列表
 */
public class ChangeOrderListFragment extends SearchFragment<ChangeOrderBean, SupplierChangeOrderListAdapter> {

    /**
     * Set by the host through setStatus before loading; 0 means no status filter.
     */
    private int mStatus;
    private String mType;
    /**
     * Index of the last tapped row; onRefresh edits or removes this row.
     */
    private int mCurPosition;

    @Override
    protected Observable<HttpResult<List<ChangeOrderBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        // homeId comes from shared preferences, not from the host's intent extra.
        params.put("homeId",  SpUtil.getValue("homeId"));
        if (!TextUtils.isEmpty(mType)) {
            params.put("changeType", mType);
        }
        if (mStatus != 0) {
            params.put("changeStatus", mStatus);
        }
        return ApiUtil.getApi().getEchoChangeOrderListSup(params);
    }

    @Override
    protected int getViewId() {
        // Registration happens here and is paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_change_order;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        canLoadMore = false;
        super.init(view);
        initView();
    }

     private void initView() {
            // Change type "4" opens the cost-change detail directly. Other types first ask the
            // server for a value and pass it on with the id.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                mCurPosition = position;
                ChangeOrderBean data = mAdapter.getData().get(position);
                if (data != null) {
                    if ("4".equals(data.getChangeType())) {
                        SupplierChangeCostDetailActivity.startMe(mContext, data.getId());
                    } else {
                        getJumpTypeOrder(data.getId());
                    }
                }
            });
        }

        private void getJumpTypeOrder(String constructionId) {
            getLifeObservable(ApiUtil.getApi().getJumpTypeOrderSup(constructionId)).subscribe(new BaseObserver<String>(mContext) {
                @Override
                public void receiveResult(String data) {
                   ChangeConstructionActivity.startMe(mContext,data,constructionId);

                }
            });
        }

    @Override
    protected void getCount(int count) {
        super.getCount(count);
    }

    @Override
    protected void onGetDataSuccess(List<ChangeOrderBean> data) {
        super.onGetDataSuccess(data);
        // Runs after super so the count is the number of rows now in the adapter, not a server
        // total.
        RxBusUtil.postEvent("changeOrder", new ResultEvent("" + mAdapter.getData().size()));

    }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(mContext);
        }


    @Subscribe
    public void onGetData(ResultEvent event) {
        if ("refresh".equals(event.getType())) {
            //当前viewpager的item在前台是展示的
            if (getUserVisibleHint()) {
                refreshList();
            }
        }
    }

    @Subscribe(tags = @Tag("change_refresh"))
    public void onRefresh(ResultEvent event) {
        if ("refresh".equals(event.getType())) {
            if (getUserVisibleHint()) {
                // On status tabs 1 and 2 the tapped row is removed. On other tabs its type, status
                // and total price are replaced with the event's data, title and extra.
                if(mStatus == 1 || mStatus==2){
                    mAdapter.remove(mCurPosition);
                    mAdapter.notifyItemRemoved(mCurPosition);
                } else {
                    ChangeOrderBean bean = mAdapter.getData().get(mCurPosition);
                    bean.setChangeType(event.getData());
                    bean.setChangeStatus(event.getTitle());
                    bean.setChangeTotalPrice(event.getExtra());
                    mAdapter.notifyItemChanged(mCurPosition);
                }
            }
        }
    }



    public void setStatus(int position) {
        // The position is stored as the status; it takes effect on the next load.
        mStatus = position;
    }

    @Subscribe(tags = @Tag("changeOrderType"))
    public void setRefresh(ResultEvent event) {
        // The type is stored even on hidden pages, so their next load uses it; only the visible
        // page reloads at once.
        mType = event.getType();
        if (getUserVisibleHint()) {
            refreshList();
        }
    }
}
