/*
 * Lists rice-coin orders in pages of 15 for the pay status set via setType, optionally filtered by
 * the search keyword. Tapping an order opens its detail by order id. A bus subscriber handles two
 * cases: a "search" ResultEvent replaces the keyword, and any success event, such as the one
 * posted after an order is deleted, triggers a reload. The fragment reloads at once when it is
 * visible, and otherwise it sets needRefresh.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.RiceOrderBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.ricecoin.adapter.RiceOrderAdapter;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RiceOrderListFragment extends SearchFragment<RiceOrderBean, RiceOrderAdapter> {

    /**
     * Sent as payStatus on every request; it is 0 until setType is called.
     */
    private int type;

    @Override
    protected int getViewId() {
        return R.layout.refresh_load_view;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            // requireNonNull makes a missing item fail here, before startMe is called with a null
            // order.
            RiceOrderBean item = Objects.requireNonNull(mAdapter.getItem(i));
            RiceOrderDetailActivity.startMe(mContext, item.getOrderId());
        });
    }

    @Override
    protected void onGetDataSuccess(List<RiceOrderBean> data) {
        super.onGetDataSuccess(data);
        // The empty view is installed only after a successful load, so the empty-order picture
        // shows only when a reply actually arrives with no items.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_order, null));
    }

    @Override
    protected Observable<HttpResult<List<RiceOrderBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // An empty keyword leaves the key out of the request entirely, so the server receives no
        // empty filter.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        map.put("payStatus", type);
        return ApiUtil.getApi().riceOrderList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent resultEvent) {
        if (!TextUtils.isEmpty(resultEvent.getType())
                && resultEvent.getType().equals("search")) {
            mKeywords = resultEvent.getData();
            // An invisible page only marks needRefresh, which delays its reload until it is shown.
            if (getUserVisibleHint()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        } else if (resultEvent.isSuccess()) {
            if (getUserVisibleHint()) {
                refreshList();
            } else {
                needRefresh = true;
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
