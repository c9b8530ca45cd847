/*
 * Shows an order confirmation screen. On start it posts the goods JSON from the launching intent
 * to the server and fills the address, item list and price rows from the returned GoSettleBean.
 * The user then picks a payment channel. Pressing pay builds an order from the adapter's rows, and
 * the returned order number is either finished at once (nothing to pay in cash) or sent to the
 * WeChat or Alipay payment request. Alipay results come back through a worker thread and mHandler,
 * while WeChat results arrive as a broadcast caught by MyBoradCastReceiver; both open the success
 * screen and finish. An address picked elsewhere arrives on the RxBus "address" tag and triggers a
 * fresh settle request, and mBean and mPayType are the state those later steps read.
 */
package com.qy.rice_mall.ui.settle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.bean.GoSettleBean;
import com.qy.rice_mall.bean.PayResult;
import com.qy.rice_mall.bean.SettleJsonBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.ui.address.AddressManageActivity;
import com.qy.rice_mall.ui.settle.adapter.SettleAccountAdapter;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.HtmlUtils;
import com.qy.common.util.InstalledAppUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.util.WXPayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 目的描述:确认订单
 */
public class SettleAccountActivity extends BackActivity {

    /**
     * Copies every extra from bundle onto the intent; getLayoutId reads the "data" string extra as
     * the goods JSON, so callers put that JSON under this key.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SettleAccountActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Views below are assigned by SettleAccountActivity_ViewBinding from the activity layout.
     */
    @BindView(R.id.tv_address_tip)
    MyTextView tvAddressTip;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.tv_title_rice)
    TextView tvTitleRice;
    @BindView(R.id.tv_rice)
    TextView tvRice;
    @BindView(R.id.tv_rice_price)
    TextView tvRicePrice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.layout_tips)
    RelativeLayout layoutTips;
    @BindView(R.id.tv_title_cash)
    TextView tvTitleCash;
    @BindView(R.id.tv_cash_price)
    TextView tvCashPrice;
    @BindView(R.id.tv_title_freight)
    TextView tvTitleFreight;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;

    @BindView(R.id.tv_wechat_pay)
    MyTextView mTvWechatPay;
    @BindView(R.id.tv_ali_pay)
    MyTextView mTvAliPay;


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.layout_pay)
    LinearLayout layoutPay;
    @BindView(R.id.tv_sub_rice)
    ShapeTextView tvSubRice;
    @BindView(R.id.view_checked)
    View viewChecked;
    @BindView(R.id.tv_sub_rice_money)
    TextView tvSubRiceMoney;
    @BindView(R.id.tv_original_convert_money)
    TextView tvOriginalConvertMoney;

    private SettleAccountAdapter mAdapter;
    /**
     * Goods JSON from the launching intent, sent unchanged as goodsJson on each settle request.
     */
    private String mJson;
    /**
     * Created and registered in init and unregistered in onDestroy; it listens for the WeChat pay
     * result broadcast.
     */
    protected MyBoradCastReceiver myboradcastreceiver;
    /**
     * Order number returned by createOrder.
     */
    private String mOrderNo;
    /**
     * Id of an address picked through the address event; once set, every later settle request
     * carries it as changeAddressId.
     */
    private String changeAddressId;
    /**
     * Address id from the latest settle response; createOrder sends it as the order's address.
     */
    private String sysAddressId;

    /**
     * Handles the five bound click views. The two channel buttons only change mPayType and the
     * highlight. The pay button reads its own label and places an order only while it says "立即支付",
     * and the rice toggle is what changes that label.
     */
    @OnClick({R.id.layout_address, R.id.tv_wechat_pay, R.id.tv_ali_pay, R.id.tv_pay, R.id.view_checked})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_address://点击地址
                // The address screen is opened with the current address id, so the tap does
                // nothing until the first settle response has set mBean.
                if (mBean == null) {
                    break;
                }
                AddressManageActivity.startMe(mContext, mBean.getSysAddressId(), true);
                break;
            case R.id.tv_ali_pay://点击支付宝
                mPayType = 2;
                mTvAliPay.setSelected(true);
                mTvWechatPay.setSelected(false);
                break;
            case R.id.tv_wechat_pay://点击微信
                mPayType = 1;
                mTvAliPay.setSelected(false);
                mTvWechatPay.setSelected(true);
                break;
            case R.id.tv_pay://下单
                // The label acts as the enable flag: while it reads "米币不足" (not enough rice coin)
                // the tap is ignored.
                if (TextUtils.equals(tvPay.getText().toString(), "立即支付")) {
                    // mPayType 0, set when there is no cash total, skips both install checks and
                    // goes straight to createOrder.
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
                }
                break;
            case R.id.view_checked://切换米币/现金支付
                if (mBean == null) {
                    break;
                }
                // The branch reads the state before the flip at the end. A currently selected view
                // switches the totals to the NotHeji values and blocks payment when the rice
                // balance is short. An unselected one shows the Heji values and re-enables the pay
                // button.
                if (viewChecked.isSelected()) {
                    tvPriceAll.setText(HtmlUtils.getAmountBortBlackUnit3("" + mBean.getNotHejiRice(), "米币", mBean.getNotHejiMoney()));
                    tvPrice.setText(HtmlUtils.getAmountBortPrimaryUnit3("" + mBean.getNotHejiRice(), "米币", mBean.getNotHejiMoney(), "元"));
                    if (!mBean.isRiceIsEnough()) {
                        tvPay.setText("米币不足");
                        tvPay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_angel25));
                        tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                    } else {
                        tvPay.setText("立即支付");
                        tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                        tvPay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_primary_angle25));
                    }
                } else {
                    // With no rice balance the total is shown in cash only; otherwise rice and
                    // cash are shown together.
                    if (Utils.isEmpty(mBean.getUserAccountRice())) {
                        tvPriceAll.setText(HtmlUtils.getAmountBlack(mBean.getHejiMoney()));
                        tvPrice.setText(HtmlUtils.getAmountBortPrimaryUnit(mBean.getHejiMoney(), "元"));
                    } else {
                        tvPriceAll.setText(HtmlUtils.getAmountBortBlackUnit3("" + mBean.getHejiRice(), "米币", mBean.getHejiMoney()));
                        tvPrice.setText(HtmlUtils.getAmountBortPrimaryUnit3("" + mBean.getHejiRice(), "米币", mBean.getHejiMoney(), "元"));
                    }
                    tvPay.setText("立即支付");
                    tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                    tvPay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_primary_angle25));
                }
                // Flipped last so the next tap takes the other branch.
                viewChecked.setSelected(!viewChecked.isSelected());
                break;
        }
    }

    /**
     * Copies only the remark, SKU id and quantity of each adapter row into the request, adds the
     * channel as a string and the address id from the last settle response, and posts it as JSON.
     * The result string is kept as the order number and routed by mPayType: 0 goes straight to the
     * success screen with an empty amount, and 1 or 2 starts the matching payment request.
     */
    private void createOrder() {
        SettleJsonBean bean = new SettleJsonBean();
        List<SettleJsonBean.SysGoodsListDTO> list = new ArrayList<>();
        List<GoSettleBean.SysGoodsListDTO> data = mAdapter.getData();
        for (GoSettleBean.SysGoodsListDTO dto : data) {
            SettleJsonBean.SysGoodsListDTO item = new SettleJsonBean.SysGoodsListDTO();
            item.setSysGoodsRemark(dto.getSysGoodsRemark());
            item.setSysGoodsSkuId(dto.getSysGoodsSkuId());
            item.setSysGoodsSkuNum(dto.getSysGoodsSkuNum());
            list.add(item);
        }
        bean.setSysGoodsList(list);
        bean.setSysPayWay("" + mPayType);
        bean.setSysAddressId(sysAddressId);
        LogUtil.e(GsonUtil.toJson(bean));
        getLifeObservable(ApiUtil.getApi().createYouGoodsOrder(GsonUtil.toJson(bean))).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String result) {
                mOrderNo = result;
                if (mPayType == 0) {
                    RechargeSuccessActivity.startMe(mContext, mPayType, "");
                    finish();
                } else if (mPayType == 1) {
                    weChatPay(result);
                } else if (mPayType == 2) {
                    aliPay(result);
                }
            }
        });
    }

    /**
     * Asks the server for WeChat pay parameters for this order and the cash total, then hands the
     * builder to WXPayUtils to open WeChat; the outcome arrives later through MyBoradCastReceiver,
     * not here.
     */
    private void weChatPay(String string) {
        getLifeObservable(ApiUtil.getApi().wxPay(string, mBean.getHejiMoney())).subscribe(new BaseObserver<WXPayUtils.WxBuilder>(mContext) {
            @Override
            public void receiveResult(WXPayUtils.WxBuilder builder) {
                WXPayUtils wxPayUtils = new WXPayUtils(builder);
                wxPayUtils.toWxPay(mContext);
            }
        });
    }

    /**
     * Fetches the Alipay order string from the server for this order number and cash total, then
     * passes it to toAliPay.
     */
    private void aliPay(String string) {
        getLifeObservable(ApiUtil.getApi().AliPay(string, mBean.getHejiMoney())).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String result) {
                toAliPay(result);
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument constructor while the activity is constructed, so messages are
     * handled on the main thread. A success status opens the success screen with the cash total
     * and finishes; any other status shows a failure toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        RechargeSuccessActivity.startMe(mContext, mPayType, mBean.getHejiMoney());
                        finish();
                    } else {
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment flow returns, so it runs on a new thread and posts its result
     * map to mHandler as an SDK_PAY_FLAG message, keeping UI work on the main thread.
     */
    private void toAliPay(final String bean) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SettleAccountActivity.this);
                Map<String, String> result = alipay.payV2(bean, true);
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

    /**
     * Payment channel: 0 when there is no cash to pay, 1 WeChat, 2 Alipay. initUi and the channel
     * buttons set it, and ordering and the success screen read it.
     */
    private int mPayType;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        mJson = getIntent().getStringExtra("data");
        return R.layout.activity_settle_account;
    }

    /**
     * Receives the picked address as JSON in event.getType() and shows it at once. It stores the
     * id so the settle request that follows recalculates the order with that address.
     */
    @Subscribe(tags = {
            @Tag("address"),
    })
    public void onAddreessEvent(ResultEvent event) {
        if (event != null) {
            AddressBean addressBean = GsonUtil.jsonToBean(event.getType(), AddressBean.class);
            tvAddressTip.setVisibility(View.GONE);
            layoutName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(addressBean.getAddressDetail());
            tvName.setText(addressBean.getName());
            tvPhone.setText(addressBean.getPhone());
            changeAddressId = addressBean.getId();
            //传给服务端去修改地址
            goSettle();
        }
    }

    @Override
    protected void init() {
        super.init();
        initRv();
        goSettle();
        initBroadCastReceiver();
    }

    /**
     * 动态注册微信支付结果广播接收者-----初始化广播接收者
     */
    protected void initBroadCastReceiver() {
        myboradcastreceiver = new MyBoradCastReceiver();//创建BroadastReceiver
        IntentFilter intentFilter = new IntentFilter();//创建intentfilter对象
        intentFilter.addAction("broadcast_weixinpay");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        this.registerReceiver(myboradcastreceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);//注册广播接收

    }

    /**
     * 销毁广播接收者
     */
    protected void DestoryBroadCastReceiver() {

        // Guards against a receiver that was never created.
        if (myboradcastreceiver != null) {
            unregisterReceiver(myboradcastreceiver);
        }
    }

    private void initRv() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; initUi fills it from each settle response.
        mAdapter = new SettleAccountAdapter(null);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Requests the settle preview. changeAddressId is added only after an address has been picked;
     * otherwise only goodsJson is sent. Each response replaces mBean and redraws the screen.
     */
    private void goSettle() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsJson", mJson);
        if (!TextUtils.isEmpty(changeAddressId)) {
            map.put("changeAddressId", changeAddressId);
        }
        getLifeObservable(ApiUtil.getApi().goSettleV2(map)).subscribe(new BaseObserver<GoSettleBean>(mContext) {
            @Override
            public void receiveResult(GoSettleBean bean) {
                mBean = bean;
                initUi();
            }
        });
    }

    /**
     * Latest settle response; null until the first one arrives, which is why the address and rice
     * clicks check it.
     */
    private GoSettleBean mBean;

    /**
     * Redraws everything from mBean. An empty address id shows the add-address tip instead of
     * name, phone and detail. An empty cash total hides the channel choice and sets mPayType to 0;
     * otherwise Alipay becomes the selected channel.
     */
    private void initUi() {
        sysAddressId = mBean.getSysAddressId();
        if (Utils.isEmpty(mBean.getSysAddressId())) {
            tvAddressTip.setVisibility(View.VISIBLE);
            layoutName.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddressTip.setVisibility(View.GONE);
            layoutName.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(mBean.getSysAddressDetail());
            tvName.setText(mBean.getSysAddressName());
            tvPhone.setText(mBean.getSysAddressPhone());
        }
        mAdapter.setNewData(mBean.getSysGoodsList());
        tvOriginalConvertMoney.setText("¥" + mBean.getSysOriginalConvertMoney());
        tvCashPrice.setText("-¥" + mBean.getSysOrderDeductionMoney());
        tvFreightPrice.setText("¥" + mBean.getSysOrderPostage());
        tvPriceAll.setText(HtmlUtils.getAmountBlack(mBean.getHejiMoney()));
        tvPrice.setText(HtmlUtils.getAmountPrimary(mBean.getHejiMoney()));
        layoutPay.setVisibility(Utils.isEmpty(mBean.getHejiMoney()) ? View.GONE : View.VISIBLE);
        if (Utils.isEmpty(mBean.getHejiMoney())) {
            mPayType = 0;
        } else {
            mPayType = 2;
            mTvAliPay.setSelected(true);
            mTvWechatPay.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves RxBus first so no address event reaches an activity that is being torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
        DestoryBroadCastReceiver();
    }

    /**
     * Reads the "DATA" int extra of the WeChat pay broadcast. A value of 0 opens the success
     * screen with the cash total and finishes, and a missing extra (-1) shows a failure toast. Any
     * other value is ignored.
     */
    protected class MyBoradCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if ("broadcast_weixinpay".equals(action)) {
                int type = intent.getIntExtra("DATA", -1);

                if (type != -1) {
                    // 支付成功
                    if (type == 0) {
                        RechargeSuccessActivity.startMe(mContext, mPayType, mBean.getHejiMoney());
                        finish();
                    }
                } else {
                    ToastUtil.showShortToast("支付失败");
                }
            }
        }
    }
}
