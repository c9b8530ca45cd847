/*
 * Searches check history records through getCheckHistoryList, 15 rows per page, with an optional
 * keyword. The fragment stays registered on the RxBus from getViewId until onDestroy. onSearch
 * stores the keyword and reloads on "search", and clears both the keyword and the rows on "clear".
 * Tapping a row opens CheckDetailActivity with that row's check id.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.CheckHistoryListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.CheckDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckHistoryListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchCheckFragment extends SearchFragment<CheckHistoryListBean, CheckHistoryListAdapter> {
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the fragment while
        // the base class tears it down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CheckDetailActivity.startMe(mContext, mAdapter.getData().get(position).getCheckId());
        });
    }

    @Override
    protected Observable<HttpResult<List<CheckHistoryListBean>>> getApi( int page) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // The keyword is omitted when empty, so a request made after a clear carries no keyword.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getCheckHistoryList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                // The keyword is cleared on the adapter before its rows are removed; no request is
                // sent.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
