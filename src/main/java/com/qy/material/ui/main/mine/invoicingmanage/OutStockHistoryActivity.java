/*
 * Shows a paged list of past stock-out records and opens a record's detail screen on tap. The base
 * RefreshLoadMoreActivity2 calls getApi with a page number. Each request reuses one parameter map
 * holding the page size, the page and an optional keyword, with null values removed before
 * sending. RxBus registration in getLayoutId is paired with unregistration in onDestroy. The
 * search action opens a separate search screen rather than filtering this list.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OutStockHistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.OutStockHistoryAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class OutStockHistoryActivity extends RefreshLoadMoreActivity2<OutStockHistoryBean.DataDTO, OutStockHistoryAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRvList;


    /**
     * One map is kept for the activity's lifetime, and getApi overwrites its entries on each
     * request.
     */
    private HashMap<String, Object> mParams = new HashMap<>();

    private String mKeywords;

    @Override
    protected int getLayoutId() {
        // Registered on the RxBus while the layout id is requested; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_out_stock_history;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setOnSearchListener(v -> {
            SearchResultActivity.startMe(mContext, "出库历史", "搜索员工名/商品名称");
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, and that record's out-stock id is
            // passed to the detail screen.
            OutStockDetailActivity.startMe(mContext, mAdapter.getData().get(position).getOutStockId());
        });
    }

    @Override
    protected Observable<HttpResult<List<OutStockHistoryBean.DataDTO>>> getApi(int page) {
        // Each page asks for 15 records.
        mParams.put("limit", 15);
        mParams.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            mParams.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getOutStockHistoryList(Utils.removeNullValue(mParams));
    }


    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
