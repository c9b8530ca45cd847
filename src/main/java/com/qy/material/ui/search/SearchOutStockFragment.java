/*
 * Fragment that pages through out-stock history matching a keyword sent over RxBus, and opens the
 * out-stock detail for a tapped row. getViewId joins the bus and onDestroy leaves it. A "search"
 * event stores the keyword and reloads through getApi, while a "clear" event empties the keyword
 * and the shown rows.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.OutStockHistoryBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.OutStockDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.OutStockHistoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchOutStockFragment extends SearchFragment<OutStockHistoryBean.DataDTO, OutStockHistoryAdapter> {


    @Override
    protected int getViewId() {
        // The bus registration is tied to the layout request and undone in onDestroy, before the
        // parent's teardown.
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
        super.init(view);
        // The tapped row's out-stock id is read from the adapter's current data by position.
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                OutStockDetailActivity.startMe(mContext, mAdapter.getData().get(position).getOutStockId())

                );
    }

    @Override
    protected Observable<HttpResult<List<OutStockHistoryBean.DataDTO>>> getApi(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        // Pages hold 15 rows; the keyword is added only when it is non-empty.
        map.put("limit", 15);
        map.put("page", pageIndex);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getOutStockHistoryList(Utils.removeNullValue(map));
    }

    @Subscribe
    public void onSearch(ResultEvent eventBean) {
        // Anything other than a "search" or "clear" type, including an empty one, is ignored.
        if (!TextUtils.isEmpty(eventBean.getType())) {
            if ("search".equals(eventBean.getType())) {
                mKeywords = eventBean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(eventBean.getType())) {
                // Clear resets the keyword and the adapter's rows locally and redraws; no request
                // is sent.
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }

        }
    }

}
