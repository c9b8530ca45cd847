/*
 * Lists change orders matching a project-name keyword. It uses the same request, adapter and row
 * taps as MineChangeOrderFragement, but with no type or status filter. Rows arrive only through
 * RxBus: a search event stores the keyword in mKeywords and reloads, and a clear event empties the
 * keyword and the list without a request.
 */
package com.qy.material.ui.main.mine.change;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.change.ChangeConstructionActivity;
import com.qy.material.ui.mainprocess.change.SupplierChangeCostDetailActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索我的变更单列表Fragment
 */
public class SearchMineChangeOrderFragment extends SearchFragment<ChangeOrderBean, MineChangeOrderAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        // Set together with registration, before the layout id is returned, so both are in place
        // before init runs.
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Unlike MineChangeOrderFragement, init calls no refreshList here; rows come from the
        // search event.
        initView();
    }

    @Override
    protected Observable<HttpResult<List<ChangeOrderBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page", page);
        // An empty keyword sends no projectName, so a reload then lists all of the user's change
        // orders.
        if(!TextUtils.isEmpty(mKeywords)) {
            map.put("projectName", mKeywords);
        }
        return ApiUtil.getApi().getSelectByMyOrder(map);
    }

    private void initView() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChangeOrderBean info = mAdapter.getData().get(position);
            if (info != null) {
                // Same routing as the list page: type "4" opens the cost detail, and any other
                // type fetches data first.
                if("4".equals(info.getChangeType())) {
                    SupplierChangeCostDetailActivity.startMe(mContext, info.getId());
                } else {
                    getJumpTypeOrder(info.getId());
                }
            }
        });
    }

    private void getJumpTypeOrder(String homeId) {
        getLifeObservable(ApiUtil.getApi().getJumpTypeOrderSup(homeId))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String details) {
                        ChangeConstructionActivity.startMe(SearchMineChangeOrderFragment.this.mContext, details, homeId);
                    }
                });
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with any other non-empty type are ignored.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                // Clears the data in place and notifies the adapter; no page is requested.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }
}
