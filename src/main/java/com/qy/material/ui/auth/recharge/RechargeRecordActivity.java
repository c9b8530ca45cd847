/*
 * Lists VIP orders with pull-to-refresh and paging provided by RefreshLoadMoreActivity2. The base
 * class asks getApi for each page's observable and shows the results through
 * RechargeRecordAdapter.
 */
package com.qy.material.ui.auth.recharge;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RechargeRecordBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;

import io.reactivex.Observable;

import java.util.List;

public class RechargeRecordActivity extends RefreshLoadMoreActivity2<RechargeRecordBean, RechargeRecordAdapter> {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RechargeRecordActivity.class));
    }

    @Override
    protected Observable<HttpResult<List<RechargeRecordBean>>> getApi(int page) {
        // Sends a fixed first argument of 15 together with the page index supplied by the base
        // class.
        return ApiUtil.getApi().vipOrders(15, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void init() {
        // Base setup runs first, and the status bar colour is applied afterwards.
        super.init();
        setStatusBarColor(R.color.color_222);
    }


}
