/*
 * Searches purchase history records on top of SearchFragment, loading 15 per page with an optional
 * type filter and the current keyword. The fragment registers on RxBus in getViewId and
 * unregisters in onDestroy. A "search" event stores the keyword, passes it to the adapter and
 * reloads the list. A "clear" event empties the keyword and the list locally without any request.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.PurchHistoryBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.PurchDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.PurchHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchPurchFragment extends SearchFragment<PurchHistoryBean, PurchHistoryAdapter> {

    private int type;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        // With isLoadData cleared and no load started in init, the first request comes from a
        // "search" event.
        isLoadData = false;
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
        // Opens the purchase detail screen for the tapped record, using its purchId and record
        // type.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> PurchDetailActivity.startMe(mContext, mAdapter.getData().get(position).getPurchId(),
                mAdapter.getData().get(position).getType()));
    }

    /**
     * A type of 0, the default, leaves the type filter out of the request. A new type only affects
     * the next request.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<List<PurchHistoryBean>>> getApi(int page) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", page);
        if (type != 0) {
            param.put("type", type);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            param.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getPurchHistoryList(param);
    }

    @Subscribe()
    public void onSearch(ResultEvent message) {
        // Unlike SearchProjectFragment, a search reloads even when the fragment is not showing.
        if (!TextUtils.isEmpty(message.getType())) {
            if ("search".equals(message.getType())) {
                mKeywords = message.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(message.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                // The list is cleared in place and then redrawn with notifyDataSetChanged.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
