/*
 * Searches client activity records by keyword and opens a client's detail screen when a row is
 * tapped. Search events store the keyword and reload the list, and clear events empty both keyword
 * and rows. Unlike the other search fragments shown, its request sends no page or limit, so the
 * page number passed to getApi is not used.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ClientBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.client.ClientDetailActivity;
import com.qy.material.ui.main.mine.client.adapter.ClientAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientActionFragment extends SearchFragment<ClientBean, ClientAdapter> {


    @Override
    protected Observable<HttpResult<List<ClientBean>>> getApi(int page) {

        Map<String, Object> map = new HashMap<>();

        // An empty or null keyword is left out, so the request then has no parameters at all.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword",mKeywords);
        }
        return ApiUtil.getApi().customerDynamicsList(map);
    }

    @Override
    protected int getViewId() {
        // Cleared where the base class asks for the layout; rows arrive only after a search event
        // calls refreshList.
        isLoadData = false;
        return R.layout.activity_customer_sea;
    }

    @Override
    protected void init(View view) {
        super.init(view);


        // Looks up the tapped client by position in the current data and passes it, with 1, to the
        // detail screen.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> ClientDetailActivity.startMe(mContext, mAdapter.getData().get(position),1));
    }

    @Subscribe
    public void onSearch(ResultEvent event){
        // Events are handled only while isStateShow returns true.
        if (isStateShow()) {
            if (!TextUtils.isEmpty(event.getType())) {
                if ("search".equals(event.getType())) {
                    mKeywords = event.getData();
                    refreshList();
                } else if ("clear".equals(event.getType())) {
                    mKeywords = "";
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
