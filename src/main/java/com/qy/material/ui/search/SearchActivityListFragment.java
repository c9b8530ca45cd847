/*
 * Search page for company package activities from companyPackageActivityList, shown with the same
 * layout and adapter class as SearchActFragment. After base setup, the adapter is switched to type
 * 1. RxBus registration in getViewId is paired with unregistration in onDestroy. Search events
 * reload with the keyword, and clear events empty the list.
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
import com.qy.material.ui.pac.adapter.ActivityAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchActivityListFragment extends SearchFragment<PackageBean, ActivityAdapter> {

    @Override
    protected Observable<HttpResult<List<PackageBean>>> getApi(int page) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        // Pages with 15 items and adds the keyword only when it is non-empty.
        return ApiUtil.getApi().companyPackageActivityList(params);

    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Must run after super.init, which is where mAdapter becomes available to this method.
        mAdapter.setType(1);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        isLoadData = false;
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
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
        } else if ("clear".equals(event.getType())) {
            mKeywords = "";
            // Keywords are reset on the adapter before its data is cleared and redrawn.
            mAdapter.setKeywords(mKeywords);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }
}
