/*
 * Pages DimissionListBean records by keyword and by a type taken from the bundle passed through
 * setBundle. A row tap opens DimissionDeatilsActivity with that record's id. SearchFragment drives
 * paging through getApi, and search and clear events from the bus update mKeywords and the
 * adapter. setBundle must be called before init for the type to apply.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.DimissionListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.setting.adapter.DimissionListAdapter;
import com.qy.material.ui.main.setting.dimission.DimissionDeatilsActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDimissionGeneralFragment extends SearchFragment<DimissionListBean, DimissionListAdapter> {
    private Bundle bundle;
    /**
     * Sent with every request. It stays 0 when no bundle was set, and becomes 1 when the bundle
     * lacks a "type" entry.
     */
    private int mType;

    @Override
    protected int getViewId() {
        isLoadData = false;
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
    }

    /**
     * Returns this so it can be chained where the fragment is created; the bundle is read only
     * later, in init.
     */
    public Fragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Untyped events are ignored; "clear" resets the adapter keyword and empties the list in
        // place without a request.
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
    protected void init(View view) {
        super.init(view);
        if (bundle != null) {
            mType = bundle.getInt("type", 1);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DimissionDeatilsActivity.startMe(mContext, mAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<DimissionListBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        // The keyword is sent only when non-empty, while type is always sent, so an empty search
        // sends limit 15, page and type.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        map.put("type", mType);
        return ApiUtil.getApi().getDimissionList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
