/*
 * Fragment that lists goods matching a search keyword, two per row in a staggered grid, driven by
 * keyword events posted on RxBus. getViewId registers the fragment on the bus and onDestroy
 * unregisters it, while init reads the shop id and origin type from the arguments. A "search"
 * event stores the keyword and reloads the list; getApi builds each page's request, and
 * onGetDataSuccess passes the origin type to the adapter. A "clear" event empties the keyword and
 * the shown goods.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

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

public class SearchMaterialStoreFragment extends SearchFragment<GoodsBean, GoodsListAdapter> {
    private String mShopId;
    private String mFromType;


    /**
     * Events with an empty or null type, or any type other than "search" or "clear", change
     * nothing.
     */
    @Subscribe
    public void onSearch(ResultEvent eventBean) {
        if (!TextUtils.isEmpty(eventBean.getType())) {
            if ("search".equals(eventBean.getType())) {
                mKeywords = eventBean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(eventBean.getType())) {
                mKeywords = "";
                // Clearing sends no request; it empties the adapter's rows in place and then
                // redraws the whole list.
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Without arguments both fields stay null, so requests carry a null supplierId and use the
        // goods-list endpoint.
        if (getArguments() != null) {
            mShopId = getArguments().getString("mShopId");
            mFromType = getArguments().getString("fromType");
        }
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        // Each page asks for 15 goods, and the keyword is sent only when it is non-empty.
        map.put("limit", 15);
        map.put("page", pageIndex);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        map.put("supplierId", mShopId);
        // The request is built from the map returned by Utils.removeNullValue, not from map
        // itself.
        HashMap<String, Object> removeNullValue = Utils.removeNullValue(map);
        // Only the exact value COST_EFFECTIVE selects the discover endpoint; null or any other
        // origin falls through to the goods list.
        if ("COST_EFFECTIVE".equals(mFromType)){
            return ApiUtil.getApi().mDiscoverList(removeNullValue);
        }
        return ApiUtil.getApi().mGoodsList(removeNullValue);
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

    @Override
    protected int getViewId() {
        // The bus registration happens when the layout id is requested and is paired with the
        // unregister in onDestroy.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_staggered_grid;
    }

    @Override
    protected void onGetDataSuccess(List<GoodsBean> list) {
        super.onGetDataSuccess(list);
        mAdapter.setFromType(mFromType);

    }
}
