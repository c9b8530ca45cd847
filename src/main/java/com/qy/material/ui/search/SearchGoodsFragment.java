/*
 * Searches goods by keyword and shows them 15 per page in a staggered grid of two columns. A
 * "search" bus event stores the keyword, passes it to the adapter and reloads, while "clear"
 * empties the list locally without a request. getApi sends the page, the fixed page size and the
 * keyword, and bus registration in getViewId is undone in onDestroy.
 */
package com.qy.material.ui.search;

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
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchGoodsFragment extends SearchFragment<GoodsBean, GoodsListAdapter> {

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with an empty type, or a type other than "search" or "clear", are ignored.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The keyword can still be null here before the first search, and the map then goes
        // through Utils.removeNullValue before the call.
        map.put("limit", 15);
        map.put("page", page);
        map.put("keyword", mKeywords);
        map = Utils.removeNullValue(map);
        return ApiUtil.getApi().goodsList(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns whose items may differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens after super.onDestroy here, the opposite order to
        // SearchEmployeeFragment.
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }
}
