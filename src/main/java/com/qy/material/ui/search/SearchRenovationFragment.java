/*
 * Searches decoration shops and shows them in a two-column staggered grid on top of
 * SearchFragment. The arguments bundle supplies "decorationId", stored as shi, and "status", and
 * both go into every page request. The fragment registers on RxBus in getViewId and unregisters in
 * onDestroy. A "search" event stores the keyword, passes it to the adapter and reloads the list. A
 * "clear" event empties the list locally without a request.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ShopBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SearchRenovationFragment extends SearchFragment<ShopBean, ShopListAdapter> {

    private String shi;
    private int status;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        // Automatic loading is off, so results appear only after a "search" event.
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        shi = bundle.getString("decorationId");
        status = bundle.getInt("status");
    }

    @Subscribe
    public void onSearch(ResultEvent message) {
        if (!TextUtils.isEmpty(message.getType())) {
            if ("search".equals(message.getType())) {
                mKeywords = message.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(message.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        // setRV runs after super.init, because it uses mAdapter.
        super.init(view);
        setRV();
    }

    private void setRV() {
        mAdapter.setState(1);
    }

    @Override
    protected Observable<HttpResult<List<ShopBean>>> getApi(int page) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", page);
        // A status of 0, which is also what a missing "status" key gives, leaves the status filter
        // out.
        if (status != 0) {
            param.put("status", status);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            param.put("keyword", mKeywords);
        }
        // shi is always sent, as an empty string when no decorationId was given.
        param.put("shi", !TextUtils.isEmpty(shi) ? shi : "");
        return ApiUtil.getApi().searchDecorations(param);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

}
