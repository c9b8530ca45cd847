/*
 * Shows the list of orders already evaluated, 15 rows per page. Load-more appends the next page,
 * and a refresh event restarts from page 1. isRefresh and page together decide whether a response
 * replaces or extends the list, and page is rolled back when a load-more fails. Each finished or
 * failed request posts the close tag so the host activity can stop its spinner. Tapping a row
 * opens its evaluation details. Tapping a child view first asks the server whether the goods are
 * invalid and opens either the invalid page or the goods details.
 */
package com.qy.rice_mall.ui.evaluate;

import android.os.Bundle;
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
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.OverPingjiaBean;
import com.qy.rice_mall.ui.adapter.MiCoinMallEvaluateAlreadyAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价中心-已评价 (Fragment)
 */
public class MiCoinMallEvaluateAlreadyFragment extends BaseFragment {

    @BindView(R2.id.rv)
    RecyclerView mRv;

    /**
     * True while the next response should replace the list; it starts true so the first load from
     * init replaces rather than appends.
     */
    protected boolean isRefresh = true;
    /**
     * The page index sent to the server; it starts at 1.
     */
    private int page = 1;
    private MiCoinMallEvaluateAlreadyAdapter mAdapter;

    @Override
    protected int getViewId() {
        // Registration is a side effect of supplying the layout id and is paired with unRegister
        // in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_mi_coin_mall_evaluate_already;
    }

    /**
     * 是否刷新
     *
     * @param event 刷新类
     */
    @Subscribe(tags = {@Tag("miCoinMallEvaluateRefresh")})
    public void onRefreshEvent(com.qy.rice_mall.event.RefreshEvent event) {
        // The page reloads only when isStateShow() is true; otherwise the event is ignored and no
        // close tag is posted.
        if (isStateShow()) {
            isRefresh = true;
            page = 1;
            getData();
        }
    }

    @Override
    protected void init(View view) {
        initRv();
        getData();
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MiCoinMallEvaluateAlreadyAdapter(null);
        mRv.setAdapter(mAdapter);

        // Load-more switches to append mode and advances the page before requesting.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OverPingjiaBean bean = (OverPingjiaBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("orderDetailsId", bean.getOrderDetailsId());
            MiCoinMallEvaluateDetailsActivity.startMe(mContext, bundle);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OverPingjiaBean bean = (OverPingjiaBean) adapter.getData().get(position);
            goodsIsInvalid(bean);
        });
    }

    private void goodsIsInvalid(final OverPingjiaBean bean) {
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSysGoodsSpuId(),
                bean.getSysGoodsSkuId())).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean result) {
                // Only "1" counts as invalid; any other value, including null, leads to the goods
                // details keyed by the SPU id.
                if (TextUtils.equals(result.getIsInvalid(), "1")) {
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getSysGoodsSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        // The page size of 15 must match the end-of-data threshold checked below.
        params.put("limit", 15);
        params.put("page", page);
        getLifeObservable(ApiUtil.getApi().queryOverPingjiaList(params)).subscribe(new BaseObserver<List<OverPingjiaBean>>(mContext) {
            @Override
            public void receiveResult(List<OverPingjiaBean> result) {
                if (isRefresh) {
                    if (Utils.isEmptyList(result)) {
                        // The empty view is set only when a refresh returns no rows.
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mAdapter.setNewData(result);
                    // This stops load-more when the first page does not fill the screen.
                    mAdapter.disableLoadMoreIfNotFullPage(mRv);
                } else {
                    mAdapter.addData(result);
                    mAdapter.loadMoreComplete();
                }

                // A short page marks the end: with 37 rows, the third load gets 7 and calls
                // loadMoreEnd. A final page of exactly 15 causes one more request, which returns
                // empty.
                if (Utils.isEmptyList(result) || result.size() < 15) {
                    mAdapter.loadMoreEnd();
                }

                // The close tag is posted after every response, so the activity's spinner stops
                // even when nothing changed.
                RxBusUtil.postEvent("miCoinMallEvaluateRefreshClose", new com.qy.rice_mall.event.RefreshEvent(true));
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                super.onError(e);
                if (!isRefresh) {
                    // Rolling back lets a retry request the same page: if page 3 fails, page
                    // returns to 2 and the next load-more asks for 3 again. After a failed
                    // refresh, page stays 1.
                    page--;
                    mAdapter.loadMoreFail();
                }
                RxBusUtil.postEvent("miCoinMallEvaluateRefreshClose", new com.qy.rice_mall.event.RefreshEvent(true));
            }
        });
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
