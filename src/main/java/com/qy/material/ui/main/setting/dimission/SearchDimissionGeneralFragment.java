/*
 * Searches the dimission list by keyword, with paging and loading left to the SearchFragment base
 * through getApi. Keywords arrive as ResultEvents on the bus: "search" stores them and reloads,
 * and "clear" empties the list locally without a request. The list type comes from a bundle that
 * setBundle must supply before init, and tapping a row opens its detail screen.
 */
package com.qy.material.ui.main.setting.dimission;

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
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 离职列表-搜索
 */
public class SearchDimissionGeneralFragment extends SearchFragment<DimissionListBean, DimissionListAdapter> {

    private int mType;
    private Bundle bundle;

    /**
     * Clears the inherited isLoadData flag and registers on the bus while returning the layout.
     */
    @Override
    protected int getViewId() {
        isLoadData = false;
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
    }

    public Fragment setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    /**
     * Events with an empty or unrecognised type are ignored; the keywords go to the adapter as
     * well as into the request.
     */
    @Subscribe
    public void onSearch(ResultEvent event) {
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
            // Without a "type" key, mType is 1; if setBundle was never called, it stays 0.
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
    protected Observable<HttpResult<List<DimissionListBean>>> getApi(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // The keyword is left out when empty, so a cleared search sends only paging and type.
        if (!TextUtils.isEmpty(mKeywords)) map.put("keyword", mKeywords);
        map.put("type", mType);
        return ApiUtil.getApi().getDimissionList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
