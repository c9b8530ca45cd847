/*
 * Lets a company account top up rice coins. It loads the balance and the coin packages from the
 * server, lets the user pick a package or type a custom amount, choose a pay method and accept the
 * terms, and then creates an order and hands it to Alipay or WeChat. money, NumberRiceCoins,
 * mIsOther and mPayType are written by the selection callbacks and read by Recharge. mOrderNo is
 * saved by Recharge for the Alipay confirmation. The Alipay result comes back from a worker thread
 * through mHandler. The WeChat result arrives as a "broadcast_weixinpay" broadcast, whose receiver
 * is registered in init and removed in onDestroy.
 */
package com.qy.material.ui.main.mine.financial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.InstalledAppUtils;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MeterCoinData;
import com.qy.rice_mall.bean.PayResult;
import com.qy.material.ui.auth.recharge.RechargeRecordActivity;
import com.qy.material.ui.auth.recharge.RechargeSuccessActivity;
import com.qy.material.ui.auth.recharge.VipTermsServiceActivity;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.mine.financial.adapter.RiceCoinPackageAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.material.wxapi.WXPayUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：米币充值
 */
public class RiceCoinRechargeActivity extends BaseActivity {
    @BindView(R.id.iv_user_head)
    NiceImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_wechat_pay)
    MyTextView mTvWechatPay;
    @BindView(R.id.tv_ali_pay)
    MyTextView mTvAliPay;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_recharge_record)
    MyTextView mTvRechargeRecord;
    @BindView(R.id.iv_checked)
    ImageView mIvCheched;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    /**
     * Stays null until getData's response arrives; onViewClicked ignores every tap until then.
     */
    private MeterCoinData mData;
    /**
     * 1 means WeChat and 2 means Alipay; initView sets 2.
     */
    private int mPayType;
    /**
     * Order number returned by Recharge, used later by the handler when it calls queryZFB after
     * Alipay reports success.
     */
    private String mOrderNo;
    /**
     * Coins to credit: the chosen package's riceCoin, or six times the typed amount for a custom
     * entry.
     */
    private int NumberRiceCoins;
    /**
     * Toggled by iv_checked; recharge is refused while it is false.
     */
    private boolean mIsChecked = false;
    private List<MeterCoinData.RicecoinPackageListBean> mRicecoinPackageList;
    /**
     * True while the "其他金额" entry is selected, so the amount is read from mEtPrice at submit time.
     */
    private boolean mIsOther;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    /**
     * Price string sent to the server; an empty value means nothing valid has been chosen.
     */
    private String money;
    private TagAdapter<String> mTagAdapter;
    private int mPositions;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, RiceCoinRechargeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_rice_coin_recharge;
    }

    @Override
    protected void init() {
        // Temporary handler; initView replaces it once data has loaded.
        mActionBar.getTvTiTle().setOnClickListener(v -> finish());
        // Registered before any payment can start, so a WeChat result broadcast is not missed.
        initBroadCastReceiver();
        getData();
        initTag();
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Runs on every change, including setText calls from tag taps and the clearing
                // done when a package is chosen; empty text blanks the price label.
                mTvPrice.setText(TextUtils.isEmpty(sequence.toString()) ? "" :
                        HtmlUtils.getAmountPrimary1(sequence.toString()));
                tagFlowLayout.setSelected(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initTag() {
        // The labels match the amounts in the click switch below by position, so both must keep
        // the same order.
        List<String> listData = Arrays.asList("500元", "1000元", "1万元", "10万元");
        mTagAdapter = new TagAdapter<String>(listData)
        {

            @Override
            public View getView(FlowLayout parent, int position, String tags) {
                TextView bt = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, tagFlowLayout, false);
                bt.setText(tags);
                return bt;
            }
        };
        tagFlowLayout.setAdapter(mTagAdapter);
        tagFlowLayout.setMaxSelectCount(1);
        // A tap writes the amount in yuan into mEtPrice, which fires the watcher and refreshes the
        // price label; for example, position 2 ("1万元") writes "10000".
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            mPositions = position;
            switch (position) {
                case 0:
                    mEtPrice.setText("500");
                    break;
                case 1:
                    mEtPrice.setText("1000");
                    break;
                case 2:
                    mEtPrice.setText("10000");
                    break;
                case 3:
                    mEtPrice.setText("100000");
                    break;
            }
            return false;
        });
    }

    private void setOtherPrice() {
        // With an empty field, money stays "" as set by the select listener, so the recharge check
        // then shows "请输入充值金额".
        if (!TextUtils.isEmpty(mEtPrice.getText().toString())) {
            LogUtil.d("price", mEtPrice.getText().toString());
            money = mEtPrice.getText().toString();
            // Converts at six coins per yuan; for example, "500" gives 3000 coins.
            NumberRiceCoins = Integer.parseInt(money)*6;
            mTvPrice.setText(TextUtils.isEmpty(money) ? "" :
                    HtmlUtils.getAmountPrimary1(money));
        }
    }

    private void getData() {
        // initView runs only after this response, so every view setup that depends on mData waits
        // for the network.
        getLifeObservable(ApiUtil.getApi().getMeterCoinData()).subscribe(new BaseObserver<MeterCoinData>(mContext) {
            @Override
            public void receiveResult(MeterCoinData data) {
                mData = data;
                initView();
            }
        });
    }

    private void initView() {
        mActionBar.getTvTiTle().setVisibility(View.VISIBLE);
        // Replaces the finish listener set in init, so the title now goes through onBackPressed
        // and its reLogin branch.
        mActionBar.getTvTiTle().setOnClickListener(v -> onBackPressed());
        if (!TextUtils.isEmpty(mData.getCompanyLogo())) {
            GlideUtil.showWithUrl(mData.getCompanyLogo(), mIvUserHead);
        }
        // The WeChat option is hidden and Alipay is preselected, which is why mPayType starts at
        // 2.
        mTvWechatPay.setVisibility(View.GONE);
        mPayType = 2;
        mTvAliPay.setSelected(true);
        mTvWechatPay.setSelected(false);
        mTvUserName.setText(mData.getCompanyName());
        mTvTips.setText("当前余额为" + mData.getRiceCoinBalance() + "米币");
        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Preselects the first package: money takes its discountPrice and NumberRiceCoins its
        // riceCoin, matching what is shown as checked.
        if (!Utils.isEmptyList(mData.getRicecoinPackageList())) {
            mData.getRicecoinPackageList().get(0).setChecked(true);
            money = mData.getRicecoinPackageList().get(0).getDiscountPrice();
            NumberRiceCoins = mData.getRicecoinPackageList().get(0).getRiceCoin();
            mTvPrice.setText(TextUtils.isEmpty(money) ? "" :
                    HtmlUtils.getAmountPrimary1(money));
        }
        //添加多余选项
        mRicecoinPackageList = mData.getRicecoinPackageList();
        // Appends the custom-amount entry to the same list held by mData; the select listener
        // recognizes it when "其他金额" is reported as discountPrice.
        mRicecoinPackageList.add(new MeterCoinData.RicecoinPackageListBean("其他金额"));
        RiceCoinPackageAdapter adapter = new RiceCoinPackageAdapter(mRicecoinPackageList);
        mRv.setAdapter(adapter);
        // The custom entry shows the input row and resets money and coins, so an amount must be
        // typed. A package hides the row, takes allPrice and riceCoin, and clears the input.
        // Clearing fires the watcher, which blanks the label, and the setText below then shows
        // allPrice, so these two steps must stay in this order.
        adapter.setOnSingleSelectListener((discountPrice, allPrice, riceCoin) -> {
            if (TextUtils.equals(discountPrice, "其他金额")) {
                mIsOther = true;
                mLlOther.setVisibility(View.VISIBLE);
                NumberRiceCoins = 0;
                money = "";
            } else {
                mIsOther = false;
                mLlOther.setVisibility(View.GONE);
                money = allPrice;
                NumberRiceCoins = riceCoin;
                mEtPrice.setText("");
            }
            mTvPrice.setText(TextUtils.isEmpty(allPrice) ? "" :
                    HtmlUtils.getAmountPrimary1(allPrice));
        });
    }

    @OnClick({R.id.tv_wechat_pay, R.id.tv_ali_pay, R.id.tv_clause, R.id.tv_recharge,
            R.id.tv_recharge_record, R.id.iv_checked})
    public void onViewClicked(View view) {
        // Taps before the data loads are dropped, because initView has not yet set the pay type or
        // the packages.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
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
            case R.id.tv_clause:
                VipTermsServiceActivity.startMe(mContext, "17", "用户充值协议");
                break;
            case R.id.tv_recharge:
                // A custom amount is read from the field only at submit time, not while typing.
                if (mIsOther) {
                    setOtherPrice();
                }
                // Checks run in order: amount, pay method, terms, then the installed app; the
                // first failure shows a toast and stops.
                if (TextUtils.isEmpty(money)) {
                    if (mIsOther) {
                        ToastUtil.showShortToast("请输入充值金额");
                    } else {
                        ToastUtil.showShortToast("请先选择一个套餐");
                    }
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
                // Makes sure the chosen payment app is installed before an order is created on the
                // server.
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
                Recharge();
                break;
            case R.id.tv_recharge_record:
                RechargeRecordActivity.startMe(mContext);
                break;
            case R.id.iv_checked:
                // Flips the agreement flag and swaps the checkbox icon to match.
                mIsChecked = !mIsChecked;
                GlideUtil.showWithRes(mIsChecked ? R.drawable.icon_checked : R.drawable.icon_un_checked,
                        mIvCheched);
                break;
        }
    }

    private void Recharge() {
        // The server returns an order number string for this amount, pay way and coin count.
        Map<String, Object> params = new HashMap<>();
        params.put("discountPrice", money);
        params.put("payWay", mPayType);
        params.put("riceCoin", NumberRiceCoins);
        getLifeObservable(ApiUtil.getApi().Recharge(params)).subscribe(new BaseObserver<String>(mContext){
            @Override
            public void receiveResult(String s) {
                mOrderNo = s;
                // Pay type 2 goes to Alipay; any other value goes to WeChat.
                if (mPayType==2){
                    aliPay(s);
                }else {
                    weChatPay(s);
                }
            }
        });
    }

    /**
     * Called after Alipay reports success. It posts a JSON body that sends the order number as
     * both togetherOrderNo and tradeNo, together with money as the amount. On success it opens the
     * success page and closes this screen.
     */
    private void queryZFB(String s) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("buyerPayAmount", money);
        params.put("togetherOrderNo", s);
        params.put("tradeNo", s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        getLifeObservable(ApiUtil.getApi().aliAppPaySuccessNotify(requestBody)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object response) {
                // For a custom 500, the message reads "成功充值3000米币".
                RechargeSuccessActivity.startMe(mContext,"查看米币余额","成功充值"+NumberRiceCoins+"米币");
                finish();
            }
        });
    }

    /**
     * 微信支付接口
     */
    private void weChatOrder() {
        // Requests a WeChat payment by amount alone, with no order number, and passes the returned
        // string to weChatPay.
        getLifeObservable(ApiUtil.getApi().orderWxPay(money))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        weChatPay(s);
                    }
                });
    }

    /**
     * 支付宝支付接口
     */
    private void aliPayOrder() {
        // Requests an Alipay payment by amount alone and passes the returned string to aliPay.
        getLifeObservable(ApiUtil.getApi().orderZfbPay(money))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        aliPay(s);
                    }
                });
    }

    //微信支付
    private void weChatPay(String s) {
        // The server returns the parameters WeChat needs, and WXPayUtils launches the WeChat app;
        // the outcome returns through MyBoradCastReceiver, not here.
        getLifeObservable(ApiUtil.getApi().wxVipPay(s, money))
                .subscribe(new BaseObserver<WXPayUtils.WxBuilder>(mContext) {
                    @Override
                    public void receiveResult(WXPayUtils.WxBuilder wxBuilder) {
                        WXPayUtils wxPayUtils = new WXPayUtils(wxBuilder);
                        wxPayUtils.toWxPay(mContext);
                    }
                });
    }

    //支付宝支付
    private void aliPay(String s) {
        // The server returns the order string that the Alipay SDK expects, and it is passed to
        // toAliPay.
        getLifeObservable(ApiUtil.getApi().AliPay(s, money))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        toAliPay(s);
                    }
                });
    }

    /**
     * 支付宝付款调用
     */
    public void toAliPay(String orderInfo) {
        // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread, and
        // the result map is posted to mHandler for handling on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RiceCoinRechargeActivity.this);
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

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with no Looper while the activity is being constructed, so it handles messages on
     * the main thread, where toasts and starting activities are allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // On success it confirms the payment with the server through queryZFB, using
                    // mOrderNo saved by Recharge.
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        //支付成功
                        queryZFB(mOrderNo);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // When the screen was opened with action "reLogin", back clears the stored preferences and
        // goes to the login screen instead of returning.
        if ("reLogin".equals(getIntent().getStringExtra("action"))) {
            SpUtil.clearSP();
            FirmPwdLoginActivity.startMe(mContext);
        } else {
            super.onBackPressed();
        }
    }

    protected MyBoradCastReceiver myboradcastreceiver;//广播接收

    /**
     * Must be paired with the unregister in onDestroy, or the activity's receiver stays registered
     * after it is destroyed.
     */
    protected void initBroadCastReceiver() {
        myboradcastreceiver = new MyBoradCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_weixinpay");
        registerReceiver(myboradcastreceiver, filter);
    }

    protected void DestoryBroadCastReceiver() {
        // The null check covers an onDestroy that runs before init has registered the receiver.
        if (null != myboradcastreceiver) {
            unregisterReceiver(myboradcastreceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestoryBroadCastReceiver();
    }

    protected class MyBoradCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("broadcast_weixinpay".equals(intent.getAction())) {
                // A missing DATA extra defaults to -1 and counts as a failure. A code of 0 closes
                // the screen, and any other code does nothing.
                int errCode = intent.getIntExtra("DATA", -1);
                LogUtil.d("errCode3",errCode+"");

                switch (errCode) {
                    case -1:
                        ToastUtil.showShortToast("支付失败");
                        break;
                    case 0:
                        finish();
                        break;
                }
            }
        }
    }

}
