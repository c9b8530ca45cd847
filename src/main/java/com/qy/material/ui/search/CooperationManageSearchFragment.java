/*
 * Searches cooperation records by keyword in pages of 15 and shows them with
 * CooperationManageAdapter. Rows load only after a search ResultEvent sets mKeywords and calls
 * refreshList, and a clear event empties the keyword and the shown rows.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.CooperationManageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.cooperation.CooperationManageAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CooperationManageSearchFragment extends SearchFragment<CooperationManageBean, CooperationManageAdapter> {


    @Override
    protected Observable<HttpResult<List<CooperationManageBean>>> getApi(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", i);
        // An empty or null keyword is omitted rather than sent blank, so the server then gets only
        // limit and page.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword",mKeywords);
        }
        return ApiUtil.getApi().cooperationList(map);
    }

    @Override
    protected int getViewId() {
        // Set to false where the base class asks for the layout, so nothing loads before a search
        // event.
        isLoadData = false;
        return R.layout.activity_customer_sea;
    }

    @Override
    protected void init(View view) {
        super.init(view);
    }

    @Subscribe
    public void onSearch(ResultEvent event){
        if (isStateShow()) {
            if (!TextUtils.isEmpty(event.getType())) {
                if ("search".equals(event.getType())) {
                    mKeywords = event.getData();
                    refreshList();
                } else if ("clear".equals(event.getType())) {
                    // Clear makes no request; it only empties the rows that are shown.
                    mKeywords = "";
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
