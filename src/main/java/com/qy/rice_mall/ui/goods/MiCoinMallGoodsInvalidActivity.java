/*
 * Shows a two-column grid of goods fetched 15 per page, where pulling to refresh reloads page 1
 * and scrolling the NestedScrollView to its bottom asks for the next page. mLikePage, isRefresh,
 * isFirsLoad and isLoadingMore are shared between the refresh listener, the scroll listener and
 * the response callbacks. carGuessYouWantToUse reads isRefresh to choose between replacing and
 * appending, so every caller sets the flags before calling it. Tapping an item first asks the
 * server about that goods, then opens either this same screen again or the goods details screen.
 */
package com.qy.rice_mall.ui.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallGoodsInvalidActivity extends BackActivity {

    /**
     * Starts a new instance with no extras. goodsIsInvalid calls it when the tapped goods reports
     * "1", so this screen can stack on top of itself.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MiCoinMallGoodsInvalidActivity.class);
        context.startActivity(intent);
    }


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_guess)
    RecyclerView rvGuess;
    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * Sent as "page". It starts at 1, is reset to 1 on refresh, is raised by loadData and is
     * lowered again if that load-more request fails.
     */
    private int mLikePage = 1;
    /**
     * Tells the response handler whether to replace the adapter data (page 1) or append to it.
     */
    private boolean isRefresh = true;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    /**
     * Cleared once a page comes back with fewer than 15 items, which stops bottom scrolling from
     * requesting more. Refresh sets it back.
     */
    private boolean isFirsLoad = true;
    /**
     * True while a load-more request is in flight, so bottom scrolling does not start another.
     */
    private boolean isLoadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mi_coin_mall_goods_invalid;
    }

    @Override
    protected void init() {
        // initRv must run before the first request, because the response callback uses
        // mGuessAdapter and mRefreshLayout.
        super.init();
        setImmersiveStatusBar();
        setStatusBarTextBlack();
        initRv();
        carGuessYouWantToUse();
    }

    private void initRv() {
        // The refresh layout's own load-more is turned off; paging is driven by the
        // NestedScrollView listener set below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // All paging flags are reset before the request, so the response replaces the list and
            // bottom scrolling can load pages again.
            isRefresh = true;
            mLikePage = 1;
            isFirsLoad = true;
            carGuessYouWantToUse();
        });

        rvGuess.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        rvGuess.setAdapter(mGuessAdapter);
        // Item taps go through goodsIsInvalid rather than opening details directly.
        mGuessAdapter.setOnItemClickListener((adapter, view, position) -> {
            MiCoinMallRxchangeBean item = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(item);
        });
        mSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑到底部
                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    if (isFirsLoad && !isLoadingMore) {
                        loadData();
                    }
                }
            }
        });
    }


    /**
     * Sends the item's spu id with an empty second argument. "1" reopens this screen; any other
     * value opens the details page with the spu id under the "id" key.
     */
    private void goodsIsInvalid(MiCoinMallRxchangeBean item) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(item.getSpuId(), ""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean bean) {
                        if (TextUtils.equals(bean.getIsInvalid(), "1")) {
                            startMe(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    private void loadData() {
        // The flags are set before the request so the callback appends and the scroll listener
        // stays blocked until the response arrives. For example, page 1 becomes page 2.
        isRefresh = false;
        isLoadingMore = true;
        mLikePage++;
        carGuessYouWantToUse();
    }

    private void carGuessYouWantToUse() {
        Map<String, Object> params = new HashMap<>();
        // This page size must match the 15 used as the last-page threshold in receiveResult.
        params.put("limit", 15);
        params.put("page", mLikePage);
        getLifeObservable(ApiUtil.getApi().goodsListCartV2(params))
                .subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MiCoinMallRxchangeBean> bean) {
                        if (isRefresh) {
                            if (Utils.isEmptyList(bean)) {
                                // The empty view is only set on the refresh path, so an empty
                                // load-more page leaves the existing items untouched.
                                mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mGuessAdapter.setNewData(bean);
                        } else {
                            mGuessAdapter.addData(bean);
                        }
                        // A short page is treated as the last one. For example, page 3 returning 7
                        // items clears isFirsLoad, and no scroll loads happen until a refresh. A
                        // full page of exactly 15 keeps paging on.
                        if (bean.size() < 15) {
                            mGuessAdapter.loadMoreEnd();
                            isFirsLoad = false;
                        }
                        // Called on both paths; clearing isLoadingMore lets the next bottom scroll
                        // load again.
                        mRefreshLayout.finishRefresh();
                        isLoadingMore = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from loadData so the same page is requested on the
                        // next bottom scroll; on refresh the page stays 1.
                        if (!isRefresh) {
                            mLikePage--;
                        }
                        isLoadingMore = false;
                        mRefreshLayout.finishRefresh();
                    }
                });
    }
}
