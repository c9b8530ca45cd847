/*
 * Search over material recycle records on top of SearchFragment, with an optional type filter that
 * setType provides. getApi builds each page request from the type, the keyword and the page
 * number. RxBus search events set the keyword on the field and the adapter and then refresh, or
 * clear the rows locally. Tapping a row opens the recycle detail screen with that row's recovery
 * id.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.MaterialsRecycleBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.MaterialsRecycleDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsRecycleAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchMaterialRecycleFragment extends SearchFragment<MaterialsRecycleBean, MaterialsRecycleAdapter> {

    /**
     * 0, the default, means the type filter is left out of the request.
     */
    private int type;
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        // The base init runs first, so mAdapter exists before the click listener is set.
        super.init(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    MaterialsRecycleDetailActivity.startMe(
                            mContext,
                            mAdapter.getData().get(position).getRecoveryId()
                    );
                }
        );
    }

    /**
     * Read only when getApi builds a request, so a change applies from the next page or refresh.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<List<MaterialsRecycleBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // For example, with type 2 the map sent is limit 15, page 1, type 2, plus the keyword when
        // it is set.
        if (type!=0){
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getMaterialsRecycleList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent bean) {
        if (!TextUtils.isEmpty(bean.getType())) {
            if ("search".equals(bean.getType())) {
                // The keyword goes to both the field and the adapter before the refresh, so getApi
                // sends it on page 1.
                mKeywords = bean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(bean.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
