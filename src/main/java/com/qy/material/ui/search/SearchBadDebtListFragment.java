/*
 * Searches the user's bad-debt records through badDebtsList. The fragment registers itself on the
 * RxBus in getViewId and unregisters in onDestroy, so onSearch receives ResultEvents only between
 * those calls. A "search" event stores the keyword and reloads, "clear" empties the rows locally,
 * and "remove" reloads with the current keyword. Tapping a row opens DetailsOfBadDebtsActivity
 * with that row's id.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.BadDebtListBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.financial.wages.daizhang.DetailsOfBadDebtsActivity;
import com.qy.material.ui.main.mine.financial.wages.daizhang.adapter.BadDebtListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 我的坏账
 */
public class SearchBadDebtListFragment extends SearchFragment<BadDebtListBean, BadDebtListAdapter> {


    @Override
    protected int getViewId() {
        // Registration happens when the layout id is requested, so it comes before the view is
        // built; onDestroy undoes it.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }else if ("remove".equals(event.getType())) {    // 删除之后刷新数据。
                refreshList();
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    @Override
    protected void init(View view) {
        super.init(view);
        initRV();
    }

    private void initRV() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
             // position indexes mAdapter's current data list, so the id matches the row as shown
             // after the latest refresh.
             DetailsOfBadDebtsActivity.startMe(mContext,mAdapter.getData().get(position).getAccountBadDebtsId());
        });
    }

    @Override
    protected Observable<HttpResult<List<BadDebtListBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        // Unlike most of the other searches, keyword is always put into the request, even when it
        // is empty or null.
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().badDebtsList(map)
                .map(listHttpResult -> listHttpResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
