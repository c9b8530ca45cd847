/*
 * Membership purchase screen. It loads the VIP page data from the server, shows the user's
 * membership state and a horizontal list of plans, and lets the user pick a plan, a payment
 * channel and accept the terms before paying. Paying first creates an order on the server, then
 * asks the server for payment parameters for the chosen channel. It hands them to the Alipay SDK
 * on a worker thread or to the WeChat helper. Completion is detected by three routes that share
 * mOrderNo: the Alipay result message on mHandler, a "broadcast_weixinpay" broadcast, and an
 * order-status query when the app returns to the foreground.
 */
package com.qy.material.ui.auth.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.InstalledAppUtils;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OrderInfoBean;
import com.qy.rice_mall.bean.PayResult;
import com.qy.material.bean.QueryLoginEmpTypeBean;
import com.qy.material.bean.RechargeInfoBean;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.login.LoginBean;
import com.qy.material.util.Base64Utils;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.wxapi.WXPayUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员页面
 */
public class VipActivity extends BaseActivity implements LifecycleObserver {
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_recharge_record)
    MyTextView mTvRechargeRecord;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_wechat_pay)
    MyTextView mTvWechatPay;
    @BindView(R.id.tv_ali_pay)
    MyTextView mTvAliPay;
    @BindView(R.id.rv_member_function)
    RecyclerView mRvMemberFunction;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_other_desc)
    TextView mTvOtherDesc;
    @BindView(R.id.tv_dizi)
    TextView mTvDizi;
    @BindView(R.id.iv_checked)
    ImageView mIvCheched;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    /**
     * Stays 0 until initView sets it to 2, and onViewClicked refuses to pay while it is still 0.
     */
    private int mPayType; // 1：微信 2：支付宝
    /**
     * Terms-accepted flag, flipped only by taps on the check image; the recharge click stops with
     * a toast while it is false.
     */
    private boolean mIsChecked = false;
    private String phone;
    private String pwd;
    /**
     * Page data from the server, null until getData returns; onViewClicked ignores every click
     * until then.
     */
    private RechargeInfoBean mData;
    /**
     * Selected plan id and price, first taken from the first plan in initView and then replaced by
     * the adapter's selection listener. createOrder sends the id, and the two pay requests send
     * the price.
     */
    private String mSoftFeeId;
    private String mPrice;
    private MemberFunctionAdapter mFunctionAdapter;
    /**
     * Message.what value that marks an Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Launches without a "from" extra, so mFrom reads as 0 and the screen offers the trial button
     * and closes after a successful payment.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
    }

    /**
     * With from == 1 the screen queries the pupil label instead of showing the trial button, and
     * it stays open after a successful payment.
     */
    public static void startMe(Context context, int from) {
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    private int mFrom;



    @Override
    protected int getLayoutId() {
        // Defaults to 0 when the extra is absent; init and every payment-success path branch on
        // this value.
        mFrom = getIntent().getIntExtra("from", 0);
        isImmersive = true;
        return R.layout.activity_vip;
    }

    @Override
    protected void init() {
        // Asynchronous: initView runs only when the response arrives, so views filled from mData
        // stay in their layout state until then.
        getData();
        if (mFrom == 1) {
            getQueryType();
        } else {
            // The trial button signs in with a fixed built-in account through login() rather than
            // asking the user for credentials.
            mActionBar.setTvRightText("免费体验", view -> {
                SpUtil.putIsCheck(true);
                phone = "13800000000";
                pwd = "YOUR_PASSWORD";
                login();
            });
        }

        initBroadCastReceiver();
        // 应用生命周期监听
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Password-grant sign-in. Sends the stored version code, the phone and pwd fields and the
     * Basic header, stores the returned token and token type in preferences, then opens the main
     * screen.
     */
    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("version", SpUtil.getInt("versionCode") + "");
        map.put("mobile", phone);
        map.put("password", pwd);
        map.put("grant_type", "mobile_password");
        getLifeObservable(ApiUtil.getApi().login(getHeader(), map))
                .subscribe(new BaseObserver<LoginBean>(mContext) {
                    @Override
                    public void receiveResult(LoginBean data) {
                        SpUtil.putValue("access_token", data.getAccess_token());
                        SpUtil.putValue("token_type", data.getToken_type());
                        MainActivity.startMe(mContext);
                    }
                });
    }

    /**
     * Basic 验证
     */
    private String getHeader() {
        // Builds an HTTP Basic authorization value from the Base64 form of a fixed client id and
        // secret joined by a colon.
        return String.format("Basic %s", Base64Utils.encode("CLIENT_ID:CLIENT_SECRET"));
    }

    private void getQueryType() {
        getLifeObservable(ApiUtil.getApi().queryLoginEmpType())
                .subscribe(new BaseObserver<QueryLoginEmpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(QueryLoginEmpTypeBean data) {
                        if (data != null) {
                            // Only the exact string "1" shows the label; any other value, or a
                            // null result, leaves the layout's own visibility.
                            if (TextUtils.equals(data.getIsPupil(), "1")) {
                                mTvDizi.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().vipPage())
                .subscribe(new BaseObserver<RechargeInfoBean>(mContext) {
                    @Override
                    public void receiveResult(RechargeInfoBean data) {
                        mData = data;
                        initView();
                    }
                });
    }

    private void initView() {
        // The WeChat option is hidden and Alipay is preselected, so after loading mPayType is 2
        // and the user has no visible way to choose WeChat here.
        mTvWechatPay.setVisibility(View.GONE);
        mPayType = 2;
        mTvAliPay.setSelected(true);
        mTvWechatPay.setSelected(false);
        RechargeInfoBean.OtherDataBean otherData = mData.getOtherData();
        // An existing member sees a renew label, the recharge-record link and the expiry date, and
        // the action bar title becomes a back button.
        if (otherData.isIsBuy()) {
            mTvRecharge.setText("立即续费");
            mTvRechargeRecord.setVisibility(View.VISIBLE);
            mTvTips.setText("有效期: " + TimeUtils.transTimeStr3(otherData.getExpiredTime()));
            mActionBar.getTvTiTle().setVisibility(View.VISIBLE);
            mActionBar.getTvTiTle().setOnClickListener(view -> onBackPressed());
        } else {
            mTvTips.setText("您还不是会员");
        }
        mTvUserName.setText(otherData.getEmployeeName());
        if (!TextUtils.isEmpty(otherData.getHeadImgUrl())) {
            GlideUtil.showWithUrl(otherData.getHeadImgUrl(), mIvUserHead);
        }

        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The first plan is preselected and drives the price, extra description and function grid
        // until the user picks another.
        if (!Utils.isEmptyList(mData.getVips())) {
            mData.getVips().get(0).setChecked(true);
            RechargeInfoBean.VipsBean bean = mData.getVips().get(0);
            setOtherDesc(bean);
            mSoftFeeId = bean.getSoftFeeId();
            // Plans whose name contains "月" use the discount price when it is non-empty and fall
            // back to the original price; all other plans use the original price. For example,
            // with discount "18" and original "30", a monthly plan shows 18 and any other plan
            // shows 30.
            if (bean.getVipName().contains("月")) {
                mPrice = TextUtils.isEmpty(bean.getDiscountPrice()) ? bean.getOriginalPrice() : bean.getDiscountPrice();
            } else {
                mPrice = bean.getOriginalPrice();
            }
            // An empty price clears the text instead of passing an empty string to the formatter.
            mTvPrice.setText(TextUtils.isEmpty(mPrice) ? "" : HtmlUtils.getAmountPrimary1(mPrice));

            mRvMemberFunction.setNestedScrollingEnabled(false);
            mRvMemberFunction.setLayoutManager(new GridLayoutManager(mContext, 2));
            mFunctionAdapter = new MemberFunctionAdapter(bean.getVipRightInterestList());
            mRvMemberFunction.setAdapter(mFunctionAdapter);
        }
        // Created even when the plan list is empty, so the selection listener is attached in every
        // case.
        RechargeInfoAdapter adapter = new RechargeInfoAdapter(mData.getVips());
        mRv.setAdapter(adapter);
        // The lambda parameter mPrice shadows the field, which is why the field is written through
        // this.mPrice. The selected item is cast to VipsBean to refresh the description and the
        // function grid.
        adapter.setOnSingleSelectListener((softFeeId, mPrice, item) -> {
            mSoftFeeId = softFeeId;
            this.mPrice = mPrice;
            RechargeInfoBean.VipsBean bean1 = (RechargeInfoBean.VipsBean) item;
            mTvPrice.setText(TextUtils.isEmpty(mPrice) ? "" : HtmlUtils.getAmountPrimary1(mPrice));
            setOtherDesc(bean1);
            mFunctionAdapter.setNewData(bean1.getVipRightInterestList());
        });
    }

    private void setOtherDesc(RechargeInfoBean.VipsBean bean1) {
        // Shows the plan's extra description only when it is non-empty; otherwise the view is
        // hidden so no stale text from an earlier plan remains.
        if (!TextUtils.isEmpty(bean1.getOtherTypeDesc())) {
            mTvOtherDesc.setText(bean1.getOtherTypeDesc());
            mTvOtherDesc.setVisibility(View.VISIBLE);
        } else {
            mTvOtherDesc.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_recharge_record, R.id.tv_wechat_pay, R.id.tv_ali_pay, R.id.tv_recharge, R.id.iv_checked, R.id.tv_clause})
    public void onViewClicked(View view) {
        // Until the page data loads, every click is dropped, including the terms link and the
        // checkbox.
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.tv_recharge_record:
                RechargeRecordActivity.startMe(mContext);
                break;
            case R.id.tv_wechat_pay:
                mPayType = 1;
                mTvAliPay.setSelected(false);
                mTvWechatPay.setSelected(true);
                break;
            case R.id.tv_ali_pay:
                mPayType = 2;
                mTvAliPay.setSelected(true);
                mTvWechatPay.setSelected(false);
                break;
            case R.id.tv_recharge:
                // Checks run in order: plan chosen, pay type chosen, terms accepted, client app
                // installed. The first one that fails shows a toast and stops without creating an
                // order.
                if (TextUtils.isEmpty(mSoftFeeId)) {
                    ToastUtil.showShortToast("请先选择一个套餐");
                    return;
                }
                if (mPayType == 0) {
                    ToastUtil.showShortToast("请先选择支付方式");
                    return;
                }
                if (!mIsChecked) {
                    ToastUtil.showShortToast("请阅读并同意服务条款!");
                    return;
                }
                if (mPayType == 1) {
                    if (!InstalledAppUtils.isWeixinAvilible(mContext)) {
                        ToastUtils.show("请安装微信客户端");
                        return;
                    }
                } else if (mPayType == 2) {
                    if (!InstalledAppUtils.checkAliPayInstalled(mContext)) {
                        ToastUtils.show("请安装支付宝客户端");
                        return;
                    }
                }
                createOrder();
                break;
            case R.id.iv_checked:
                // The checked state lives only in mIsChecked; the image is just swapped to match
                // it.
                mIsChecked = !mIsChecked;
                GlideUtil.showWithRes(mIsChecked ? R.drawable.icon_checked : R.drawable.icon_un_checked, mIvCheched);
                break;
            case R.id.tv_clause:
                VipTermsServiceActivity.startMe(mContext, "17", "用户充值协议");
                break;
        }
    }

    /**
     * Order number of the payment in progress. When non-null it triggers the foreground status
     * query, and every success route clears it after opening the success screen.
     */
    private String mOrderNo;

    /**
     * The pay type goes to the server as a string ("1" or "2") with the plan id. The returned
     * order number is stored before paying, so each completion route can pass it to the success
     * screen.
     */
    private void createOrder() {
        getLifeObservable(ApiUtil.getApi().createOrder(mPayType + "", mSoftFeeId))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        mOrderNo = data;
                        if (mPayType == 1) {
                            weChatPay(data);
                        } else if (mPayType == 2) {
                            aliPay(data);
                        }
                    }
                });
    }

    private void weChatOrder() {
        if (!mIsChecked) {
            ToastUtil.showShortToast("请阅读并同意服务条款!");
            return;
        }
        getLifeObservable(ApiUtil.getApi().orderWxPay(mSoftFeeId))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        weChatPay(data);
                    }
                });
    }

    private void aliPayOrder() {
        getLifeObservable(ApiUtil.getApi().orderZfbPay(mSoftFeeId))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        aliPay(data);
                    }
                });
    }

    /**
     * Sends the order number and current mPrice, gets the WeChat payment parameters and launches
     * the client through WXPayUtils. The outcome is then picked up by MyBoradCastReceiver or by
     * the foreground order query.
     */
    private void weChatPay(String data) {
        getLifeObservable(ApiUtil.getApi().wxVipPay(data, mPrice))
                .subscribe(new BaseObserver<WXPayUtils.WxBuilder>(mContext) {
                    @Override
                    public void receiveResult(WXPayUtils.WxBuilder data) {
                        new WXPayUtils(data).toWxPay(mContext);
                    }
                });
    }

    /**
     * Sends the order number and current mPrice and receives the order string that toAliPay hands
     * to the Alipay SDK.
     */
    private void aliPay(String data) {
        getLifeObservable(ApiUtil.getApi().AliPay(data, mPrice))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        toAliPay(data);
                    }
                });
    }

    /**
     * payV2 waits for the user to finish in the Alipay client, so it runs on a new thread. Its
     * result map is posted to mHandler so that it is handled on the main thread.
     */
    public void toAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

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

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * touch views and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only the resultStatus entry of the returned map decides success; any status
                    // other than "9000" shows the failure toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 表示支付成功
                        RechargeSuccessActivity.startMe(mContext, mData.getOtherData().isIsBuy(), mOrderNo);
                        // Clearing the order number stops onForeground from querying an order that
                        // has already been reported as paid.
                        mOrderNo = null;
                        // A screen opened with from == 1 stays open; any other caller's screen
                        // closes after the success screen starts.
                        if (mFrom != 1) {
                            finish();
                        }
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
            }
        }
    };


    @Override
    public void onBackPressed() {
        // When started with the "reLogin" action, back clears all saved preferences and opens the
        // firm password login instead of simply leaving.
        if ("reLogin".equals(getIntent().getStringExtra("action"))) {
            SpUtil.clearSP();
            FirmPwdLoginActivity.startMe(mContext);
        } else {
            super.onBackPressed();
        }
    }

    protected VipActivity.MyBoradCastReceiver myboradcastreceiver;

    /**
     * Registered in init and unregistered in onDestroy, so WeChat results reach this screen only
     * while it exists.
     */
    protected void initBroadCastReceiver() {
        myboradcastreceiver = new VipActivity.MyBoradCastReceiver();
        IntentFilter boradcast = new IntentFilter();
        boradcast.addAction("broadcast_weixinpay");
        registerReceiver(myboradcastreceiver, boradcast);
    }

    protected void DestoryBroadCastReceiver() {
        if (myboradcastreceiver != null) {
            unregisterReceiver(myboradcastreceiver);
        }
    }


    protected class MyBoradCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String broadcastType = intent.getAction();
            if ("broadcast_weixinpay".equals(broadcastType)) {
                // The DATA extra reads -1 when it is absent or reported as -1, which shows the
                // failure toast. 0 is treated as paid, and any other code, for example -2, shows
                // nothing and leaves mOrderNo for the foreground query.
                int errCode = intent.getIntExtra("DATA", -1);
                LogUtil.d("errCode3", errCode + "");
                if (errCode != -1) {
                    if (errCode == 0) {
                        //微信支付成功
                        RechargeSuccessActivity.startMe(mContext, mData.getOtherData().isIsBuy(), mOrderNo);
                        mOrderNo = null;
                        if (mFrom != 1) {
                            finish();
                        }
                    }
                } else {
                    ToastUtil.showShortToast("支付失败");
                }
            }
        }
    }

    /**
     * Runs whenever the whole app comes to the foreground, for example on return from a payment
     * client. It queries the server only while an order number is pending.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onForeground() {
        LogUtil.d("LifecycleObserver", "应用回到前台");
        if (!TextUtils.isEmpty(mOrderNo)) {
            queryOrder();
        }
    }

    /**
     * Status 2 is handled the same way as the other success routes. Any other status does nothing
     * and keeps mOrderNo, so the next return to the foreground queries again.
     */
    private void queryOrder() {
        getLifeObservable(ApiUtil.getApi().queryOrderByOrderNumber(mOrderNo))
                .subscribe(new BaseObserver<OrderInfoBean>(mContext) {
                    @Override
                    public void receiveResult(OrderInfoBean data) {
                        if (data.getOrderStatus() == 2) {
                            RechargeSuccessActivity.startMe(mContext, mData.getOtherData().isIsBuy(), mOrderNo);
                            mOrderNo = null;
                            if (mFrom != 1) {
                                finish();
                            }
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onBackground() {
        LogUtil.d("LifecycleObserver", "应用退到后台");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the process-wide observer and the receiver so that neither keeps calling into a
        // destroyed activity.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        DestoryBroadCastReceiver();
    }
}
