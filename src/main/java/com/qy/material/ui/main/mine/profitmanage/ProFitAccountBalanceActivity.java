/*
 * Shows the list of profit notices on a screen whose refreshing and paging come from
 * RefreshLoadMoreActivity; this class supplies only the layout and the request for one page.
 */
package com.qy.material.ui.main.mine.profitmanage;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ProfitNoticeListBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.profitmanage.adapter.ProfitNoticeListAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ProFitAccountBalanceActivity extends RefreshLoadMoreActivity<ProfitNoticeListBean, ProfitNoticeListAdapter> {

    /**
     * Opens this screen from any Context.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, ProFitAccountBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Observable<HttpResult<List<ProfitNoticeListBean>>> getApi(int page) {
        // Asks for 15 notices per request, with page set to the number the base class passes in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);

        return ApiUtil.getApi().profitNoticeList(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_fit_account_balance;
    }
}
