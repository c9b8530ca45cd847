/*
 * Shows per-commodity sales statistics in a two-column staggered grid that follows keyword search
 * events from the RxBus. A "search" event stores the keyword and reloads from page 1, while
 * "clear" empties the list without a request. Pull-to-refresh resets to page 1 and the adapter's
 * load-more callback advances the page. Both paths go through getDate, which asks for 15 rows per
 * page, optionally filtered by the decorationId taken from the arguments. The latest response is
 * kept in mDate so that tapping an item can hand its totals to the details screen.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SalesStatisticsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.salesstatistics.StatisticalDetailsActivity;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.SalesStatisticsCommodityAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchSalesStatisticsCommodityFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private String totalSalesNum;
    private String totalSalesMoney;
    /**
     * One-based page index: refreshList sets it back to 1 and each load-more adds one before
     * requesting.
     */
    private int page = 1;
    /**
     * Tells onError which spinner to stop: false while loading more, true for a refresh or search.
     */
    private boolean isRefresh = true;
    private SalesStatisticsCommodityAdapter mAdapter;
    /**
     * Holds the most recent response, including responses whose code is not "200"; item clicks
     * read their totals from it.
     */
    private SalesStatisticsBean mDate;
    private String decorationId;

    @Override
    protected int getViewId() {
        // Subscribing to the bus when the layout is requested pairs with the unregister in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin;
    }

    private String mKeywords;

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // When the bundle has no decorationId, getDate leaves that parameter out of the request.
        decorationId = bundle.getString("decorationId");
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
                // Clearing empties the list in place and redraws it without resetting page; the
                // next search resets the page through refreshList.
                mAdapter.getData().clear();
                mAdapter.setKeywords(mKeywords);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        initRV();
    }

    private void initRV() {
        mRefreshLayout.setPrimaryColors(getResources().getColor(R.color.white));
        // The refresh layout's own load-more is off because paging comes from the adapter's
        // load-more listener below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        rv.setNestedScrollingEnabled(false);
        mAdapter = new SalesStatisticsCommodityAdapter(new ArrayList<>());
        rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getDate();
        }, rv);
        // The totals passed on come from the last response in mDate, not from the totalSalesNum
        // and totalSalesMoney fields.
        mAdapter.setOnItemClickListener((adapter, view, i) -> StatisticalDetailsActivity.startMe(mContext, mAdapter.getData().get(i), mDate.getOtherData().getTotalSalesNum(), mDate.getOtherData().getTotalSalesMoney()));
    }

    private void refreshList() {
        isRefresh = true;
        page = 1;
        getDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    private void getDate() {
        HashMap<String, Object> map = new HashMap<>();
        // The page size of 15 must match the size checks below that decide when paging ends.
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(decorationId)) {
            map.put("decorationId", decorationId);
        }
        // The keyword is always sent, as an empty string when no search is active.
        map.put("keyword", TextUtils.isEmpty(mKeywords) ? "" : mKeywords);
        ApiUtil.getApi().supGoodsStatistics(map).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<SalesStatisticsBean>(mContext) {
            @Override
            public void receiveResult(SalesStatisticsBean bean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                // mDate is replaced before the code check, so a failed response also becomes the
                // source of totals for clicks.
                mDate = bean;
                if ("200".equals(bean.getCode())) {
                    // Page 1 replaces the list, showing the empty view when it has no rows; later
                    // pages append and finish the load-more spinner.
                    if (page == 1) {
                        if (Utils.isEmptyList(bean.getData())) {
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        }
                        mAdapter.setNewData(bean.getData());
                    } else {
                        mAdapter.addData(bean.getData());
                        mAdapter.loadMoreComplete();
                    }
                    // A first page under 15 rows ends paging and hides the footer. A later
                    // page under 15 ends it with the footer shown.
                    if (page == 1 && bean.getData().size() < 15) {
                        mAdapter.loadMoreEnd(true);
                    } else if (bean.getData().size() < 15) {
                        mAdapter.loadMoreEnd();
                    }
                    totalSalesNum = bean.getOtherData().getTotalSalesNum();
                    totalSalesMoney = bean.getOtherData().getTotalSalesMoney();
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                super.onError(throwable);
                if (mRefreshLayout != null) {
                    // The null check skips spinner handling once the view is gone; otherwise a
                    // failed load-more ends paging and a failed refresh only stops the pull
                    // spinner.
                    if (!isRefresh) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                }
            }
        });
    }
}
