/*
 * Shows the paged goods list for one recycle type, loading 15 items per page into
 * InvoicingGoodsManageAdapter, with pull-to-refresh on the SmartRefreshLayout and load-more driven
 * by the adapter. The fields page, isRefresh and isFirstLoad steer each getData call. refreshList
 * resets to page 1 and replaces the rows, while load-more advances the page and appends. Every
 * response body is also posted on the RxBus under goods_manage. When a GoodsManageList
 * RefreshEvent carries an edited item, that row is patched in place, and isRefreshData makes the
 * next response skip the list update.
 */
package com.qy.material.ui.main.mine.invoicingmanage.fragment;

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
import com.qy.material.ui.main.mine.invoicingmanage.adapter.InvoicingGoodsManageAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class InvoicingGoodsManageFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mKeywords;
    private int type;
    protected int page = 1;
    protected boolean isLoadData = true;
    protected boolean isRefresh = true;
    protected boolean isFirstLoad = true;//标识第一次加载数据 用作重新刷新页面数据列表
    private InvoicingGoodsManageAdapter mAdapter;
    /**
     * Holds the most recent response body, which is what gets posted on the bus.
     */
    private InvoicingGoodsManageBean.DataDTO mData;

    /**
     * Set on item click. onEvent uses it to pick the row to patch, so it must still point at the
     * row that opened the detail screen.
     */
    private int curPosition;
    @Override
    protected int getViewId() {
        // Registers with the bus here, and unregisters in onDestroy.
        RxBusUtil.register(this);
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    protected void init(View view) {
        initView();

        // initView must run first, because the request callback uses mAdapter and refreshLayout.
        getData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // The first load comes from init. Once a response has arrived, each later onVisible
        // reloads page 1, but only when isStateShow() is true.
        if(!isFirstLoad){//不是第一次加载数据时需要刷新
            if(isStateShow()){
                refreshList();
            }
        }
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InvoicingGoodsManageAdapter(null);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            curPosition = position;
            InvoicingGoodsDetailActivity.startMe(mContext,mAdapter.getData().get(position).getId());
        });
        // Load-more on the refresh layout stays off. Paging comes only from the adapter's
        // load-more listener attached to mRv.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshList();
            }
        });
        // Clearing isRefresh before fetching makes the next result append to the rows instead of
        // replacing them.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);
    }

    public void setType(int type){
        this.type = type;
    }

    private void getData() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page",page);
        // Type 0 sends no isRecycle filter. Example: type 1 on page 3 gives {limit=15, page=3,
        // isRecycle=1}.
        if(type!=0){
            map.put("isRecycle",type);
        }
        if(!TextUtils.isEmpty(mKeywords)){
            map.put("keyword",mKeywords);
        }
        getLifeObservable(ApiUtil.getApi().getInvoicingGoodsManage(map)).subscribe(new BaseObserver<InvoicingGoodsManageBean.DataDTO>(mContext) {
            @Override
            public void receiveResult(InvoicingGoodsManageBean.DataDTO data) {
                // Cleared on the first successful response, so later visibility changes trigger
                // refreshes.
                isFirstLoad = false;
                mData = data;
                // The post comes before the early returns, so subscribers get every response even
                // when the list itself is left unchanged.
                RxBusUtil.postEvent("goods_manage",mData);

                if(isRefreshData){//从详情中返回数据给本地集合了 不需要更新本地列表
                    // The flag is consumed by a single response: only the first fetch after a
                    // local patch skips the list update.
                    isRefreshData = false;
                    return;
                }
                // When the data or its list is null, the adapter and the refresh indicator are
                // left as they are.
                if(mData==null || mData.getSdGoodsListList()==null){
                    return;
                }
                onGetDataSuccess(mData.getSdGoodsListList());
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // On error, the indicator that is actually running is stopped: load-more for an
                // append, the pull-to-refresh spinner for a refresh.
                if (!isRefresh) {
                    mAdapter.loadMoreEnd();
                }else {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    /**
     * Sets isRefresh and page 1 before fetching, so the result replaces the adapter's data rather
     * than appending.
     */
    protected void refreshList() {
        if(refreshLayout!=null){
            refreshLayout.setEnableLoadMore(false);
        }
        isRefresh = true;
        page = 1;
        getData();
    }

    /**
     * The list is replaced when isRefresh is true and appended otherwise. A page with fewer than
     * 15 items ends paging: 9 items on page 1 gives loadMoreEnd(true), and 9 items on page 3 gives
     * loadMoreEnd(false).
     */
    protected void onGetDataSuccess(List<InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO> list) {
        if (isRefresh) {
            // The empty view is set only on a refresh that returns no rows.
            if(Utils.isEmptyList(list)){
                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            }
            mAdapter.setNewData(list);
            refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }

        if (list.size()<15) {
            if(page==1){
                mAdapter.loadMoreEnd(true);
            }else{
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        if ("refreshGoodsManage".equals(event.getType()) && getUserVisibleHint()) {
            refreshList();
        }
    }

    private boolean isRefreshData;//标识是否是更新了存在本地的某条数据 防止刷新整个列表中的数据
    @Subscribe(tags = {
            @Tag("GoodsManageList")
    })
    public void onEvent(RefreshEvent event) {
        // The event type carries the edited item as JSON. An empty payload, or a fragment that is
        // not in its shown state, is ignored.
        if(TextUtils.isEmpty(event.getType()) || !isStateShow()){
            return;
        }
        LogUtil.e(event.getType());
        //本地更新里面的某条数据
        InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO localInvoicingGoods = mAdapter.getData().get(curPosition);
        InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO newInvoicingGoods = GsonUtil.parseJsonToBean(event.getType(), InvoicingGoodsManageBean.DataDTO.SdGoodsListListDTO.class);
        localInvoicingGoods.setGoodsName(newInvoicingGoods.getGoodsName());
        localInvoicingGoods.setIsRecycle(newInvoicingGoods.getIsRecycle());
        localInvoicingGoods.setPrice(newInvoicingGoods.getPrice());
        localInvoicingGoods.setInStockNum(newInvoicingGoods.getInStockNum());
        localInvoicingGoods.setOutStockNum(newInvoicingGoods.getOutStockNum());
        localInvoicingGoods.setStockNum(newInvoicingGoods.getStockNum());
        localInvoicingGoods.setImg(newInvoicingGoods.getImg());
        // Example: in a list filtered to type 1, an item now marked isRecycle 2 is removed. In the
        // type 0 list it stays and is only redrawn.
        if(type!=0 && type!=newInvoicingGoods.getIsRecycle()){//在特定列表中和列表中商品的类型不一致 删除本地数据
            mAdapter.remove(curPosition);
        }else{
            mAdapter.notifyItemChanged(curPosition);
        }
        // Set so that the next getData response does not overwrite the rows that were just
        // patched.
        isRefreshData = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
