/*
 * One page of the change-order list. It fetches pages of 15 rows from getSelectByMyOrder, with an
 * optional change-type filter and a status filter taken from the tab position. The hosting
 * activity sets mStatus through setStatus and broadcasts the type filter on the changeOrderType
 * RxBus tag; setRefresh stores it and reloads when this page is visible. Tapping a row opens the
 * cost-change detail for type "4". For other types it first asks the server for data by id, then
 * opens ChangeConstructionActivity with it.
 */
package com.qy.material.ui.main.mine.change;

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
import com.qy.material.base.BaseBottomSheetDialog;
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
 * 我的变更单列表
 */
public class MineChangeOrderFragement extends SearchFragment<ChangeOrderBean, MineChangeOrderAdapter> {

    private String mType;
    private int mStatus;
    private BaseBottomSheetDialog mSinglePicker;

    @Override
    protected Observable<HttpResult<List<ChangeOrderBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page", page);
        if(!TextUtils.isEmpty(mType)) {
            map.put("changeType", mType);
        }
        // mStatus is the tab index. 1 sends changeStatus 3 and 2 sends changeStatus 4, while 0 or
        // any other value sends no status and so lists everything.
        switch (mStatus) {
            case 1:
                map.put("changeStatus", 3);
                break;
            case 2:
                map.put("changeStatus", 4);
                break;
        }
        return ApiUtil.getApi().getSelectByMyOrder(map);
    }

    @Override
    protected int getViewId() {
        // Registration happens here, before init, so the subscriber methods are live before the
        // first load; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_mine_change_order;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Loads the first page right away, unlike the search fragment, which waits for a search
        // event.
        refreshList();
        initView();
    }

    private void initView() {

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // position indexes the adapter's current data list.
            ChangeOrderBean info = mAdapter.getData().get(position);
            if (info != null) {
                if("4".equals(info.getChangeType())) {
                    SupplierChangeCostDetailActivity.startMe(mContext, info.getId());
                } else {
                    getJumpTypeOrder(info.getId());
                }
            }
        });
    }

    private void getJumpTypeOrder(String homeId) {
        // The request goes through getLifeObservable before subscribing. The response string and
        // the same id are handed unchanged to ChangeConstructionActivity.
        getLifeObservable(ApiUtil.getApi().getJumpTypeOrderSup(homeId))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String details) {
                        ChangeConstructionActivity.startMe(MineChangeOrderFragement.this.mContext, details, homeId);
                    }
                });
    }

    @Override
    protected void getCount(int count) {
        super.getCount(count);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // On a generic refresh event, only the page whose user-visible hint is set reloads; the
        // other pages keep their rows until they next load.
        if ("refresh".equals(event.getType()) && getUserVisibleHint()) {
            refreshList();
        }
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    //筛选
    @Subscribe(tags={@Tag("changeOrderType")})
    public void setRefresh(ResultEvent event) {
        // Every registered page stores the new type, including hidden ones, so their next request
        // already uses it; only the visible one reloads now. An empty type drops the changeType
        // parameter.
        mType = event.getType();
        if(getUserVisibleHint()) {
            refreshList();
        }
    }
}
