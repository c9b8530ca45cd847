/*
 * Searches a paged customer list on the server with the keyword from "search" events and shows the
 * results in a two-column staggered grid. SearchFragment drives paging by calling getApi with a
 * page number; this class builds that request and keeps the adapter's keyword in step. isLoadData
 * is set to false in getViewId, and init loads only when a keyword is already present. A search
 * that arrives while the fragment is not shown sets needRefresh instead of fetching.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MainProcessListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.adapter.IndexMainProcessAdapter;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchClientFragment extends SearchFragment<MainProcessListBean, IndexMainProcessAdapter> {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    protected int getViewId() {
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Drops events that arrive before the adapter exists, events with no type and any type
        // other than "search"; there is no "clear" branch here.
        if (mAdapter == null || TextUtils.isEmpty(event.getType()) || !event.getType().equals("search")) return;
        mKeywords = event.getData();
        mAdapter.setKeywords(mKeywords);
        // Reloads at once when shown; otherwise needRefresh is left for the base class to act on
        // later.
        if (isStateShow()) {
            refreshList();
        } else {
            needRefresh = true;
        }
    }

    @Override
    protected Observable<HttpResult<List<MainProcessListBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        // Pages hold 15 rows; with an empty keyword the map carries only limit and page.
        map.put("limit", 15);
        map.put("page", pageNo);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().dmainCustomerList(map);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setStage(0);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        // A keyword stored before init, such as from an earlier search event, starts the first
        // load right away.
        if (!TextUtils.isEmpty(mKeywords)) {
            refreshList();
        }
    }

    @Override
    protected void onGetDataSuccess(List<MainProcessListBean> list) {
        super.onGetDataSuccess(list);
        // The search-specific empty view is set after the base class has handled the page.
        mAdapter.setEmptyView(UiHelper.getEmptyView(mContext, R.drawable.pic_empty_search, null));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
