/*
 * Shows one tab of the customer's orders, optionally filtered by status, with a paged "guess you
 * want" product grid underneath, and runs the per-order actions: cancel, delete, confirm receipt,
 * pay, review and buy again. Order pages arrive through initData and fill mAdapter. A short order
 * page reveals the product grid. An empty order page sets isLikeLoad, so later bottom-of-scroll
 * loads go to guessYouWantToUse instead. Each row tap stores mCurPosition, which the payment,
 * confirm and delete methods and the filtered-tab bus handlers read to find their order. RxBus
 * events from other screens update or remove rows and then post "TabRefresh". WeChat results
 * arrive by broadcast and Alipay results by Handler message, and both open RechargeSuccessActivity
 * with the order amount.
 */
package com.qy.rice_mall.ui.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetDialog4;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallOrderBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.bean.PayResult;
import com.qy.rice_mall.bean.SettleAccountBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.listener.OnDialogActionListener;
import com.qy.rice_mall.ui.adapter.MiCoinMallOrderAdapter;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.ui.dialog.MiCoinMallOrderCancelDialog;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluateDetailsActivity;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluatePublishActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.settle.RechargeSuccessActivity;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.util.WXPayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for a single order tab; orderStatus is read on every initData call, so the value set
 * through setOrderStatus before init decides the filter of the first page.
 */
public class MiCoinMallOrderFragment extends BaseFragment {

    @BindView(R2.id.rv)
    RecyclerView mRv;
    @BindView(R2.id.rv_like)
    RecyclerView mRvLike;
    @BindView(R2.id.layout_like)
    LinearLayout layoutLike;
    @BindView(R2.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The same emptiness test picks how bus events are applied: with no filter the matching row is
     * updated in place, with a filter the affected row is removed from the list.
     */
    private String orderStatus; //订单状态，为空时显示全部订单
    /**
     * True makes the next order and recommendation responses replace the adapter data, false makes
     * them append; only loadData clears it and only refreshAll sets it again, and both requests
     * share it.
     */
    private boolean isRefresh = true;
    /**
     * Gates the bottom-of-scroll loading; cleared when a recommendation page comes back empty, so
     * no more pages are requested until refreshAll.
     */
    private boolean isFirsLoad = true;
    /**
     * Set when an order page comes back empty; from then on loadData pages the recommendation grid
     * instead of the orders.
     */
    private boolean isLikeLoad = false;
    private MiCoinMallOrderAdapter mAdapter;
    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * 1-based page numbers, sent as "page" together with a fixed limit of 15.
     */
    private int mPage = 1;
    private int mLikePage = 1;
    /**
     * Adapter index of the last tapped row, as it stood at tap time; read later by the confirm,
     * delete and pay paths, the Alipay result handler and the filtered-tab event handlers.
     */
    private int mCurPosition;
    /**
     * Sent as "keyword" only when non-empty.
     */
    private String mKeyword;
    /**
     * Order whose WeChat payment was launched; set when the server returns payment parameters, and
     * read and cleared by the broadcast receiver for result codes 0 and -1.
     */
    private MiCoinMallOrderBean mWxPayBean;
    protected MyBoradCastReceiver myboradcastreceiver;
    // 用于判断是否安装了微信
    private IWXAPI mApi;

    /**
     * Returns this so the status can be chained onto construction.
     */
    public MiCoinMallOrderFragment setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    /**
     * Reloads both lists on "FragmentRefresh", but only while isStateShow() is true.
     */
    @Subscribe(tags = {@Tag("FragmentRefresh")})
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        if (isStateShow()) {
            refreshAll();
        }
    }

    /**
     * The event type carries an order id, and every row with that id is removed, posting
     * "TabRefresh" once per removed row.
     */
    @Subscribe(tags = {@Tag("orderDelete")})
    public void onEvent(ResultEvent event) {
        if (!isStateShow()) return;
        if (event == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MiCoinMallOrderBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getId())) {
                mAdapter.getData().remove(i);
                mAdapter.notifyItemRemoved(i);
                // Steps back because removal shifts the next row into index i; without this a
                // following row with the same id would be skipped.
                i--;
                RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
            }
        }
    }

    /**
     * Type "dialog" or "Confirm" names the change and getData() carries the order id; unfiltered
     * tabs set the row status to "5" or "4", filtered tabs remove the row at mCurPosition.
     */
    @Subscribe(tags = {@Tag("MiCoinMallOrderDetails")})
    public void onEventDetails(ResultEvent event) {
        if (!isStateShow()) return;
        if (event == null) return;
        if (TextUtils.equals(event.getType(), "dialog")) {
            if (TextUtils.isEmpty(orderStatus)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MiCoinMallOrderBean bean = mAdapter.getData().get(i);
                    if (TextUtils.equals(event.getData(), bean.getId())) {
                        bean.setSysOrderStatus("5");
                        mAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                mAdapter.getData().remove(mCurPosition);
                mAdapter.notifyItemRemoved(mCurPosition);
            }
        } else if (TextUtils.equals(event.getType(), "Confirm")) {
            if (TextUtils.isEmpty(orderStatus)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MiCoinMallOrderBean bean = mAdapter.getData().get(i);
                    if (TextUtils.equals(bean.getId(), event.getData())) {
                        bean.setSysOrderStatus("4");
                        mAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                mAdapter.getData().remove(mCurPosition);
                mAdapter.notifyItemRemoved(mCurPosition);
            }
        }
        // Posted for every non-null event while shown, even when the type matches neither branch.
        RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
    }

    /**
     * Receives the tag handed to the cancel dialog in initRv; the event type carries the cancelled
     * order id.
     */
    @Subscribe(tags = {@Tag("MiCoinMallOrderFragmentDialog")})
    public void onEventDialogs(ResultEvent event) {
        if (!isStateShow()) return;
        if (event == null) return;
        if (TextUtils.isEmpty(orderStatus)) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MiCoinMallOrderBean bean = mAdapter.getData().get(i);
                if (TextUtils.equals(event.getType(), bean.getId())) {
                    bean.setSysOrderStatus("5");
                    mAdapter.notifyItemChanged(i);
                }
            }
        } else {
            mAdapter.getData().remove(mCurPosition);
            mAdapter.notifyItemRemoved(mCurPosition);
        }
        RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
    }

    /**
     * Matches on the order-detail id that initRv passes to the review screen with this tag, then
     * advances one review state per event.
     */
    @Subscribe(tags = {@Tag("MiCoinMallOrderEvaluate")})
    public void onEventEvaluate(ResultEvent event) {
        if (!isStateShow()) return;
        if (event == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MiCoinMallOrderBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getOrderDetailsId())) {
                RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
                // Example: first state "1" and follow-up state "0" make the follow-up state "1"; a
                // first state of "0" only becomes "1" and leaves the follow-up state alone.
                if (TextUtils.equals(bean.getSysFirstPingState(), "0")) {
                    bean.setSysFirstPingState("1");
                } else if (TextUtils.equals(bean.getSysFirstPingState(), "1")) {
                    if (TextUtils.equals(bean.getSysZhuiPingState(), "0"))
                        bean.setSysZhuiPingState("1");
                }
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Registers the fragment on the bus as a side effect of supplying the layout id; onDestroy
     * unregisters it.
     */
    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_mi_coin_mall_order;
    }

    @Override
    protected void init(View view) {
        //第二个参数是自己在微信开发者平台申请的appid
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // Adapters must exist before the two requests that follow, because their callbacks write
        // into mAdapter and mGuessAdapter; orders and recommendations are then fetched at the same
        // time.
        initRv();
        guessYouWantToUse();
        initData();
        initBroadCastReceiver();
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, i, i1, i2, i3) -> {
            // i1 is the new vertical scroll offset, and the right-hand side is the largest offset
            // possible; with a 3000px child in an 1800px view, loading fires only when scrollY is
            // exactly 1200.
            if (i1 == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                if (isFirsLoad) {
                    loadData();
                }
            }
        });
    }

    private void initRv() {
        // The refresh layout's own load-more stays off; paging is driven only by the scroll
        // listener in init.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshAll());
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; initData fills it.
        mAdapter = new MiCoinMallOrderAdapter(null);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Recorded before any branch so that later requests and callbacks can look the order
            // up again.
            mCurPosition = i;
            MiCoinMallOrderBean bean = (MiCoinMallOrderBean) baseQuickAdapter.getData().get(i);
            if (view.getId() == R.id.tv_cancel) {
                // The dialog gets the order id and the "MiCoinMallOrderFragmentDialog" tag, which
                // onEventDialogs subscribes to.
                new MiCoinMallOrderCancelDialog().setId(bean.getId(), "MiCoinMallOrderFragmentDialog").show(getChildFragmentManager(), "dialog");
            } else if (view.getId() == R.id.tv_delete) {
                // The delete request is sent from the listener's onCancel callback; onConfirm does
                // nothing.
                DialogHelper.showConfirmDialog2(mContext, "确认删除订单？",
                        "删除订单后订单无法恢复，请慎重考虑！", "确定", "再想想", new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {
                                customerDeleteOrder();
                            }
                        });
            } else if (view.getId() == R.id.tv_receive) {
                // As with delete, confirming receipt runs from onCancel and onConfirm is empty.
                DialogHelper.showConfirmDialog2(mContext, "确认已收到货", "", "确认", "取消",
                        new OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {
                                customerConfirmOrder();
                            }
                        });
            } else if (view.getId() == R.id.layout_flow_root || view.getId() == R.id.tv_flow) {

                // Delivery type "3" opens the voucher screen with the order id; every other type
                // opens the logistics screen with the id in a bundle.
                if (TextUtils.equals(bean.getSysDeliverType(), "3")) {
                    DeliveryVoucherActivity.startMe(mContext, bean.getId());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    LogisticsInformationActivity.startMe(mContext, bundle);
                }

            } else if (view.getId() == R.id.tv_pay) {
                // Pay way "2" goes to Alipay, and any other value, null included, goes to WeChat.
                if (TextUtils.equals(bean.getSysPayWay(), "2")) {
                    aliPay(bean.getSysOrderNum());
                } else {
                    weChatPay(bean.getSysOrderNum());
                }
            } else if (view.getId() == R.id.tv_warn) {
                initWarn();
            } else if (view.getId() == R.id.tv_buy_again) {
                // Sends a one-item JSON list of sku id and count under "data", so the settle
                // screen starts from this order's sku.
                Bundle bundle = new Bundle();
                List<SettleAccountBean> list = new ArrayList<>();
                list.add(new SettleAccountBean(bean.getSysGoodsSkuId(), bean.getSysGoodsSkuNum()));
                bundle.putString("data", GsonUtil.toJson(list));
                SettleAccountActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_comment_go) {
                // Stores the order activity's class name through SpUtil before opening the review
                // screen; pingType is "1" here and "2" for the follow-up button, and the tag
                // matches onEventEvaluate.
                SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.order.MiCoinMallOrderActivity");
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderDetailsId());
                bundle.putString("pingType", "1");
                bundle.putString("image", bean.getSysGoodsSpuImage());
                bundle.putString("sku", bean.getSysGoodsSkuSuk());
                bundle.putString("tag", "MiCoinMallOrderEvaluate");
                MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_comment_add) {
                SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.order.MiCoinMallOrderActivity");
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderDetailsId());
                bundle.putString("pingType", "2");
                bundle.putString("image", bean.getSysGoodsSpuImage());
                bundle.putString("sku", bean.getSysGoodsSkuSuk());
                bundle.putString("tag", "MiCoinMallOrderEvaluate");
                MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_comment_check) {
                Bundle bundle = new Bundle();
                bundle.putString("orderDetailsId", bean.getOrderDetailsId());
                MiCoinMallEvaluateDetailsActivity.startMe(mContext, bundle);
            }
        });
        // A tap outside the action buttons opens the order details for that row's id.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mCurPosition = i;
            MiCoinMallOrderBean bean = (MiCoinMallOrderBean) baseQuickAdapter.getData().get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            MiCoinMallOrderDetailsActivity.startMe(mContext, bundle);
        });
        //瀑布流
        mRvLike.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        mRvLike.setAdapter(mGuessAdapter);
        // Checks whether the goods are still valid before navigating.
        mGuessAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            MiCoinMallRxchangeBean bean = (MiCoinMallRxchangeBean) baseQuickAdapter.getData().get(i);
            goodsIsInvalid(bean);
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        // Queries by spu id with an empty second argument, then opens either the invalid-goods
        // screen or the goods details for that spu id.
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), "")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean bean1) {
                //1 无效  0 有效
                if (TextUtils.equals(bean1.getIsInvalid(), "1")) {
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                }
            }
        });

    }

    private void initWarn() {
        // Bottom sheet built from an inflated layout; the cancel listener opens a WeChat
        // customer-service chat only when the installed WeChat reports an API level at least the
        // fixed minimum, and otherwise does nothing.
        View cardInfo = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_warn_rice, null, false);
        BaseBottomSheetDialog4 dialog = new BaseBottomSheetDialog4(mContext, true);
        dialog.setView(cardInfo)
                .setTitle("")
                .setFixed()
                .setCancelListener(() -> {
                            // 判断手机上的微信是否支持打开客服会话
                            if (mApi.getWXAppSupportAPI() >= 671090490) {
                                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                                req.corpId = "YOUR_CORP_ID"; // 企业ID
                                req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                                mApi.sendReq(req);
                            }
                        }
                )
                .setBtText("我知道了", "联系客服")
                .show();
    }

    /**
     * The order is taken from mCurPosition when the request starts, and the success callback acts
     * on that same order.
     */
    final void customerConfirmOrder() {
        // The order is captured before the request, so rows that shift while the request runs do
        // not change which order the callback updates.
        MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
        getLifeObservable(ApiUtil.getApi().customerConfirmOrder(bean.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Unfiltered tabs set status "4" on each row with the same id; filtered
                        // tabs remove the captured object, and a list replaced by a refresh in the
                        // meantime yields pos -1, so nothing is removed.
                        if (TextUtils.isEmpty(orderStatus)) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                MiCoinMallOrderBean bean1 = mAdapter.getData().get(i);
                                if (TextUtils.equals(bean1.getId(), bean.getId())) {
                                    bean1.setSysOrderStatus("4");
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        } else {
                            int pos = mAdapter.getData().indexOf(bean);
                            if (pos >= 0) {
                                mAdapter.getData().remove(pos);
                                mAdapter.notifyItemRemoved(pos);
                            }
                        }
                        RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
                    }
                });
    }

    /**
     * On success, the row taken from mCurPosition is removed and tab listeners are told to refresh.
     */
    final void customerDeleteOrder() {
        // The captured order is found again with indexOf on success, so the row is removed even if
        // its index has changed.
        MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
        getLifeObservable(ApiUtil.getApi().customerDeleteOrder(bean.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        int pos = mAdapter.getData().indexOf(bean);
                        if (pos >= 0) {
                            mAdapter.getData().remove(pos);
                            mAdapter.notifyItemRemoved(pos);
                        }
                        RxBusUtil.postEvent("TabRefresh", new RefreshEvent(true));
                    }
                });
    }

    /**
     * Sends limit 15, the current page and orderStatus (put even when empty), plus the keyword
     * when one is set.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mPage);
        params.put("orderStatus", orderStatus);

        if (!TextUtils.isEmpty(mKeyword))
            params.put("keyword", mKeyword);

        getLifeObservable(ApiUtil.getApi().customerYOrderList(params)).
                subscribe(new BaseObserver<List<MiCoinMallOrderBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MiCoinMallOrderBean> data) {
                        // On refresh an empty result shows the common empty view, replaces the
                        // data and turns off the adapter's load-more when the page does not fill
                        // the list; otherwise the rows are appended.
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
                        //控制推荐位显示
                        if (data.size() < 15) {
                            layoutLike.setVisibility(View.VISIBLE);
                            if (Utils.isEmptyList(data)) {
                                isLikeLoad = true;
                                mAdapter.loadMoreEnd();
                            }
                        }
                        // Called on both success and error so the pull-to-refresh indicator always
                        // stops.
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Resets the flags and both page counters, reloads both lists so their responses replace the
     * data, and hides the recommendations until a short order page shows them again.
     */
    private void refreshAll() {
        isRefresh = true;
        isFirsLoad = true;
        isLikeLoad = false;
        mPage = 1;
        mLikePage = 1;
        initData();
        guessYouWantToUse();
        layoutLike.setVisibility(View.GONE);
    }

    /**
     * Clears isRefresh so responses append, then advances the page of whichever list is currently
     * being paged.
     */
    private void loadData() {
        isRefresh = false;
        if (isLikeLoad) {
            mLikePage++;
            guessYouWantToUse();
        } else {
            mPage++;
            initData();
        }
    }

    /**
     * 猜你想要
     */
    private void guessYouWantToUse() {
        // Same page size as the order list, using its own page counter.
        Map<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", mLikePage);

        getLifeObservable(ApiUtil.getApi().goodsListOrderV2(params))
                .subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MiCoinMallRxchangeBean> data) {
                        if (isRefresh) {
                            if (Utils.isEmptyList(data)) {
                                mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mGuessAdapter.setNewData(data);
                        } else {
                            mGuessAdapter.addData(data);
                            mGuessAdapter.loadMoreComplete();
                        }

                        // A page under 15 ends the grid's load-more; an empty page clears
                        // isFirsLoad, which stops the scroll listener from requesting anything
                        // further.
                        if (data.size() < 15) {
                            mGuessAdapter.loadMoreEnd();
                            if (Utils.isEmptyList(data)) {
                                isFirsLoad = false;
                            }
                        }
                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Registered on the hosting activity for "broadcast_weixinpay" with RECEIVER_NOT_EXPORTED, so
     * broadcasts from other apps are not delivered.
     */
    protected void initBroadCastReceiver() {
        myboradcastreceiver = new MyBoradCastReceiver();
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_weixinpay");
        getActivity().registerReceiver(myboradcastreceiver, intentFilter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    protected class MyBoradCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("broadcast_weixinpay".equals(action)) {
                // A missing "DATA" extra reads as -1 and takes the failure branch; any value other
                // than 0 or -1 matches no case and leaves mWxPayBean set.
                int state = intent.getIntExtra("DATA", -1);
                switch (state) {
                    case 0:
                        // 支付成功
                        if (mWxPayBean == null) break;
                        // Cleared before the success screen opens, so a repeated broadcast cannot
                        // open it again, and a broadcast with no payment launched from here stops
                        // at the null check; this path passes 1 where the Alipay path passes 2.
                        MiCoinMallOrderBean bean = mWxPayBean;
                        mWxPayBean = null;
                        // The amount comes from the order whose pay button was tapped in this
                        // fragment.
                        RechargeSuccessActivity.startMe(mContext, 1, bean.getSysOrderMoneyPostage());
                        break;
                    case -1:
                        // 失败
                        mWxPayBean = null;
                        ToastUtil.showShortToast("支付失败");
                        break;
                }
            }
        }
    }

    protected void DestoryBroadCastReceiver() {
        // Unregisters only when the receiver was created in init.
        if (myboradcastreceiver != null) {
            getActivity().unregisterReceiver(myboradcastreceiver);
        }
    }

    /**
     * 微信支付
     */
    private void weChatPay(String orderSn) {
        // The amount sent with the order number comes from the row at mCurPosition; mWxPayBean is
        // stored only after the server returns the WeChat parameters, just before WeChat is
        // launched.
        MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
        getLifeObservable(ApiUtil.getApi().wxPay(orderSn, bean.getSysOrderMoneyPostage())).subscribe(new BaseObserver<WXPayUtils.WxBuilder>(mContext) {
            @Override
            public void receiveResult(WXPayUtils.WxBuilder wxBuilder) {
                mWxPayBean = bean;
                new WXPayUtils(wxBuilder).toWxPay(mContext);
            }
        });
    }

    /**
     * 阿里支付
     */
    private void aliPay(String orderSn) {
        MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
        // The server returns an order string for the given number and amount, which toAliPay hands
        // to the SDK.
        getLifeObservable(ApiUtil.getApi().AliPay(orderSn, bean.getSysOrderMoneyPostage())).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String orderMessage) {
                toAliPay(orderMessage);
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so the
     * pay thread's result is handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The raw result map is wrapped in PayResult; on "9000" the amount is read from
                // the row at mCurPosition when the result arrives, unlike the WeChat path, which
                // keeps the order captured at launch.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
                    RechargeSuccessActivity.startMe(mContext, 2, bean.getSysOrderMoneyPostage());
                } else {
                    ToastUtil.showShortToast("支付失败");
                }
            }
        }
    };

    private void toAliPay(String pay) {
        final String orderInfo = pay;
        // payV2 blocks until payment ends, so it runs on a new thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo,
                        true);
                Log.i("msp", result.toString());

                // The result goes back through mHandler because handleMessage shows toasts and
                // starts an activity.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        // Bus unregistration comes first so no events reach the fragment during teardown; the
        // broadcast receiver is removed after super.onDestroy.
        RxBusUtil.unRegister(this);
        super.onDestroy();
        DestoryBroadCastReceiver();
    }
}
