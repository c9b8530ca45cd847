/*
 * Shows a paged two-column waterfall of mall goods and checks a tapped item on the server before
 * opening it. The list is either the selected goods or one supplier type's goods. init, onVisible
 * and the bus refresh reset page to 1, set isRefresh and call getData. loadMoreList clears
 * isRefresh and advances page. getData's callback reads isRefresh to decide whether to replace or
 * append the adapter data. The fragment listens on the event bus from when its layout id is
 * requested until onDestroy. After every list response, success or failure, it posts
 * RefreshEvent(false) under the tag mi_Coin_Mall_fragment.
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
import com.qy.common.util.SpUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MallGoodsBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.ui.adapter.MiCoinMallAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.FullyStaggeredGridLayoutManager;

import java.util.HashMap;
import java.util.List;

public class MiCoinMallFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Page number sent with each request, starting at 1; a failed load-more steps it back, so the
     * retry asks for the same page again.
     */
    private int page = 1;
    private String mCity;
    private MiCoinMallAdapter mAdapter;
    protected boolean isFirsLoad = true;//是否第一次初始化
    /**
     * True when the next response should replace the list, false when it should be appended;
     * loadMoreList clears it, and only the refresh paths set it back.
     */
    protected boolean isRefresh = true;
    /**
     * Null or empty makes getData ask for the selected goods (isSelected=1) instead of one
     * supplier type's goods.
     */
    private String goodsSupplierTypeId;
    /**
     * When true, the next onVisible reloads page 1 once and clears the flag before loading.
     */
    private boolean needRefresh = false;
    /**
     * Sent as the keyword parameter only when it is non-empty.
     */
    private String mKeyword;

    /**
     * Returns this so it can be chained; the value only affects requests made after the call, so
     * set it before init for the first page to use it.
     */
    public MiCoinMallFragment setGoodsSupplierTypeId(String goodsSupplierTypeId) {
        this.goodsSupplierTypeId = goodsSupplierTypeId;
        return this;
    }

    @Override
    protected int getViewId() {
        // Registering here ties bus registration to the layout request; onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.fragment_mi_coin_mall;
    }

    @Override
    protected void init(View view) {
        // The city is reread from preferences here and again on every refresh path.
        mCity = SpUtil.getValue("currentCity");
        initRv();
        page = 1;
        getData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The flag is cleared before loading, so one visibility change triggers at most one
        // reload.
        if (needRefresh) {
            needRefresh = false;
            mCity = SpUtil.getValue("currentCity");
            isRefresh = true;
            page = 1;
            getData();
        }
    }

    @Subscribe(tags = {@Tag("miCoinMallRefresh")})
    public void onRefreshEvent(RefreshEvent event) {
        // Events that arrive while isStateShow() is false are dropped, not queued.
        if (isStateShow()) {
            this.mCity = SpUtil.getValue("currentCity");
            isRefresh = true;
            page = 1;
            getData();
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Example: after init and two load-mores, the request carries page 3 with limit 15.
        map.put("limit", 15);
        map.put("page", page);
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        // The two filters are exclusive: with an empty supplier type id only isSelected=1 is sent,
        // otherwise only goodsSupplierTypeId.
        if (TextUtils.isEmpty(goodsSupplierTypeId)) {
            map.put("isSelected", 1);//是否精选0否1是
        } else {
            map.put("goodsSupplierTypeId", goodsSupplierTypeId);//供应商ID
        }
        getLifeObservable(ApiUtil.getApi().goodsListV2(map))
                .subscribe(new BaseObserver<List<MallGoodsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MallGoodsBean> data) {
                        // A refresh replaces the whole list and shows the common empty view when
                        // the page is empty; a load-more appends and ends the loading footer.
                        if (isRefresh) {
                            if (Utils.isEmptyList(data)) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mAdapter.setNewData(data);
                            // Keeps load-more off while the first page does not fill the screen.
                            mAdapter.disableLoadMoreIfNotFullPage(mRv);
                        } else {
                            mAdapter.addData(data);
                            mAdapter.loadMoreComplete();
                        }
                        // Only an empty page turns load-more off; a short non-empty page, such as
                        // 10 items, leaves it on, so scrolling requests the next page.
                        if (data == null || data.size() < 15) {
                            if (Utils.isEmptyList(data))
                                mAdapter.loadMoreEnd();
                        }
                        RxBusUtil.postEvent("mi_Coin_Mall_fragment", new RefreshEvent(false));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // Example: if loading page 3 fails, page goes back to 2 and the footer
                        // shows a failure, so the next loadMoreList asks for page 3 again. A
                        // failed refresh keeps the current list and page.
                        if (!isRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                        RxBusUtil.postEvent("mi_Coin_Mall_fragment", new RefreshEvent(false));
                    }
                });
    }

    /**
     * Null-safe: when the RecyclerView has no item animator, nothing is changed.
     */
    public static void removeAnimate(RecyclerView recyclerView) {
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
    }

    private void initRv() {
        // Two columns, scrolling vertically; the scroll listener below keeps a final reference to
        // this manager.
        final FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRv.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The default animator is configured first and then removed entirely, so removeAnimate
        // finds a null animator and does nothing.
        mRv.getItemAnimator().setChangeDuration(0);
        mRv.setHasFixedSize(true);
        mRv.setItemAnimator(null);
        removeAnimate(mRv);
        // Starts with no data; the first getData fills it.
        mAdapter = new MiCoinMallAdapter(null);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动状态变化时重新分配瀑布流的列，防止空白
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        // Reaching the end of the list calls loadMoreList, which appends the next page.
        mAdapter.setOnLoadMoreListener(this::loadMoreList, mRv);

        // A tap does not open the goods directly; goodsIsInvalid first asks the server whether the
        // item is still valid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MallGoodsBean item = ((MiCoinMallAdapter) adapter).getData().get(position);
            goodsIsInvalid(item);
        });

    }

    private void goodsIsInvalid(MallGoodsBean item) {
        // The request uses the item's spuId, and its result decides which screen opens. Errors are
        // left to BaseObserver.
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(item.getSpuId(), ""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean data) {
                        // An isInvalid of "1" opens the invalid-goods page. Any other value,
                        // including null, opens the details page with the spuId under the key
                        // "id".
                        if (TextUtils.equals(data.getIsInvalid(), "1")) {
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);//失效页面
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    /**
     * Sets append mode and moves to the next page before fetching; onError undoes the page step if
     * the fetch fails.
     */
    public void loadMoreList() {
        isRefresh = false;
        page++;
        getData();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down, matching the registration made in
        // getViewId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

}
