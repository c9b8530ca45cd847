/*
 * Searches conflict goods tied to the "homeSellId" argument, paging server results by keyword. A
 * row tap opens the conflict detail screen. SearchFragment drives paging through getApi. Bus
 * registration starts in getViewId and ends after super.onDestroy. Every request carries both
 * homeSellId and keyword, even when they are null or empty.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ConflictListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.chongtu.ConflictListDetailsActivity;
import com.qy.material.ui.mainprocess.chongtu.adapter.ConflictListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchConflictListFragment extends SearchFragment<ConflictListBean, ConflictListAdapter> {

    /**
     * Read from the arguments in init; it stays null when the fragment has none, and the request
     * then sends it as null.
     */
    private String homeSellId;

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Untyped events are ignored. "search" stores the keyword, passes it to the adapter and
        // reloads; "clear" empties the list in place without a request.
        if (TextUtils.isEmpty(event.getType())) return;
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

    @Override
    protected void init(View view) {
        super.init(view);
        if (getArguments() != null) {
            homeSellId = getArguments().getString("homeSellId");
        }
        // The tapped row supplies four ids to ConflictListDetailsActivity, in order: goods id,
        // home id, home sell id and conflict id.
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                ConflictListDetailsActivity.startMe(mContext, mAdapter.getData().get(position).getDmainGoodsId()
                        , mAdapter.getData().get(position).getHomeId()
                        , mAdapter.getData().get(position).getHomeSellId()
                        , mAdapter.getData().get(position).getDmainProcessConflictId()));
    }

    @Override
    protected Observable<HttpResult<List<ConflictListBean>>> getApi(int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        // HashMap accepts null values, so a missing homeSellId or keyword goes into the map as
        // null.
        map.put("homeSellId", homeSellId);
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().conflictSupConflictGoods(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }
}
