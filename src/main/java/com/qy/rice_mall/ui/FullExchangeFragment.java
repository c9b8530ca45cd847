/*
 * Shows exchange goods in a two-column staggered grid, loaded 15 at a time from goodsOfRiceList.
 * Results are filtered by goodsSupplierTypeId, or by the selected flag when that id is empty. The
 * fields page and isRefresh decide whether a response replaces the list or is appended to it. init
 * and the "fullExchangeRefresh" bus event reload from page 1 in replace mode, while loadMoreList
 * switches to append mode and moves to the next page. A tap on an item first asks the server
 * whether the goods are invalid, then opens either the invalid screen or the detail screen.
 */
package com.qy.rice_mall.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.ui.adapter.FullExchangeAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.FullyStaggeredGridLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兑换商城列表
 */

public class FullExchangeFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * A 1-based page number sent to the server; load-more raises it before the request and lowers
     * it again if that request fails.
     */
    private int page = 1;
    private FullExchangeAdapter mAdapter;
    private String goodsSupplierTypeId;
    /**
     * Set to true when the next response should replace the adapter data, and to false when it
     * should be appended.
     */
    protected boolean isRefresh = true;
    private boolean needRefresh = false;

    /**
     * Returns this so the call can chain onto construction; getData reads the id on every request,
     * so the value set before init decides the first load.
     */
    public FullExchangeFragment setGoodsSupplierTypeId(String goodsSupplierTypeId) {
        this.goodsSupplierTypeId = goodsSupplierTypeId;
        return this;
    }

    @Subscribe(tags = {@Tag("fullExchangeRefresh")})
    public void onRefreshEvent(RefreshEvent event) {
        // Reloads only while isStateShow() is true; an event that arrives at any other time is
        // dropped and is not replayed later.
        if (isStateShow()) {
            isRefresh = true;
            page = 1;
            getData();
        }
    }

    @Override
    protected int getViewId() {
        // The bus is registered during layout lookup, before init runs; onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.fragment_mi_coin_mall;
    }

    @Override
    protected void init(View v) {
        initRv();
        getData();
    }


    /**
     * 取消RecyclerView的条目变更动画
     */
    public static void removeAnimate(RecyclerView view) {
        // Assumes that any animator present is a SimpleItemAnimator; a null animator, which is the
        // case after initRv sets it to null, is skipped.
        SimpleItemAnimator animator = (SimpleItemAnimator) view.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
    }

    private void initRv() {
        // Two columns with vertical scrolling.
        FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRv.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        mRv.getItemAnimator().setChangeDuration(0);
        mRv.setHasFixedSize(true);
        mRv.setItemAnimator(null);
        removeAnimate(mRv);
        mAdapter = new FullExchangeAdapter(null);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes which column each item sits in every time the scroll state changes,
                // so the staggered grid can rebalance items between its two columns.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        // The load-more callback is loadMoreList, which switches to append mode and moves page
        // forward before fetching.
        mAdapter.setOnLoadMoreListener(this::loadMoreList, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter is built with MiCoinMallRxchangeBean data, so the cast matches what
            // getData puts into it.
            MiCoinMallRxchangeBean bean = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        });
    }


    /**
     * 获取商品列表，未指定分类时获取精选
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // Page size 15; the check further down compares against the same number to detect the last
        // page.
        params.put("limit", 15);
        params.put("page", page);
        // A null or empty id asks for selected goods with isSelected=1; otherwise the request is
        // filtered by the category id.
        if (TextUtils.isEmpty(goodsSupplierTypeId)) {
            params.put("isSelected", 1);
        } else {
            params.put("goodsSupplierTypeId", goodsSupplierTypeId);
        }
        getLifeObservable(ApiUtil.getApi().goodsOfRiceList(params)).subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
            @Override
            public void receiveResult(List<MiCoinMallRxchangeBean> bean) {
                if (isRefresh) {
                    // The empty view is set only on a refresh, so an empty appended page leaves
                    // the current list as it is.
                    if (Utils.isEmptyList(bean)) {
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mAdapter.setNewData(bean);
                    // If the first page does not fill the screen, load-more is turned off so that
                    // the listener cannot fire at once.
                    mAdapter.disableLoadMoreIfNotFullPage(mRv);
                } else {
                    mAdapter.addData(bean);
                    mAdapter.loadMoreComplete();
                }
                // Checked in both modes: for example, if page 3 returns 9 items, 9 < 15, so
                // loadMoreEnd stops further paging.
                if (Utils.isEmptyList(bean) || bean.size() < 15) {
                    mAdapter.loadMoreEnd();
                }
                // Posted after success and after failure alike, so a listener on this tag can end
                // its refresh state in either case.
                RxBusUtil.postEvent("full_exchange_fragment", new RefreshEvent(false));
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                // When a refresh fails, page stays at 1 and the old data stays shown; when a
                // load-more fails, page goes back, so a move from 2 to 3 that fails returns to 2
                // and the next attempt asks for 3 again.
                if (!isRefresh) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                RxBusUtil.postEvent("full_exchange_fragment", new RefreshEvent(false));
            }
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), "")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean jumpType) {
                // Only the string "1" counts as invalid; any other value, including null, opens
                // the detail screen with the spuId under the key "id".
                if (TextUtils.equals(jumpType.getIsInvalid(), "1")) {
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);

                }
            }
        });
    }

    public void loadMoreList() {
        // Both fields must be set before getData runs, because the request and the callback read
        // them.
        isRefresh = false;
        page++;
        getData();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in getViewId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
