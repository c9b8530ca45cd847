/*
 * Shows one page of change orders for a single home, loaded through the refresh/load-more base
 * class with fixed filters, and sends a tapped order to one of two detail screens. startMe puts
 * the id under "homeId". getLayoutId copies it into homeSellId, and getApi sends that field along
 * with a page size of 15 and the status and type filters. So getApi depends on getLayoutId having
 * run first. Orders of type "4" open the cost-detail screen directly. Every other order first asks
 * the server which flow applies, then opens the construction screen with that answer.
 */
package com.qy.material.ui.mainprocess.menu.settlement;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ChangeOrderBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.mainprocess.change.ChangeConstructionActivity;
import com.qy.material.ui.mainprocess.change.SupplierChangeCostDetailActivity;
import com.qy.material.ui.mainprocess.change.adapter.SupplierChangeOrderListAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SupplierChangeDetail2Activity extends RefreshLoadMoreActivity2<ChangeOrderBean, SupplierChangeOrderListAdapter> {

    /**
     * Null until getLayoutId reads the extra. It stays null if the activity was started without
     * one.
     */
    private String homeSellId;

    public static void startMe(Context context, String orderId) {
        Intent intent = new Intent(context, SupplierChangeDetail2Activity.class);
        intent.putExtra("homeId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected Observable<HttpResult<List<ChangeOrderBean>>> getApi(int nowPage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", nowPage);
        map.put("homeId", homeSellId);
        map.put("changeStatus", "3");
        map.put("changeType", "0");
        return ApiUtil.getApi().getEchoChangeOrderListSup(map);
    }

    @Override
    protected int getLayoutId() {
        // The extra is read here, not in init, so that it is set before any request the base class
        // makes.
        homeSellId = getIntent().getStringExtra("homeId");
        return R.layout.activity_change_detail2;
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        // With load more off, scrolling requests no later pages. Only the fetched page, of up to
        // 15 rows, appears.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChangeOrderBean itemBean = mAdapter.getData().get(position);
            // Orders of type "4" skip the server lookup. Any other type, or a null type, takes the
            // lookup path.
            if (itemBean != null) {
                if ("4".equals(itemBean.getChangeType())){
                    SupplierChangeCostDetailActivity.startMe(mContext, itemBean.getId());
                }else {
                    getJumpTypeOrder(itemBean.getId());
                }
            }
        });
    }

    //查询走那个流程
    private void getJumpTypeOrder(String homeId) {
        getLifeObservable(ApiUtil.getApi().getJumpTypeOrderSup(homeId))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String jumpTypeOrder) {
                        // The context is qualified with the activity, so it is the activity's
                        // mContext that is used and not any field of the same name on the
                        // observer.
                        ChangeConstructionActivity.startMe(SupplierChangeDetail2Activity.this.mContext, jumpTypeOrder, homeId);
                    }
                });
    }
}
