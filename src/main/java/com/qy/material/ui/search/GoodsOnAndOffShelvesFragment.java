/*
 * Shows a two-column staggered list of mall goods, filtered by shelf state and by a search
 * keyword, and reloads it when search, clear or refresh events arrive on RxBus. The caller hands
 * in a Bundle through setBundle before the fragment is shown. Its isShelves int picks the adapter
 * mode in init and is sent with each page request in getApi. The SearchFragment base drives
 * getViewId, init, getApi and getLayoutManager. getViewId also registers with the bus, and
 * onDestroy unregisters.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MallPutOffBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MallPutOffAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 搜索
 */
@Deprecated
public class GoodsOnAndOffShelvesFragment extends SearchFragment<MallPutOffBean, MallPutOffAdapter> {
    private Bundle bundle;
    private int isShelves;

    /**
     * Returns this so the call can be chained after construction. It must run before init, or
     * isShelves stays 0 and the adapter type is never set.
     */
    public Fragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.fragment_mall_putshelf;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                // The keyword goes both to mKeywords, which getApi sends, and to the adapter, and
                // then the list reloads.
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);

                refreshList();
            } else if ("clear".equals(event.getType())) {
                // Clear empties the shown rows locally and sends no request.
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void setRefresh(RefreshEvent event) {
        if (event != null) {
            // Only RefreshEvents whose type is OP trigger a reload.
            if (event.getType().equals("OP")) {
                refreshList();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        if (bundle != null) {
            isShelves = bundle.getInt("isShelves");
            // An isShelves of 1 maps to PUT. Any other value maps to OFF, including a missing key,
            // for which getInt gives 0.
            mAdapter.setType(isShelves == 1 ? "PUT" : "OFF");
        }
    }

    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        if (bundle != null) {
            // Read again for every page. For example, page 2 with no keyword sends limit=20,
            // page=2 and isShelves=1; keyword is added only when non-empty.
            isShelves = bundle.getInt("isShelves");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 20);
        params.put("page", page);
        params.put("isShelves", isShelves);
        if (!TextUtils.isEmpty(mKeywords)) params.put("keyword", mKeywords);
        return ApiUtil.getApi().getMallUDList(params);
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
