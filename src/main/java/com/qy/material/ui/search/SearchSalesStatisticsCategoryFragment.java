/*
 * Shows sales statistics grouped by category for a keyword search, optionally narrowed by a
 * decorationId taken from the arguments. A keyword arrives as a ResultEvent from
 * SearchResultActivity; a "search" event or a pull-to-refresh resets to page 1, and the adapter's
 * load-more callback fetches the next page. Each page asks for 15 rows; page 1 replaces the
 * adapter data and later pages append to it. Tapping a category opens CommodityAnalysisActivity
 * with that row and the decorationId.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.qy.material.ui.main.mine.goods.salesstatistics.CommodityAnalysisActivity;
import com.qy.material.ui.main.mine.goods.salesstatistics.adapter.SalesStatisticsCategoryAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchSalesStatisticsCategoryFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Page number starting at 1; refreshList resets it to 1 and load-more increases it before each
     * fetch.
     */
    private int page=1;
    private SalesStatisticsCategoryAdapter categoryAdapter;
    /**
     * Set true by refreshList and false by load-more, so onError knows which loading state to end.
     */
    private boolean isRefresh=true;
    private String mKeywords;//搜索关键字
    /**
     * Read in setArguments and sent with every request and every item click when non-empty.
     */
    private String decorationId;

    private SalesStatisticsBean mDate;


    @Override
    protected int getViewId() {
        // The fragment joins the bus while its layout id is requested and leaves it in onDestroy.
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // This reads the value as soon as the arguments are set; a null bundle would throw here,
        // and SearchResultActivity passes only non-null extras.
        decorationId = args.getString("decorationId");
    }

    @Subscribe
    public void onSearch(ResultEvent event){
        // A "search" event stores the keyword, passes it to the adapter and reloads page 1; a
        // "clear" event empties the list locally without any request.
        if (!TextUtils.isEmpty(event.getType())){
            if ("search".equals(event.getType())){
                mKeywords = event.getData();
                categoryAdapter.setKeywords(event.getData());
                refreshList();
            }else if ("clear".equals(event.getType())){
                mKeywords ="";
                categoryAdapter.setKeywords("");
                categoryAdapter.getData().clear();
                categoryAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void init(View view) {
        initRV();
    }



    private void initRV() {
        mRefreshLayout.setPrimaryColors(getResources().getColor(R.color.white));
        // The refresh layout's own load-more is turned off because paging runs through the
        // adapter's load-more listener below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        categoryAdapter = new SalesStatisticsCategoryAdapter(new ArrayList<>());
        rv.setAdapter(categoryAdapter);
        categoryAdapter.setOnLoadMoreListener(() -> {
            // The page number is raised before the request, so getDate asks for the next page and
            // receiveResult takes the append branch.
            isRefresh = false;
            page++;
            getDate();
        },rv);
        // The tapped row's bean and the current decorationId are passed to the analysis screen.
        categoryAdapter.setOnItemClickListener((adapter, view, position) ->CommodityAnalysisActivity.startMe(mContext,categoryAdapter.getData().get(position),decorationId));
    }

    private void refreshList() {
        // Setting page back to 1 makes receiveResult replace the list rather than append to it.
        isRefresh=true;
        page=1;
        getDate();
    }
    private void getDate(){
        Map<String,Object> mapService = new HashMap<>();
        // The page size sent here is the same 15 that receiveResult compares against to end
        // load-more.
        mapService.put("limit",15);
        mapService.put("page",page);
        // The keyword and decorationId are sent only when non-empty, so an empty keyword requests
        // every category.
        if (!TextUtils.isEmpty(mKeywords)) {
            mapService.put("keyword",mKeywords);
        }
        if (!TextUtils.isEmpty(decorationId)) {
            mapService.put("decorationId",decorationId);
        }
        ApiUtil.getApi().supCategoryStatistics(mapService)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<SalesStatisticsBean>(mContext) {
                    @Override
                    public void receiveResult(SalesStatisticsBean bean) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        // Only the code "200" counts as success; any other code shows the server
                        // message as a toast and leaves the list unchanged.
                        if ("200".equals(bean.getCode())) {
                            if (page==1){
                                // The empty view is set only when page 1 comes back empty;
                                // setNewData then replaces the data.
                                if (Utils.isEmptyList(bean.getData())) {
                                    categoryAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                                }
                                categoryAdapter.setNewData(bean.getData());
                            }else {
                                // Later pages are appended, and the adapter's loading state is
                                // finished so it can request again.
                                categoryAdapter.addData(bean.getData());
                                categoryAdapter.loadMoreComplete();
                            }
                            // The end-of-list rule uses the same 15 as the "limit" request. If
                            // page 1 returns fewer than 15 rows, load-more ends with the footer
                            // hidden, so an exact 15 requests page 2. If a later page
                            // returns fewer than 15, for example 7, load-more ends with the footer
                            // shown.
                            if (page == 1 && bean.getData().size() < 15) {
                                categoryAdapter.loadMoreEnd(true);
                            } else if (bean.getData().size() < 15) {
                                categoryAdapter.loadMoreEnd();
                            }
                        }else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The base handling runs first. A failed load-more then ends load-more,
                        // and a failed refresh stops the pull-to-refresh animation.
                        super.onError(responeThrowable);
                        if (mRefreshLayout != null) {
                            if (!isRefresh) {
                                categoryAdapter.loadMoreEnd();
                            } else {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }
                });


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus registration made in getViewId is removed here, after the base class's destroy
        // handling.
        RxBusUtil.unRegister(this);
    }
}
