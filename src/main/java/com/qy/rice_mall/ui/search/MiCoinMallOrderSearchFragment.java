/*
 * Shows a paged, keyword-filtered list of the customer's coin-mall orders and lets each row be
 * cancelled, deleted, confirmed as received, paid, bought again, tracked or reviewed. A click
 * first records the row index in mCurPosition, and the later network callbacks and payment results
 * read that index to find their order. Row changes come either from this fragment's own API calls
 * or from RxBus events posted under tags other screens use, and each change posts "TabRefresh" and
 * "FragmentRefresh" so other lists reload. Alipay runs on a worker thread and reports back through
 * mHandler, while WeChat Pay results arrive as a "broadcast_weixinpay" broadcast checked against
 * mWxPayBean.
 */
package com.qy.rice_mall.ui.search;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetDialog4;
import com.qy.rice_mall.base.SearchFragment;
import com.qy.rice_mall.bean.MiCoinMallOrderBean;
import com.qy.rice_mall.bean.PayResult;
import com.qy.rice_mall.bean.SettleAccountBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.listener.OnDialogActionListener;
import com.qy.rice_mall.ui.adapter.MiCoinMallOrderAdapter;
import com.qy.rice_mall.ui.dialog.MiCoinMallOrderCancelDialog;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluateDetailsActivity;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluatePublishActivity;
import com.qy.rice_mall.ui.order.LogisticsInformationActivity;
import com.qy.rice_mall.ui.order.MiCoinMallOrderDetailsActivity;
import com.qy.rice_mall.ui.settle.RechargeSuccessActivity;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.WXPayUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallOrderSearchFragment extends SearchFragment<MiCoinMallOrderBean, MiCoinMallOrderAdapter> {
    /**
     * Value of Message.what that marks an Alipay result; mHandler ignores messages with any other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Adapter index of the row last clicked, set before any action is dispatched so the confirm,
     * delete and payment callbacks act on the same row.
     */
    private int       mCurPosition;
    /**
     * Order handed to WeChat Pay, kept until the payment broadcast arrives and cleared once a
     * result for it is handled.
     */
    private MiCoinMallOrderBean mWxPayBean;
    protected MyBoradCastReceiver myboradcastreceiver;
    private   IWXAPI               mApi;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * Alipay result made on the worker thread is handled there; status "9000" opens the success
     * page with type 2 and the amount of the row at mCurPosition, and any other status shows a
     * failure toast.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String            resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
                    RechargeSuccessActivity.startMe(mContext, 2, bean.getSysOrderMoneyPostage());
                } else {
                    ToastUtil.showShortToast("支付失败");
                }
            }
        }
    };

    @Override
    protected int getViewId() {
        // RxBus registration happens here and is paired with unRegister in onDestroy; isLoadData
        // is set to false before the layout id is returned.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_search_refresh_load_view;
    }

    /**
     * Handles "orderDelete" events, where getType() carries the order id; the matching row is
     * removed and both refresh events are posted. Events are dropped while isStateShow() is false.
     */
    @Subscribe(tags = {@Tag("orderDelete")})
    public void onEvent(ResultEvent event) {
        if (!isStateShow()) {
            return;
        }
        if (null == event) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MiCoinMallOrderBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getId())) {
                mAdapter.getData().remove(i);
                mAdapter.notifyItemRemoved(i);
                RxBusUtil.postEvent("TabRefresh",new RefreshEvent(true));
                RxBusUtil.postEvent("FragmentRefresh",new RefreshEvent(true));
            }
        }
    }

    /**
     * For type "dialog" the order whose id equals getData() gets status "5", and for "Confirm" it
     * gets status "4". Any other type changes no row, but the two refresh events are still posted.
     */
    @Subscribe(tags = {@Tag("MiCoinMallOrderDetails")})
    public void onEventDetails(ResultEvent event) {
        if (!isStateShow()) {
            return;
        }
        if (null == event) {
            return;
        }
        if (TextUtils.equals(event.getType(), "dialog")) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MiCoinMallOrderBean bean = mAdapter.getData().get(i);
                if (TextUtils.equals(event.getData(), bean.getId())) {
                    bean.setSysOrderStatus("5");
                    mAdapter.notifyItemChanged(i);
                }
            }
        } else if (TextUtils.equals(event.getType(), "Confirm")) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MiCoinMallOrderBean bean = mAdapter.getData().get(i);
                if (TextUtils.equals(bean.getId(), event.getData())) {
                    bean.setSysOrderStatus("4");
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
        RxBusUtil.postEvent("TabRefresh",new RefreshEvent(true));
        RxBusUtil.postEvent("FragmentRefresh",new RefreshEvent(true));
    }

    /**
     * This tag is the string handed to MiCoinMallOrderCancelDialog in init; the order whose id is
     * in getType() gets status "5" and the refresh events are posted.
     */
    @Subscribe(tags = {@Tag("MiCoinMallOrderSearchFragment")})
    public void onEventDialog(ResultEvent event) {
        if (!isStateShow()) {
            return;
        }
        if (null == event) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MiCoinMallOrderBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getId())) {
                bean.setSysOrderStatus("5");
                mAdapter.notifyItemChanged(i);
                RxBusUtil.postEvent("TabRefresh",new RefreshEvent(true));
                RxBusUtil.postEvent("FragmentRefresh",new RefreshEvent(true));
            }
        }
    }

    /**
     * Matches on orderDetailsId, the id sent to the review screen with this tag. Review flags
     * advance one step: first "0" becomes "1"; if first is already "1", a follow-up flag of "0"
     * becomes "1". Any other state leaves the flags as they are, but the row is still redrawn.
     */
    @Subscribe(tags = {@Tag("MiCoinMallOrderSearchEvaluate")})
    public void onEventEvaluate(ResultEvent event) {
        if (!isStateShow()) {
            return;
        }
        if (null == event) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MiCoinMallOrderBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(event.getType(), bean.getOrderDetailsId())) {
                RxBusUtil.postEvent("TabRefresh",new RefreshEvent(true));
                RxBusUtil.postEvent("FragmentRefresh",new RefreshEvent(true));
                if (TextUtils.equals(bean.getSysFirstPingState(),"0")){
                    bean.setSysFirstPingState("1");
                }else if (TextUtils.equals(bean.getSysFirstPingState(),"1")){
                    if (TextUtils.equals(bean.getSysZhuiPingState(),"0")){
                        bean.setSysZhuiPingState("1");
                    }
                }

                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void init(View mBaseRootView) {
        super.init(mBaseRootView);
        initBroadCastReceiver();
        // The IWXAPI built here is used only by initWarn to open the customer-service chat.
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // Child clicks are dispatched by view id; mCurPosition is stored first because the delete,
        // confirm and pay paths read the row again through it.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurPosition = position;
            MiCoinMallOrderBean bean = (MiCoinMallOrderBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_cancel) {
                // The dialog gets the order id and this fragment's tag, and the same tag is the
                // one onEventDialog subscribes to.
                new MiCoinMallOrderCancelDialog().setId(bean.getId(), "MiCoinMallOrderSearchFragment").show(getChildFragmentManager(), "dialog");
            } else if (view.getId() == R.id.tv_delete) {
                // The delete request is started from the dialog's onCancel callback; onConfirm
                // does nothing.
                DialogHelper.showConfirmDialog2(mContext, "确认删除订单？", "删除订单后订单无法恢复，请慎重考虑！", "确定", "再想想", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        customerDeleteOrder();
                    }
                });
            } else if (view.getId() == R.id.tv_receive) {
                // Confirming receipt likewise runs from onCancel, and onConfirm is empty.
                DialogHelper.showConfirmDialog2(mContext, "确认已收到货", "", "确认", "取消", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        customerConfirmOrder();
                    }
                });
            } else if (view.getId() == R.id.layout_flow_root || view.getId() == R.id.tv_flow) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                LogisticsInformationActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_pay) {
                // Pay way "2" goes through Alipay; any other value, null included, goes through
                // WeChat Pay.
                if (TextUtils.equals(bean.getSysPayWay(), "2")) {
                    aliPay(bean.getSysOrderNum());
                } else {
                    weChatPay(bean.getSysOrderNum());
                }
            } else if (view.getId() == R.id.tv_warn) {
                initWarn();
            } else if (view.getId() == R.id.tv_buy_again) {
                Bundle bundle = new Bundle();
                List<SettleAccountBean> list = new ArrayList<>();
                // Buying again sends a one-item list of SKU id and quantity, serialised to JSON
                // under "data", to the settlement screen.
                list.add(new SettleAccountBean(bean.getSysGoodsSkuId(), bean.getSysGoodsSkuNum()));
                bundle.putString("data", GsonUtil.toJson(list));
                SettleAccountActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_comment_go) {
                // The order activity's class name is stored through SpUtil before the review
                // screen opens. Its "tag" extra is the tag onEventEvaluate subscribes to; pingType
                // is "1" here and "2" for tv_comment_add.
                SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.order.MiCoinMallOrderActivity");
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderDetailsId());
                bundle.putString("pingType", "1");
                bundle.putString("image", bean.getSysGoodsSpuImage());
                bundle.putString("sku", bean.getSysGoodsSkuSuk());
                bundle.putString("tag", "MiCoinMallOrderSearchEvaluate");
                MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_comment_add) {
                SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.order.MiCoinMallOrderActivity");
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrderDetailsId());
                bundle.putString("pingType", "2");
                bundle.putString("image", bean.getSysGoodsSpuImage());
                bundle.putString("sku", bean.getSysGoodsSkuSuk());
                bundle.putString("tag", "MiCoinMallOrderSearchEvaluate");
                MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
            } else if (view.getId() == R.id.tv_comment_check) {
                Bundle bundle = new Bundle();
                bundle.putString("orderDetailsId", bean.getOrderDetailsId());
                MiCoinMallEvaluateDetailsActivity.startMe(mContext, bundle);
            }
        });

        // A click on the row body opens the order details by order id and also updates
        // mCurPosition.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurPosition = position;
            MiCoinMallOrderBean bean = (MiCoinMallOrderBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            MiCoinMallOrderDetailsActivity.startMe(mContext, bundle);
        });

    }

    /**
     * Shows a fixed bottom sheet built from the warning layout. The cancel listener opens a WeChat
     * customer-service chat only when the installed WeChat reports a support level at or above the
     * value checked; below it, nothing happens.
     */
    private void initWarn() {
        View twitterShareContainer = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_warn_rice, null, false);
        new BaseBottomSheetDialog4(mContext,true)
                .setView(twitterShareContainer)
                .setTitle("")
                .setFixed()
                .setCancelListener(() -> {
                    // 判断微信版本是否支持链接跳转
                    if (mApi.getWXAppSupportAPI() >= 671090490) {
                        WXOpenCustomerServiceChat.Req wxChatReq = new WXOpenCustomerServiceChat.Req();
                        wxChatReq.corpId = "YOUR_CORP_ID"; // 企业ID
                        wxChatReq.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                        mApi.sendReq(wxChatReq);
                    }
                })
                .setBtText("我知道了","联系客服")
                .show();
    }

    /**
     * Sends the id of the row at mCurPosition. Only on success is that row set to status "4", the
     * same value the "Confirm" event sets, and the refresh events are posted.
     */
    final void customerConfirmOrder() {
        getLifeObservable(ApiUtil.getApi().customerConfirmOrder(mAdapter.getData().get(mCurPosition).getId())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                mAdapter.getData().get(mCurPosition).setSysOrderStatus("4");
                mAdapter.notifyItemChanged(mCurPosition);
                RxBusUtil.postEvent("TabRefresh",new RefreshEvent(true));
                RxBusUtil.postEvent("FragmentRefresh",new RefreshEvent(true));
            }
        });
    }

    /**
     * On success the row at mCurPosition is removed from the adapter data and the refresh events
     * are posted.
     */
    final void customerDeleteOrder() {
        getLifeObservable(ApiUtil.getApi().customerDeleteOrder(mAdapter.getData().get(mCurPosition).getId())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object s) {
                mAdapter.getData().remove(mCurPosition);
                mAdapter.notifyItemRemoved(mCurPosition);
                RxBusUtil.postEvent("TabRefresh",new RefreshEvent(true));
                RxBusUtil.postEvent("FragmentRefresh",new RefreshEvent(true));
            }
        });
    }

    /**
     * Builds the query for the page being loaded: 15 rows per page, with the keyword added only
     * when it is non-empty. For example, page 2 with keyword "rice" sends {limit=15, page=2,
     * keyword=rice}, and a cleared search sends only limit and page.
     */
    @Override
    protected Observable<HttpResult<List<MiCoinMallOrderBean>>> getApi(int currentPage) {
        Map<String, Object> param = new HashMap<>();
        param.put("limit", 15);
        param.put("page", currentPage);
        if (!TextUtils.isEmpty(mKeywords)) {
            param.put("keyword", mKeywords);
        }
        return ApiUtil.getApi().customerYOrderList(param);
    }

    /**
     * Receives untagged ResultEvents. "search" stores the keyword and reloads from the first page
     * through refreshList; "clear" empties the keyword and the list without a request. An empty
     * type is ignored.
     */
    @Subscribe
    public void onSearch(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected void initBroadCastReceiver() {
        myboradcastreceiver = new MyBoradCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_weixinpay");
        // Registered on the host activity with RECEIVER_NOT_EXPORTED, so only broadcasts from
        // inside the app are delivered; DestoryBroadCastReceiver removes it from onDestroy.
        getActivity().registerReceiver(myboradcastreceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    protected class MyBoradCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("broadcast_weixinpay".equals(intent.getAction())) {
                // A missing DATA extra (-1) shows the failure toast and 0 opens the success page
                // for the order this fragment sent to WeChat Pay. Any other value is ignored.
                int      st     = intent.getIntExtra("DATA", -1);
                if (st != -1) {
                    if (st == 0 && mWxPayBean != null) {
                        MiCoinMallOrderBean bean = mWxPayBean;
                        // The pending order is cleared before the success page opens, so a
                        // repeated broadcast cannot open it again.
                        mWxPayBean = null;
                        RechargeSuccessActivity.startMe(mContext, 1, bean.getSysOrderMoneyPostage());
                    }
                } else {
                    mWxPayBean = null;
                    ToastUtil.showShortToast("支付失败");
                }
            }
        }
    }

    protected void DestoryBroadCastReceiver() {
        // Unregisters only when a receiver was created, so calling this before init does nothing.
        if (myboradcastreceiver != null) {
            getActivity().unregisterReceiver(myboradcastreceiver);
        }
    }

    private void weChatPay(String orderNum) {
        // The row is read before the request and is stored in mWxPayBean only after the server
        // returns the payment parameters, just before WXPayUtils starts WeChat Pay.
        MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
        getLifeObservable(ApiUtil.getApi().wxPay(orderNum, bean.getSysOrderMoneyPostage())).subscribe(new BaseObserver<WXPayUtils.WxBuilder>(mContext) {
            @Override
            public void receiveResult(WXPayUtils.WxBuilder wxBuilder) {
                mWxPayBean = bean;
                WXPayUtils pay = new WXPayUtils(wxBuilder);
                pay.toWxPay(mContext);
            }
        });
    }

    private void aliPay(String orderNum) {
        MiCoinMallOrderBean bean = mAdapter.getData().get(mCurPosition);
        // The server returns the order string that toAliPay hands to the Alipay SDK.
        getLifeObservable(ApiUtil.getApi().AliPay(orderNum, bean.getSysOrderMoneyPostage())).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String orderInfo) {
                toAliPay(orderInfo);
            }
        });
    }

    /**
     * payV2 blocks until the user finishes, so it runs on a new thread, and its result map travels
     * to the main thread through mHandler under SDK_PAY_FLAG.
     */
    private void toAliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask   alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        // Leaves RxBus before the base class tears down, then unregisters the payment receiver.
        RxBusUtil.unRegister(this);
        super.onDestroy();
        DestoryBroadCastReceiver();
    }
}
