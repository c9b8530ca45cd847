/*
 * Loads a list of recommended items page by page into a two-column staggered grid. SearchFragment
 * handles the paging and refresh. A "search" event on RxBus sets the keyword, and getApi adds that
 * keyword to later requests.
 */
package com.qy.material.ui.main.index.discover;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.RecommendHomeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.discover.adapter.HomeRecommendAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe : 推荐
 */
public class DRecommendFragment extends SearchFragment<RecommendHomeBean, HomeRecommendAdapter> {


    @Override
    protected int getViewId() {
        // Registering here lets onSearch receive RxBus events from the moment the layout is
        // requested.
        RxBusUtil.register(this);
        return R.layout.fragment_recommend;
    }

    @Override
    protected void init(View root) {
        super.init(root);
    }

    @Override
    protected Observable<HttpResult<List<RecommendHomeBean>>> getApi(int page) {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 15, and the page number is passed through as given.
        params.put("limit", 15);
        params.put("page", page);
        // A null or empty keyword is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().discoverRecommendList(params);
    }

    @Subscribe()
    public void onSearch(ResultEvent resultEvent) {
        if ("search".equals(resultEvent.getType())) {
            mKeywords = resultEvent.getData();
            // The list refreshes at once only when isStateShow() is true; otherwise the stored
            // keyword applies to the next load.
            if (isStateShow()) {
                refreshList();
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


}
