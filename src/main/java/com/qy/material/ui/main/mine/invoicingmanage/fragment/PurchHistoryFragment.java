/*
 * Shows a paged list of purchase history records, 15 per page, optionally filtered by type and
 * keyword, and opens the purchase detail screen for a tapped row. The fragment supplies each
 * page's request through getApi to RefreshLoadMoreFragment2. While visible, a
 * REFRESH_PURCH_HISTORY ResultEvent reloads the list. It joins the RxBus when its layout id is
 * requested and leaves it in onDestroy before the parent's teardown.
 */
package com.qy.material.ui.main.mine.invoicingmanage.fragment;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PurchHistoryBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.invoicingmanage.PurchDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class PurchHistoryFragment extends RefreshLoadMoreFragment2<PurchHistoryBean, PurchHistoryAdapter> {

    private String mKeywords;

    private int type = 0;//类型 0 全部

    @Override
    protected int getViewId() {
        // Registers with the bus here, paired with the unregister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Both the purchase id and the row's own type are passed to the detail screen, each read
        // from the adapter's current data at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> PurchDetailActivity.startMe(mContext, mAdapter.getData().get(position).getPurchId(),mAdapter.getData().get(position).getType()));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<List<PurchHistoryBean>>> getApi(int page) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Example: type 2 on page 1 gives {limit=15, page=1, type=2}. Type 0 leaves the key out
        // and lists all types.
        if (type != 0) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getPurchHistoryList(map);
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Reloads only when the type matches exactly and the fragment's user-visible hint is true.
        if ("REFRESH_PURCH_HISTORY".equals(event.getType()) && getUserVisibleHint()) {
            refreshList();
        }
    }
}
