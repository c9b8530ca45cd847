/*
 * Pages through the private client pool on the server, filtered by the keyword from search events,
 * and shows the clients in a vertical list. SearchFragment drives paging through getApi. The
 * fragment registers on the event bus when its layout id is requested and unregisters before the
 * base onDestroy runs. Events are acted on only while isStateShow() is true, so a search made
 * while the fragment is hidden is not applied later.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ClientBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.adapter.ClientAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchClientPoolFragment extends SearchFragment<ClientBean, ClientAdapter> {


    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);
    }

    @Override
    protected Observable<HttpResult<List<ClientBean>>> getApi(int pageNo) {
        // With an empty keyword the map holds only limit (15) and page.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        map.put("limit", 15);
        map.put("page", pageNo);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().privatePoolList(map);
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Both "search" and "clear" are ignored unless the fragment is shown and the event has a
        // type.
        if (isStateShow() && !TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                refreshList();
            } else if ("clear".equals(event.getType())) {
                // Clearing empties the shown list in place and sends no request.
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }
}
