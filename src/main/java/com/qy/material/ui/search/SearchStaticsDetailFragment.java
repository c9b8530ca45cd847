/*
 * Lists statistics details of one type, loaded as a whole list without paging and filtered by
 * keywords from RxBus search events. The type must be set with setType before init, because init
 * hands it to the adapter and getData sends it. Child clicks toggle an item's open flag and redraw
 * that row. Pull-to-refresh and "search" events call getData, while "clear" empties the list
 * without a request.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.StatisticsDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.StatisticsDetailAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class SearchStaticsDetailFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    protected StatisticsDetailAdapter mAdapter;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
    }

    @Override
    public void onDestroy() {
        // The bus subscription is dropped before the base class tears down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private String mKeywords;
    private String type;

    /**
     * Returns this so it can be chained when the fragment is created, before init reads the type.
     */
    public SearchStaticsDetailFragment setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    protected void init(View view) {

        mAdapter = new StatisticsDetailAdapter(null);
        mAdapter.setType(type);
        RecyclerViewUtil.setVerticalManager(mContext, rv);
        RecyclerViewUtil.removeAnimate(rv);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            // Flipping the open flag and notifying just index i expands or collapses that one row.
            StatisticsDetailBean.ListDTO sub = mAdapter.getData().get(i);
            sub.setOpen(!sub.isOpen());
            mAdapter.notifyItemChanged(i);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });
    }

    protected void getData() {
        // Unlike the commodity fragment, keyword is sent only when non-empty, and type is always
        // sent, even when null.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        getLifeObservable(ApiUtil.getApi().getStatisticsDetails(map)).subscribe(new BaseObserver<StatisticsDetailBean>(mContext) {
            @Override
            public void receiveResult(StatisticsDetailBean bean) {
                // A null result keeps the previous rows; the empty view is set every time so it
                // shows whenever the list is empty.
                refreshLayout.finishRefresh();
                if (bean != null)
                    mAdapter.setNewData(bean.getList());
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                super.onError(responeThrowable);
                // On failure the old rows stay, the empty view is set and the refresh spinner is
                // stopped.
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                refreshLayout.finishRefresh();
            }
        });
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                getData();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                // Clearing empties the adapter's list in place and redraws without calling the
                // server.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
