/*
 * Shows a paged list of materials recycle records, 15 per page, optionally filtered by recycle
 * type and keyword, and opens the recycle detail screen for a tapped row. The fragment supplies
 * each page's request through getApi to RefreshLoadMoreFragment2 and clears the keyword after
 * every successful load. While visible, a REFRESH_MATERIALS_RECYCLE ResultEvent reloads the list.
 * Bus registration happens when the layout id is requested and is undone in onDestroy before the
 * parent's teardown.
 */
package com.qy.material.ui.main.mine.invoicingmanage.fragment;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MaterialsRecycleBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment2;
import com.qy.material.ui.main.mine.invoicingmanage.MaterialsRecycleDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.MaterialsRecycleAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MaterialsRecycleFragment extends RefreshLoadMoreFragment2<MaterialsRecycleBean, MaterialsRecycleAdapter> {

    private String mKeywords;

    private int type = 0;//回收类型 0 不传

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers with the bus here so the subscriber below can receive events until onDestroy
        // unregisters it.
        RxBusUtil.register(this);
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The recovery id is read from the adapter's current data at click time, so it follows any
        // refresh that has replaced the rows.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> MaterialsRecycleDetailActivity.startMe(mContext, mAdapter.getData().get(position).getRecoveryId()));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Observable<HttpResult<List<MaterialsRecycleBean>>> getApi(int page) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Example: type 3 on page 2 gives {limit=15, page=2, type=3}. With type 0, the key is
        // omitted.
        if (type != 0) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getMaterialsRecycleList(map);
    }

    @Override
    protected void onGetDataSuccess(List<MaterialsRecycleBean> list) {
        super.onGetDataSuccess(list);
        // After each successful load the keyword is reset, so later requests leave it out unless
        // it is set again.
        mKeywords = "";
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Reloads only when the type matches exactly and the fragment's user-visible hint is true.
        if ("REFRESH_MATERIALS_RECYCLE".equals(event.getType()) && getUserVisibleHint()) {
            refreshList();
        }
    }

}
