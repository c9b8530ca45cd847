/*
 * Search over shops in a two-column staggered grid, built on SearchFragment. A super flag and a
 * "shi" value arrive through setArguments and go with every page request, together with the
 * keyword when it is non-empty. Search and clear events arrive over RxBus as in the sibling
 * screens. Here onDestroy runs the base teardown before unregistering.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ShopBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMaterialPointFragment extends SearchFragment<ShopBean, ShopListAdapter> {


    private String shi;
    private boolean isSuper;


    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Read as soon as the bundle is attached, so the values are ready before any request. A
        // missing key gives false or null.
        isSuper = args.getBoolean("isSuper");
        shi = args.getString("shi");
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
                // Here the rows are cleared before the adapter gets the empty keyword, and a
                // single notify redraws both changes.
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
    }

    @Override
    protected Observable<HttpResult<List<ShopBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // isSuper and shi are always sent. isSuper is "1" or an empty string, and shi is the given
        // value or an empty string; keyword, by contrast, is left out when empty.
        map.put("isSuper", isSuper ? "1" : "");
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        map.put("shi", !TextUtils.isEmpty(shi) ? shi : "");
        return ApiUtil.getApi().shopList(map);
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
