/*
 * Pages server CooperationBean records filtered by keyword and a cooStatus argument, and shows
 * them in a two-column staggered grid. SearchFragment drives paging through getApi. cooStatus is
 * captured in setArguments, so it is fixed before init and the first request. Unlike its siblings,
 * getViewId leaves isLoadData as the base class set it. The bus subscription opens in getViewId
 * and closes after super.onDestroy.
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
import com.qy.material.bean.CooperationBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.cooperation.adapter.CooperationAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchCooperativeStoreFragment extends SearchFragment<CooperationBean, CooperationAdapter> {

    private String cooStatus;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Reads cooStatus as soon as arguments are attached; args must not be null here.
        cooStatus = args.getString("cooStatus");
    }

    @Override
    protected void init(View view) {
        super.init(view);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // "search" stores the keyword, updates the adapter and reloads; "clear" empties the list
        // in place without a request.
        if (TextUtils.isEmpty(event.getType())) return;
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            mAdapter.setKeywords(mKeywords);
            refreshList();
        } else if ("clear".equals(event.getType())) {
            mKeywords = "";
            mAdapter.getData().clear();
            mAdapter.setKeywords(mKeywords);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Observable<HttpResult<List<CooperationBean>>> getApi(int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        // Both keys are always sent, with an empty string standing in for null or empty values.
        // For example, no keyword and cooStatus "2" give keyword "" and cooStatus "2".
        map.put("keyword", TextUtils.isEmpty(mKeywords) ? "" : mKeywords);
        map.put("cooStatus", !TextUtils.isEmpty(cooStatus) ? cooStatus : "");
        return ApiUtil.getApi().cooDecorationStatistics(map);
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
