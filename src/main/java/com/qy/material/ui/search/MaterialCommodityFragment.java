/*
 * Search-result page for goods, shown in a two-column staggered grid. It registers on RxBus and
 * waits for ResultEvent messages. A "search" event stores the keyword and reloads, and a "clear"
 * event empties the grid locally. Each page request sends the keyword and the optional "shi"
 * argument taken from the fragment's Bundle.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.GoodsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.GoodsListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialCommodityFragment extends SearchFragment<GoodsBean, GoodsListAdapter> {

    /**
     * Copied from the "shi" argument when setArguments runs. It stays null if the argument is
     * absent, and getApi sends it as an empty string in that case.
     */
    private String shi;

    @Override
    protected int getViewId() {
        // The RxBus registration here is paired with the unRegister call in onDestroy. Without it,
        // onSearch would never receive events.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_staggered_grid;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        shi = args.getString("shi");
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with an empty type are dropped. Any type other than "search" or "clear" falls
        // through both branches and is ignored.
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            mAdapter.setKeywords(mKeywords);
            refreshList();
        }else if ("clear".equals(event.getType())) {
            mKeywords = "";
            // Empties the adapter's list in place and notifies it, so the grid clears without any
            // request. The keyword is reset so the next page load sends an empty keyword.
            mAdapter.getData().clear();
            mAdapter.setKeywords(mKeywords);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        params.put("keyword", mKeywords);
        // The "shi" key is always present in the request, even when no argument was supplied.
        params.put("shi", TextUtils.isEmpty(shi) ? "" : shi);

        return ApiUtil.getApi().mGoodsList(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
