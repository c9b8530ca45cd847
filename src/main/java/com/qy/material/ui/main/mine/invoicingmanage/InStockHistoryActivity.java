/*
 * Paged list of stock-in history, optionally narrowed to one purchase order passed as the
 * "purchId" extra. The parent class drives refresh and load-more, and calls getApi with the page
 * number, which getApi turns into query parameters. Tapping a row opens InStockDetailActivity with
 * that row's inStockId, and the search action opens the shared search screen.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.InStockHistoryBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.InStockHistoryAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class InStockHistoryActivity extends RefreshLoadMoreActivity2<InStockHistoryBean.DataDTO, InStockHistoryAdapter> {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRvList;
    /**
     * Search keyword; sent as "keyword" only when non-empty.
     */
    private String mKeywords;
    /**
     * Purchase order filter from the intent extra; when absent or empty, no purchId parameter is
     * sent.
     */
    private String mPurchId;

    public static void startMe(Context context, String purchId) {
        Intent intent = new Intent(context, InStockHistoryActivity.class);
        intent.putExtra("purchId", purchId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mPurchId = getIntent().getStringExtra("purchId");
        // Registered with the event bus here and unregistered in onDestroy, so the two calls stay
        // paired.
        RxBusUtil.register(this);
        return R.layout.activity_in_stock_history;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setOnSearchListener(v -> SearchResultActivity.startMe(mContext, "入库历史", "搜索员工名/商品名称"));
        // The clicked position indexes the adapter's current data, so the record id of the tapped
        // row is the one opened.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InStockHistoryBean.DataDTO item = mAdapter.getData().get(position);
            InStockDetailActivity.startMe(mContext, item.getInStockId());
        });
    }

    @Override
    protected Observable<HttpResult<List<InStockHistoryBean.DataDTO>>> getApi(int mCurrentPage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", mCurrentPage);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(mPurchId)) {
            map.put("purchId", mPurchId);
        }
        return ApiUtil.getApi().getInStockHistoryList(Utils.removeNullValue(map));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
