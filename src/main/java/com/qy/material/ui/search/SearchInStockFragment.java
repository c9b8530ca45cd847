/*
 * Search screen for in-stock history records built on SearchFragment, which owns the list, paging
 * and refresh while this subclass supplies the request in getApi. RxBus registration happens in
 * getViewId, and unregistration happens in onDestroy before the base teardown. A "search" event
 * stores the keyword and calls refreshList, and "clear" empties the shown rows without a request.
 * Tapping a row opens the detail screen for that record's in-stock id.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.InStockHistoryBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.InStockDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.InStockHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchInStockFragment extends SearchFragment<InStockHistoryBean.DataDTO, InStockHistoryAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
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
        // The base init runs first, so mAdapter is in place before the click listener is attached
        // to it.
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    InStockDetailActivity.startMe(
                            mContext,
                            mAdapter.getData().get(position).getInStockId()
                    );
                }
        );
    }

    @Override
    protected Observable<HttpResult<List<InStockHistoryBean.DataDTO>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getInStockHistoryList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent bean) {
        if (!TextUtils.isEmpty(bean.getType())) {
            if ("search".equals(bean.getType())) {
                mKeywords = bean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(bean.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }


}
