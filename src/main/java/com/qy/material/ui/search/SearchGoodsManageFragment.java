/*
 * Shows a searchable goods list in a RecyclerView inside a pull-to-refresh layout, fetching
 * fifteen rows per request. RxBus search events reach onSearch, which stores the keyword and
 * restarts from page 1 through refreshList; the adapter's load-more callback advances page and
 * calls getData instead. getData and onGetDataSuccess share page and isRefresh, which decide
 * whether a response replaces the list or is appended to it. Tapping a row records its position,
 * so a later "GoodsManageList" refresh event can patch that one row in place without reloading.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.InvoicingGoodsDetailActivity;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.SearchGoodsManageAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class SearchGoodsManageFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page sent with the next request; refreshList resets it to 1 and each load-more adds one.
     */
    protected int page = 1;
    protected boolean isLoadData = true;
    /**
     * True for a refresh or search request, which replaces the rows and closes the refresh header;
     * false for load-more, which appends rows and closes the load-more footer.
     */
    protected boolean isRefresh = true;

    // sent as "isRecycle" when non-zero
    private int type;
    /**
     * Current search text; when null or empty, getData sends no keyword filter.
     */
    private String mKeywords;
    /**
     * Last response body, overwritten on every successful request.
     */
    private InvoicingGoodsManageBean.DataDTO mData;

    private SearchGoodsManageAdapter mAdapter;
    /**
     * Adapter index of the last tapped row; onEvent writes the edited fields back into the row at
     * this index.
     */
    private int curPosition;

    @Override
    protected int getViewId() {
        // Registering while the layout id is requested means search events are received before
        // init runs; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    protected void init(View view) {
        initView();
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts with no rows and is filled only by a search or a refresh.
        mAdapter = new SearchGoodsManageAdapter(null);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            curPosition = position;
            InvoicingGoodsDetailActivity.startMe(
                    mContext,
                    mAdapter.getData().get(position).getId()
            );
        });

        // Paging through the refresh layout stays off because the adapter's load-more listener
        // below drives paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();

            }

        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Marks the request as an append, so a success adds rows and a failure closes the
            // load-more footer rather than the refresh header.
            isRefresh = false;
            page++;
            getData();
        }, mRv);
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Builds the query (limit 15, current page, isRecycle only when type is non-zero, keyword only
     * when non-empty) and passes the result list to onGetDataSuccess. A null result or null list
     * leaves the adapter unchanged.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        if (type != 0) {
            map.put("isRecycle", type);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        getLifeObservable(ApiUtil.getApi().getInvoicingGoodsManage(map))
                .subscribe(new BaseObserver<InvoicingGoodsManageBean.DataDTO>(mContext) {
                    @Override
                    public void receiveResult(InvoicingGoodsManageBean.DataDTO result) {
                        mData = result;
                        if (mData != null && mData.getSdGoodsListList() != null) {
                            onGetDataSuccess(mData.getSdGoodsListList());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On failure, only the indicator that matches the request kind is closed,
                        // so the screen stops showing progress.
                        super.onError(throwable);
                        if (!isRefresh) {
                            mAdapter.loadMoreEnd();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 刷新数据
     */
    protected void refreshList() {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
        isRefresh = true;
        // The page is reset before getData so that the request asks for the first page again.
        page = 1;
        getData();
    }

    /**
     * 请求数据成功
     */
    protected void onGetDataSuccess(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> list) {
        if (isRefresh) {
            if (Utils.isEmptyList(list)) {
                // The placeholder is set before setNewData, so an empty first page shows it rather
                // than a blank list.
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(list);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }

        // A page shorter than the 15-row limit means the server has no more rows. For example, a
        // first page of 7 rows calls loadMoreEnd(true), while a third page of 7 rows calls
        // loadMoreEnd(false); the flag is true only when the short page is also the first.
        if (list.size() < 15) {
            if (page == 1) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    /**
     * The event's type field carries a JSON item. When it is non-empty and isStateShow() is true,
     * the item is parsed and seven fields are copied onto the row at curPosition, and only that
     * row is redrawn.
     */
    @Subscribe(tags = {@Tag("GoodsManageList")})
    public void onEvent(RefreshEvent refreshEvent) {
        if (!TextUtils.isEmpty(refreshEvent.getType()) && isStateShow()) {
            LogUtil.e(refreshEvent.getType());
            InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO item = mAdapter.getData().get(curPosition);
            InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO newData = GsonUtil.parseJsonToBean(refreshEvent.getType(), InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO.class);
            item.setGoodsName(newData.getGoodsName());
            item.setIsRecycle(newData.getIsRecycle());
            item.setPrice(newData.getPrice());
            item.setInStockNum(newData.getInStockNum());
            item.setOutStockNum(newData.getOutStockNum());
            item.setStockNum(newData.getStockNum());
            item.setImg(newData.getImg());
            mAdapter.notifyItemChanged(curPosition);
        }
    }

    @Subscribe
    public void onSearch(ResultEvent bean) {
        if (!TextUtils.isEmpty(bean.getType())) {
            if ("search".equals(bean.getType())) {
                mKeywords = bean.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(bean.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
