/*
 * Searches holidays by keyword over the paged list that SearchFragment drives: onSearch takes
 * keyword events from RxBus, and the base class calls getApi for each page. A clear event empties
 * the list locally without a request. The stop and revoke buttons on a row ask for confirmation,
 * send their request, and reload the list through refreshList on success.
 */
package com.qy.material.ui.main.index.clockinnew;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.HolidayBean;
import com.qy.material.bean.OutImageEchoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.clockinnew.adapter.HolidayListAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 假期列表 search: holidays whose name holds the keyword, with the same stop and withdraw actions as
 * HolidaysListActivity.
 */
public class SearchHolidayFragment extends SearchFragment<HolidayBean, HolidayListAdapter> {

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        // The fragment itself loads only through refreshList, either from a search event or after
        // a stop or revoke.
        isLoadData = false;
        return R.layout.layout_refresh_margin;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // The constant goes first, so an event with a null type matches neither branch instead of
        // throwing.
        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            mAdapter.setKeywords(mKeywords);
            refreshList();
        } else if ("clear".equals(event.getType())) {
            // Resetting the keyword means a later page request leaves out the keyword filter.
            mKeywords = "";
            mAdapter.getData().clear();
            mAdapter.setKeywords(mKeywords);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            HolidayBean bean = mAdapter.getData().get(position);
            if (v.getId() == R.id.iv_edit1) {
                DialogHelper.showConfirmDialog(mContext, "确认要停止休假吗？", () -> stop(bean.getId()));
            } else if (v.getId() == R.id.iv_edit2) {
                DialogHelper.showConfirmDialog(mContext, "确认要撤回吗？", () -> revoke(bean.getId()));
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<HolidayBean>>> getApi(int page) {
        // Example: page 2 with keyword 年 sends limit 15, page 2, keyword 年; with no keyword, only
        // limit and page are sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().getHolidayList(map);
    }

    private void stop(String id) {
        // The returned bean is not read; a successful response only triggers a full reload, so the
        // row shows the server's new state.
        getLifeObservable(ApiUtil.getApi().holidayStop(id)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean value) {
                refreshList();
            }
        });
    }

    private void revoke(String id) {
        getLifeObservable(ApiUtil.getApi().holidayRevoke(id)).subscribe(new BaseObserver<OutImageEchoBean>(mContext) {
            @Override
            public void receiveResult(OutImageEchoBean value) {
                refreshList();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in getViewId, so the bus stops delivering search events to
        // a destroyed fragment.
        RxBusUtil.unRegister(this);
    }
}
