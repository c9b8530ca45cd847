/*
 * Shows the paged list of order items awaiting a first or follow-up review, 15 per page from
 * queryWaitPingjiaList, with load-more driven by the adapter. Three bus subscriptions keep it
 * current: a full reload on "miCoinMallEvaluateRefresh", and row updates by order detail id on
 * "MiCoinMallEvaluateTreatFragment" and "EvaluateRefresh". Every request posts
 * "miCoinMallEvaluateRefreshClose", whether it succeeds or fails. page and isRefresh together
 * decide whether a response replaces or appends to the list.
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
import com.qy.common.util.SpUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.WaitPingjiaBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.adapter.MiCoinMallEvaluateTreatAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallEvaluateTreatFragment extends BaseFragment {

    @BindView(R2.id.rv)
    RecyclerView mRv;

    @Override
    protected int getViewId() {
        // Registers with the bus when the layout id is requested. onDestroy is the matching
        // unregister.
        RxBusUtil.register(this);
        return R.layout.fragment_mi_coin_mall_evaluate_treat;
    }

    @Subscribe(tags = {@Tag(value = "miCoinMallEvaluateRefresh")})
    public void onRefreshEvent(RefreshEvent event) {
        // isStateShow gates all three handlers, so events arriving while it returns false are
        // dropped and no reload happens then.
        if (!isStateShow()) return;
        // Resets to the first page in replace mode, so the reload overwrites anything load-more
        // appended.
        isRefresh = true;
        page = 1;
        getData();
    }

    @Subscribe(tags = {@Tag(value = "MiCoinMallEvaluateTreatFragment")})
    public void onEventEvaluate(ResultEvent event) {
        if (!isStateShow()) return;
        if (event == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WaitPingjiaBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getOrderDetailsId())) {
                RxBusUtil.postEvent("TabEvaluateRefresh", new RefreshEvent(true));
                if (TextUtils.equals(bean.getSysFirstPingState(), "0")) {
                    bean.setSysFirstPingState("1");
                    mAdapter.notifyItemChanged(i);
                } else if (TextUtils.equals(bean.getSysFirstPingState(), "1")
                        && TextUtils.equals(bean.getSysZhuiPingState(), "0")) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }

        }
    }

    @Subscribe(tags = {@Tag(value = "EvaluateRefresh")})
    public void onEventEvaluateRefresh(ResultEvent event) {
        if (!isStateShow()) return;
        if (event == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WaitPingjiaBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getOrderDetailsId())) {
                RxBusUtil.postEvent("TabEvaluateRefresh", new RefreshEvent(true));
                if (TextUtils.equals(bean.getSysFirstPingState(), "0")) {
                    bean.setSysFirstPingState("1");
                    mAdapter.notifyItemChanged(i);
                } else if (TextUtils.equals(bean.getSysFirstPingState(), "1")
                        && TextUtils.equals(bean.getSysZhuiPingState(), "0")) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                }
            }

        }
    }

    @Override
    protected void init(View view) {
        initRv();
        getData();
    }


    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MiCoinMallEvaluateTreatAdapter(null);
        mRv.setAdapter(mAdapter);

        // Load-more asks for the next page in append mode. If that request fails, getData's
        // onError rolls page back.
        mAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            getData();
        }, mRv);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            WaitPingjiaBean bean = (WaitPingjiaBean) adapter.getData().get(position);
            // Only tv_buy_again acts. It stores this class-name string through SpUtil, then opens
            // the publish screen with pingType "1" for a pending first review, "2" for a pending
            // follow-up, and no pingType otherwise.
            if (view.getId() == R.id.tv_buy_again) {
                SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluateActivity");
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderDetailsId());
                if (TextUtils.equals(bean.getSysFirstPingState(), "0")) {
                    bundle.putString("pingType", "1");
                } else if (TextUtils.equals(bean.getSysFirstPingState(), "1")
                        && TextUtils.equals(bean.getSysZhuiPingState(), "0")) {
                    bundle.putString("pingType", "2");
                }

                bundle.putString("image", bean.getSysGoodsSpuImage());
                bundle.putString("sku", bean.getSysGoodsSkuSuk());
                // This tag matches the @Tag on onEventEvaluate.
                bundle.putString("tag", "MiCoinMallEvaluateTreatFragment");
                MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
            }

        });
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", page);
        getLifeObservable(ApiUtil.getApi().queryWaitPingjiaList(map))
                .subscribe(new BaseObserver<List<WaitPingjiaBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WaitPingjiaBean> data) {
                        // Replace mode sets the empty view when nothing came back.
                        // disableLoadMoreIfNotFullPage stops load-more when the first page does
                        // not fill the screen.
                        if (isRefresh) {
                            if (Utils.isEmptyList(data)) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mAdapter.setNewData(data);
                            mAdapter.disableLoadMoreIfNotFullPage(mRv);
                        } else {
                            mAdapter.addData(data);
                            mAdapter.loadMoreComplete();
                        }

                        // A page shorter than 15, empty or not, is the last one and ends load-more.
                        if (Utils.isEmptyList(data) || data.size() < 15) {
                            mAdapter.loadMoreEnd();
                        }
                        // Posted after both outcomes, so listeners of
                        // "miCoinMallEvaluateRefreshClose" get one signal per request.
                        RxBusUtil.postEvent("miCoinMallEvaluateRefreshClose", new RefreshEvent(true));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // Only a failed load-more undoes the increment and marks load-more as
                        // failed. A failed reload keeps page at 1.
                        if (!isRefresh) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                        RxBusUtil.postEvent("miCoinMallEvaluateRefreshClose", new RefreshEvent(true));
                    }
                });
    }

    private MiCoinMallEvaluateTreatAdapter mAdapter;
    /**
     * True means the next response replaces the list. Load-more sets it to false, and
     * onRefreshEvent sets it back to true.
     */
    protected boolean isRefresh = true;
    private int page = 1;
}
