/*
 * Search page for activity packages from firstPageActiveList, using the margin list layout. The
 * fragment registers on RxBus in getViewId and unregisters in onDestroy. Search events pass the
 * keyword to both the request and the adapter, then reload. Tapping a row opens
 * ActivityDetailActivity for that package's id.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.pacmanage.ActivityDetailActivity;
import com.qy.material.ui.pac.adapter.ActivityAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActFragment extends SearchFragment<PackageBean, ActivityAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin1;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Reads the bean from the adapter's current data at the tapped position. This matches the
        // list as it was last loaded or cleared.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            PackageBean bean = mAdapter.getData().get(position);
            // Passes the package id and false to ActivityDetailActivity.startMe.
            ActivityDetailActivity.startMe(mContext, bean.getId(), false);
        });
    }

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);

        if (!TextUtils.isEmpty(mKeywords)) {
            // The keyword is only included when non-empty, so a cleared search asks for the
            // unfiltered list.
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().firstPageActiveList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (TextUtils.isEmpty(event.getType())) {
            return;
        }
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            mAdapter.setKeywords(mKeywords);
            refreshList();
        }else if ("clear".equals(event.getType())) {
            mKeywords = "";
            // The adapter list is emptied locally and the keyword reset. No request is made.
            mAdapter.getData().clear();
            mAdapter.setKeywords(mKeywords);
            mAdapter.notifyDataSetChanged();
        }
    }
}
