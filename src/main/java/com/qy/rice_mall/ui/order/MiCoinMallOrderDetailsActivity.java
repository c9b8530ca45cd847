/*
 * Shows one mall order fetched by its id: its address, goods, logistics and money rows, and only
 * the action buttons that fit the order's status, with a paged two-column list of suggested goods
 * below. getData loads the order into mBean, and initUi with getSysOrderStatus redraws the views
 * from it, so an action that changes the order either reloads through getData or finishes the
 * screen. Payment goes either through Alipay, run on a worker thread whose result comes back
 * through mHandler, or through WeChat, whose result arrives as a broadcast with action
 * broadcast_weixinpay that is honoured only while mWxPaying is set. RxBus events from the cancel
 * dialog and the review screen trigger reloads, and onDestroy releases both the RxBus registration
 * and the receiver.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.base.BaseBottomSheetDialog4;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.bean.OrderDetailBean;
import com.qy.rice_mall.bean.PayResult;
import com.qy.rice_mall.bean.SettleAccountBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.listener.OnDialogActionListener;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.ui.dialog.MiCoinMallOrderCancelDialog;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluateDetailsActivity;
import com.qy.rice_mall.ui.evaluate.MiCoinMallEvaluatePublishActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.settle.RechargeSuccessActivity;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;
import com.qy.rice_mall.util.ClipUtil;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.util.WXPayUtils;
import com.qy.rice_mall.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiCoinMallOrderDetailsActivity extends BackActivity {
    @BindView(R2.id.actionBar)
    BackActionBar mActionBar;
    @BindView(R2.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R2.id.tv_status)
    MyTextView mTvStatus;
    @BindView(R2.id.tv_tip)
    MyTextView mTvTip;
    @BindView(R2.id.tv_name)
    MyTextView tvName;
    @BindView(R2.id.tv_phone)
    MyTextView tvPhone;
    @BindView(R2.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.tv_odrer_freight)
    TextView tvOdrerFreight;
    @BindView(R2.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R2.id.iv_goods)
    NiceImageView ivGoods;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_sign)
    TextView tvSign;
    @BindView(R2.id.tv_flow_time)
    TextView tvFlowTime;
    @BindView(R2.id.layout_flow)
    LinearLayout layoutFlow;
    @BindView(R2.id.tv_flow_status)
    TextView tvFlowStatus;
    @BindView(R2.id.tv_flow_look)
    TextView tvFlowLook;
    @BindView(R2.id.tv_modify)
    MyTextView tvModify;
    @BindView(R2.id.tv_options)
    MyTextView tvOptions;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_prolong)
    TextView tvProlong;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_receive)
    TextView tvReceive;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tv_pay_bottom)
    TextView tvPayBottom;
    @BindView(R2.id.tv_warn)
    TextView tvWarn;
    @BindView(R2.id.tv_buy_again)
    TextView tvBuyAgain;
    @BindView(R2.id.rv_like)
    RecyclerView rvLike;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.tv_order_rice_di)
    TextView tvOrderRiceDi;
    @BindView(R2.id.tv_order_sub_rice)
    TextView tvOrderSubRice;
    @BindView(R2.id.tv_sub_rice)
    ShapeTextView tvSubRice;
    @BindView(R2.id.layout_sub_rice)
    LinearLayout layoutSubRice;
    @BindView(R2.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R2.id.layout_info_root)
    RelativeLayout layoutInfoRoot;
    @BindView(R2.id.tv_price_tips)
    TextView tvPriceTips;
    @BindView(R2.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R2.id.tv_comment_go)
    TextView tvCommentGo;
    @BindView(R2.id.tv_comment_add)
    TextView tvCommentAdd;
    @BindView(R2.id.tv_comment_check)
    TextView tvCommentCheck;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * Latest order returned by getData. It stays null until the first response arrives, and the
     * click handlers, payment code and RxBus handlers all read it.
     */
    private OrderDetailBean mBean;
    /**
     * Order id taken from the "id" intent extra. It is sent to the detail request, the cancel
     * dialog and the confirm-receipt request.
     */
    private String mId;
    /**
     * True only for the first suggestion page. loadData sets it to false and nothing sets it back,
     * so every later page is appended instead of replacing the list.
     */
    private boolean isRefresh = true;
    /**
     * Gate for bottom-of-scroll paging. It is cleared only when a suggestion page comes back
     * empty.
     */
    private boolean isFirsLoad = true;
    private boolean isLikeLoad = false;
    /**
     * Page number of the suggestion list, starting at 1 and incremented before each further
     * request.
     */
    private int mLikePage = 1;
    private IWXAPI mApi;
    protected MyBoradCastReceiver myboradcastreceiver;
    /**
     * Set just before WeChat payment starts and cleared when the result broadcast is handled, so a
     * success code only counts for a payment this screen started.
     */
    private boolean mWxPaying;
    /**
     * Message code that pairs the result posted by toAliPay with the branch in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity. handleMessage therefore runs there, even though the Alipay result is
     * produced on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the result map that payV2 returned in toAliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" opens the success screen, passing the pay way
                    // as an int and the total including postage. Every other status string shows
                    // the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RechargeSuccessActivity.startMe(mContext, Utils.string2Int(mBean.getSysPayWay()), mBean.getSysOrderMoneyPostage());
                    } else {
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * The bundle must carry the order id under "id", because getLayoutId reads that extra.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MiCoinMallOrderDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers for the two @Subscribe handlers below and reads the order id that getData
        // later sends. onDestroy undoes this registration.
        RxBusUtil.register(this);
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_mi_coin_mall_order_details;
    }

    @Subscribe(
            tags = {
                    @Tag("MiCoinMallOrderDetailsActivity")
            }
    )
    public void onEvent(ResultEvent resultEvent) {
        // Reached from the cancel dialog, which onClick gives this tag. The handler reads mBean,
        // so it relies on a completed getData. This instance also subscribes to
        // "MiCoinMallOrderDetails", so the post below reaches onEventDetails too, which forwards a
        // "MiCoinMallOrderEvaluate" event and calls getData a second time.
        if (resultEvent != null) {
            //回传 提示弹窗
            RxBusUtil.postEvent("MiCoinMallOrderDetails", new ResultEvent("dialog", mBean.getId()));
            getData();
        }
    }

    @Subscribe(
            tags = {
                    @Tag("MiCoinMallOrderDetails")
            }
    )
    public void onEventDetails(ResultEvent resultEvent) {
        // Reached after a review is published, since the review screen gets this tag in its
        // bundle, and also from the post in onEvent. It forwards the order id on
        // "MiCoinMallOrderEvaluate" and reloads, so the comment buttons follow the new review
        // states.
        if (resultEvent != null) {
            //回传 评论
            RxBusUtil.postEvent("MiCoinMallOrderEvaluate", new ResultEvent(mBean.getId()));
            getData();
        }
    }

    @Override
    protected void init() {
        super.init();
        // In this class mApi is used only by initWarn's customer-service request; WeChat payment
        // goes through WXPayUtils.
        mApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        setStatusBarTextBlack();
        // initRv has to run before guessYouWantToUse, because that request's callback writes into
        // mGuessAdapter.
        initRv();
        getData();
        guessYouWantToUse();
        initBroadCastReceiver();
    }

    private void initRv() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvLike.setLayoutManager(staggeredGridLayoutManager);
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        rvLike.setAdapter(mGuessAdapter);
        // Each item is checked for invalidity on the server before a goods screen opens.
        mGuessAdapter.setOnItemClickListener((adapter, view, position) -> {
            MiCoinMallRxchangeBean item = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(item);
        });
        //设置滚动监听
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // i1 is the current vertical scroll offset. The title is shown only once the view
                // has scrolled more than 100 dp and is cleared again above that point.
                if (i1 > Utils.dp2px(100)) {
                    mActionBar.setTitle("订单详情");
                } else {
                    mActionBar.setTitle("");
                }
                // The bottom is reached when the offset equals content height minus viewport
                // height. For example, with 3000 px of content in an 1800 px viewport, this fires
                // only at exactly 1200. Content shorter than the viewport gives a negative
                // difference, which never matches.
                if (i1 == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && isFirsLoad) {
                    //滑到底部加载数据
                    loadData();
                }
            }
        });
    }

    private void goodsIsInvalid(MiCoinMallRxchangeBean bean) {
        // Suggestion items carry only a spu id, so the sku argument is sent empty.
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(bean.getSpuId(), ""))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean data) {
                        // "1" opens the invalid-goods screen; any other value opens the goods
                        // detail by spu id.
                        if (TextUtils.equals(data.getIsInvalid(), "1")) {
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getSpuId());
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    private void goodsIsInvalid(String spuId, String skuId) {
        // Used for the order's own goods row, so both the spu and the sku id go to the check,
        // while only the spu id is passed on to the detail screen.
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(spuId, skuId))
                .subscribe(new BaseObserver<JumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(JumpTypeBean data) {
                        if (TextUtils.equals(data.getIsInvalid(), "1")) {
                            MiCoinMallGoodsInvalidActivity.startMe(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", spuId);
                            MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);
                        }
                    }
                });
    }

    private void loadData() {
        // Paging is one-way: after this call, results are always appended and the page number only
        // grows.
        isRefresh = false;
        mLikePage++;
        guessYouWantToUse();
    }

    private void guessYouWantToUse() {
        Map<String, Object> map = new HashMap<>();
        // The page size of 15 is also the threshold used below to decide whether more pages exist.
        map.put("limit", 15);
        map.put("page", mLikePage);
        getLifeObservable(ApiUtil.getApi().goodsListOrderV2(map))//
                .subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MiCoinMallRxchangeBean> data) {
                        // The first page replaces the adapter data and installs the empty view
                        // when nothing came back. Later pages are appended, and the load-more
                        // state is marked complete.
                        if (isRefresh) {
                            if (Utils.isEmptyList(data)) {
                                mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }
                            mGuessAdapter.setNewData(data);
                        } else {
                            mGuessAdapter.addData(data);
                            mGuessAdapter.loadMoreComplete();//完成加载更多
                        }
                        //判断是否需要加载
                        if (data.size() < 15) {
                            //已经加载完了
                            mGuessAdapter.loadMoreEnd();//完成加载更多并且没有更多数据
                            // A short page ends load-more in the adapter, but only an empty page
                            // stops scroll paging. For example, if page 3 returns 9 items,
                            // loadMoreEnd runs but isFirsLoad stays true, so the next bottom
                            // scroll still requests page 4.
                            if (Utils.isEmptyList(data)) {
                                isFirsLoad = false;
                            }
                        }
                    }
                });
    }

    /**
     * Runs at init and after each RxBus event. Each response replaces mBean and redraws the whole
     * screen.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        getLifeObservable(ApiUtil.getApi().customerYOrderDetail(map))
                .subscribe(new BaseObserver<OrderDetailBean>(mContext) {
                    @Override
                    public void receiveResult(OrderDetailBean data) {
                        mBean = data;
                        initUi();
                    }
                });
    }

    private void initUi() {
        tvName.setText(mBean.getSysAddressName());
        tvPhone.setText(mBean.getSysAddressPhone());
        tvAddressInfo.setText(mBean.getSysAddressDetail());
        tvOrderNumber.setText(mBean.getSysOrderNum());
        // Pay way "1" is shown as WeChat Pay and "2" as Alipay; every other value, null included,
        // is shown as coin payment.
        tvPayType.setText(TextUtils.equals(mBean.getSysPayWay(), "1") ? "微信支付" : TextUtils.equals(mBean.getSysPayWay(), "2") ? "支付宝支付" : "米币支付");
        tvOrderTime.setText(mBean.getCreateTime());
        // A placeholder text is shown when the remark is null or empty.
        tvOrderRemark.setText(TextUtils.isEmpty(mBean.getSysRemark()) ? "暂无备注～" : mBean.getSysRemark());
        tvOdrerFreight.setText("¥" + mBean.getSysOrderPostage());

        GlideUtil.showWithUrl(mBean.getSysGoodsSpuImage(), ivGoods);
        tvGoodName.setText(mBean.getSysGoodsStoreName());
        tvOptions.setText(mBean.getSysGoodsSkuSuk());
        tvNum.setText("数量：" + mBean.getSysGoodsSkuNum());
        tvPrice.setText(HtmlUtils.getAmountBlack(mBean.getSysGoodsSkuCoverMoney()));
        // The logistics block is visible only when the newest logistics message is non-empty. Both
        // tvSign and tvFlowTime show that same message.
        layoutFlow.setVisibility(!TextUtils.isEmpty(mBean.getNewestWuliuMsg()) ? View.VISIBLE : View.GONE);
        tvFlowStatus.setText(mBean.getWuliuState());
        tvSign.setText("签收人:" + mBean.getNewestWuliuMsg());
        tvFlowTime.setText(mBean.getNewestWuliuMsg());
        getSysOrderStatus(mBean.getSysOrderStatus());
    }

    /**
     * A switch on a null String throws NullPointerException, so the status must be non-null. Every
     * button is hidden first because reloads call this again, and without the reset a button from
     * the previous status would stay visible. Statuses "6", "7" and unknown values set no button,
     * so all of them stay hidden.
     */
    private void getSysOrderStatus(String status) {
        String statusStr = "";
        int statusIcon = 0;
        mTvTip.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvModify.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvWarn.setVisibility(View.GONE);
        tvAddress.setVisibility(View.GONE);
        tvProlong.setVisibility(View.GONE);
        tvFlowLook.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvCommentGo.setVisibility(View.GONE);
        tvCommentAdd.setVisibility(View.GONE);
        tvCommentCheck.setVisibility(View.GONE);
        tvBuyAgain.setVisibility(View.GONE);
        tvReceive.setVisibility(View.GONE);
        tvPayBottom.setVisibility(View.GONE);
        switch (status) {
            case "1":
                statusStr = "待支付";
                statusIcon = R.drawable.icon_primary_time;
                mTvTip.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
                tvPayBottom.setVisibility(View.VISIBLE);
                tvModify.setVisibility(View.GONE);

                // The money rows are filled the same way in each detailed case. Only the caption
                // and amount of the total line differ between statuses.
                tvOrderPrice.setText("¥" + mBean.getSysOriginalConvertMoney());
                tvOrderRiceDi.setText("-¥" + mBean.getSysOrderDeductionMoney());
                tvOrderSubRice.setText("¥" + mBean.getSysOrderSubRiceExchangMoney());
                tvSubRice.setText("抵扣" + mBean.getSysOrderSubRice() + "米币");
                // The coin-deduction chip is hidden when the deducted coin amount is empty.
                tvSubRice.setVisibility(Utils.isEmpty(mBean.getSysOrderSubRice()) ? View.GONE : View.VISIBLE);
                layoutSubRice.setVisibility(View.GONE);
                tvOrderMoney.setText("¥" + mBean.getSysOriginalOrderMoney());
                tvOdrerFreight.setText("¥" + mBean.getSysOrderPostage());
                tvPriceTips.setText("需付款");
                // While payment is pending, the total shown is the order money including postage,
                // which is also the amount both pay requests send.
                tvPriceAll.setText("¥" + mBean.getSysOrderMoneyPostage());
                break;
            case "2":
                statusStr = "待发货";
                statusIcon = R.drawable.icon_primary_time;
                tvWarn.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
                tvModify.setVisibility(View.GONE);

                tvOrderPrice.setText("¥" + mBean.getSysOriginalConvertMoney());
                tvOrderRiceDi.setText("-¥" + mBean.getSysOrderDeductionMoney());
                tvOrderSubRice.setText("¥" + mBean.getSysOrderSubRiceExchangMoney());
                tvSubRice.setText("抵扣" + mBean.getSysOrderSubRice() + "米币");
                tvSubRice.setVisibility(Utils.isEmpty(mBean.getSysOrderSubRice()) ? View.GONE : View.VISIBLE);
                layoutSubRice.setVisibility(View.GONE);
                tvOrderMoney.setText("¥" + mBean.getSysOriginalOrderMoney());
                tvOdrerFreight.setText("¥" + mBean.getSysOrderPostage());
                tvPriceTips.setText("实付款");
                // For shipped, receiving and finished orders, the total is the amount actually
                // paid rather than the order money including postage.
                tvPriceAll.setText("¥" + mBean.getSysPayMoney());
                break;
            case "3":
                statusStr = "待收货";
                statusIcon = R.drawable.icon_primary_time;
                tvProlong.setVisibility(View.GONE);
                tvFlowLook.setVisibility(View.VISIBLE);
                tvReceive.setVisibility(View.VISIBLE);

                tvOrderPrice.setText("¥" + mBean.getSysOriginalConvertMoney());
                tvOrderRiceDi.setText("-¥" + mBean.getSysOrderDeductionMoney());
                tvOrderSubRice.setText("¥" + mBean.getSysOrderSubRiceExchangMoney());
                tvSubRice.setText("抵扣" + mBean.getSysOrderSubRice() + "米币");
                tvSubRice.setVisibility(Utils.isEmpty(mBean.getSysOrderSubRice()) ? View.GONE : View.VISIBLE);
                tvOrderMoney.setText("¥" + mBean.getSysOriginalOrderMoney());
                layoutSubRice.setVisibility(View.GONE);
                tvOdrerFreight.setText("¥" + mBean.getSysOrderPostage());
                tvPriceTips.setText("实付款");
                tvPriceAll.setText("¥" + mBean.getSysPayMoney());
                break;
            case "4":
                statusStr = "交易完成";
                statusIcon = R.drawable.icon_primary_order_ok;
                tvFlowLook.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                // The review states decide which comment button shows. For example, first review
                // "2" with follow-up "0" shows only the add button, while follow-up "2" shows the
                // check button.
                tvCommentGo.setVisibility(TextUtils.equals(mBean.getSysFirstPingState(), "0") ? View.VISIBLE : View.GONE);
                tvCommentAdd.setVisibility(TextUtils.equals(mBean.getSysFirstPingState(), "2") && TextUtils.equals(mBean.getSysZhuiPingState(), "0") ? View.VISIBLE : View.GONE);
                tvCommentCheck.setVisibility(TextUtils.equals(mBean.getSysZhuiPingState(), "2") ? View.VISIBLE : View.GONE);

                tvOrderPrice.setText("¥" + mBean.getSysOriginalConvertMoney());
                tvOrderRiceDi.setText("-¥" + mBean.getSysOrderDeductionMoney());
                tvOrderSubRice.setText("¥" + mBean.getSysOrderSubRiceExchangMoney());
                tvSubRice.setText("抵扣" + mBean.getSysOrderSubRice() + "米币");
                tvSubRice.setVisibility(Utils.isEmpty(mBean.getSysOrderSubRice()) ? View.GONE : View.VISIBLE);
                tvOrderMoney.setText("¥" + mBean.getSysOriginalOrderMoney());
                layoutSubRice.setVisibility(View.GONE);
                tvOdrerFreight.setText("¥" + mBean.getSysOrderPostage());
                tvPriceTips.setText("实付款");
                tvPriceAll.setText("¥" + mBean.getSysPayMoney());
                break;
            case "6":
                // Statuses "6" and "7" set only the text. The money rows keep whatever an earlier
                // draw or the layout put there, and the icon stays 0.
                statusStr = "已完结";
                break;
            case "7":
                statusStr = "拒收";
                break;
            case "5":
                statusStr = "订单已取消";
                statusIcon = R.drawable.icon_primary_mark;
                tvDelete.setVisibility(View.VISIBLE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvOrderPrice.setText("¥" + mBean.getSysOriginalConvertMoney());
                tvOrderRiceDi.setText("-¥" + mBean.getSysOrderDeductionMoney());
                tvOrderSubRice.setText("¥" + mBean.getSysOrderSubRiceExchangMoney());
                tvSubRice.setText("抵扣" + mBean.getSysOrderSubRice() + "米币");
                tvSubRice.setVisibility(Utils.isEmpty(mBean.getSysOrderSubRice()) ? View.GONE : View.VISIBLE);
                tvOrderMoney.setText("¥" + mBean.getSysOriginalOrderMoney());
                layoutSubRice.setVisibility(View.GONE);

                tvOdrerFreight.setText("¥" + mBean.getSysOrderPostage());
                tvPriceTips.setText("应付款");
                // A cancelled order shows the payable total including postage, not a paid amount.
                tvPriceAll.setText("¥" + mBean.getSysOrderMoneyPostage());
                break;
        }
        mTvStatus.setText(statusStr);
        // The icon id is 0 for "6", "7" and unknown statuses, and it is passed to setDrawableLeft
        // as it is.
        mTvStatus.setDrawableLeft(statusIcon, 10);
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_address, R2.id.tv_flow_look, R2.id.tv_delete, R2.id.tv_receive, R2.id.tv_pay, R2.id.tv_pay_bottom, R2.id.tv_warn, R2.id.tv_buy_again, R2.id.layout_flow, R2.id.layout_info_root, R2.id.tv_comment_go, R2.id.tv_comment_add, R2.id.tv_comment_check, R2.id.tv_copy})
    public void onClick(View view) {
        int id = view.getId();
        // A single bundle is shared across the branches but filled only by those that need it, so
        // the address screen opens with an empty one.
        Bundle bundle = new Bundle();
        if (id == R.id.tv_cancel) {
            // The dialog gets this activity's RxBus tag, so its result comes back to onEvent.
            new MiCoinMallOrderCancelDialog().setId(mId, "MiCoinMallOrderDetailsActivity").show(getSupportFragmentManager(), "dialog");
        } else if (id == R.id.tv_address) {
            //修改收货地址
            MiCoinMallAddressActivity.startMe(mContext, bundle);
        } else if (id == R.id.tv_flow_look || id == R.id.layout_flow) {
            //查看物流
            if (TextUtils.equals(mBean.getSysDeliverType(), "3")) {
                // Delivery type "3" opens the delivery voucher by order id. Any other type opens
                // the logistics screen with the id in a bundle.
                DeliveryVoucherActivity.startMe(mContext, mBean.getId());
            } else {
                bundle.putString("id", mBean.getId());
                LogisticsInformationActivity.startMe(mContext, bundle);
            }
        } else if (id == R.id.tv_delete) {
            //删除订单
            DialogHelper.showConfirmDialog2(mContext, "确认删除订单？", "删除订单后订单无法恢复，请慎重考虑！", "确定", "再想想", new OnDialogActionListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // Deletion is sent from the listener's onCancel, while onConfirm is empty.
                    // Which dialog button leads to which callback is decided inside DialogHelper.
                    customerDeleteOrder();
                }
            });
        } else if (id == R.id.tv_receive) {
            //收货
            DialogHelper.showConfirmDialog2(mContext, "确认已收到货", "", "确认", "取消", new OnDialogActionListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // As with deletion, the receipt confirmation runs from onCancel.
                    customerConfirmOrder();
                }
            });
        } else if (id == R.id.tv_pay || id == R.id.tv_pay_bottom) {
            // Pay way "2" goes to Alipay; every other value, coin payment included, goes to
            // WeChat. Both use the order number.
            if (TextUtils.equals(mBean.getSysPayWay(), "2")) {
                aliPay(mBean.getSysOrderNum());
            } else {
                weChatPay(mBean.getSysOrderNum());
            }
        } else if (id == R.id.tv_warn) {
            initWarn();
        } else if (id == R.id.tv_buy_again) {
            List<SettleAccountBean> list = new ArrayList<>();
            // Buying again builds a one-entry settlement list. For example, sku id A with quantity
            // 2 becomes a JSON array holding that single pair, passed under "data".
            list.add(new SettleAccountBean(mBean.getSysGoodsSkuId(), mBean.getSysGoodsSkuNum()));
            bundle.putString("data", GsonUtil.toJson(list));
            SettleAccountActivity.startMe(mContext, bundle);
        } else if (id == R.id.layout_info_root) {
            //快捷跳转
            goodsIsInvalid(mBean.getSysGoodsSpuId(), mBean.getSysGoodsSkuId());
        } else if (id == R.id.tv_comment_go) {
            //去评价
            SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.order.MiCoinMallOrderDetailsActivity");
            // The review screen receives the order-detail id, the image and the sku text, plus a
            // tag that matches onEventDetails' subscription, so publishing a review reloads this
            // order.
            bundle.putString("id", mBean.getOrderDetailsId());
            bundle.putString("pingType", "1");//1 初评  2 追评
            bundle.putString("image", mBean.getSysGoodsSpuImage());
            bundle.putString("sku", mBean.getSysGoodsSkuSuk());
            bundle.putString("tag", "MiCoinMallOrderDetails");
            MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
        } else if (id == R.id.tv_comment_add) {
            //追加评价
            SpUtil.putMainProcessFromType("com.qy.rice_mall.ui.order.MiCoinMallOrderDetailsActivity");
            bundle.putString("id", mBean.getOrderDetailsId());
            bundle.putString("pingType", "2");//1 初评  2 追评
            bundle.putString("image", mBean.getSysGoodsSpuImage());
            bundle.putString("sku", mBean.getSysGoodsSkuSuk());
            bundle.putString("tag", "MiCoinMallOrderDetails");
            MiCoinMallEvaluatePublishActivity.startMe(mContext, bundle);
        } else if (id == R.id.tv_comment_check) {
            //查看评价
            bundle.putString("orderDetailsId", mBean.getOrderDetailsId());
            // Viewing a review uses the same order-detail id, but under the key "orderDetailsId".
            MiCoinMallEvaluateDetailsActivity.startMe(mContext, bundle);
        } else if (id == R.id.tv_copy) {
            //复制
            ClipUtil.copy(mContext, tvOrderNumber);
        }
    }

    private void initWarn() {
        // The view is inflated without a parent because the bottom sheet owns it through setView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_warn_rice, null, false);
        BaseBottomSheetDialog4 dialog = new BaseBottomSheetDialog4(mContext, true);
        dialog.setView(inflate)
                .setTitle("")
                .setFixed()
                .setCancelListener(() -> {
                    // 微信客服需要客户端支持对应的 API 版本
                    if (mApi.getWXAppSupportAPI() >= 671090490) {
                        // The request is built and sent only when the installed WeChat reports an
                        // API level at or above the checked value. Otherwise the action does
                        // nothing.
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                        mApi.sendReq(req);
                    }
                })
                .setBtText("我知道了", "联系客服")
                .show();
    }

    protected void initBroadCastReceiver() {
        myboradcastreceiver = new MyBoradCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The action must match what the WeChat pay result broadcast carries.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        intentFilter.addAction("broadcast_weixinpay");
        this.registerReceiver(myboradcastreceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    protected void DestoryBroadCastReceiver() {
        // The null check lets teardown run even if init never registered the receiver.
        if (myboradcastreceiver != null) {
            unregisterReceiver(myboradcastreceiver);
        }

    }


    protected class MyBoradCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing "DATA" extra reads as -1 and shows the failure toast. Only 0 counts as
            // success, and only for a payment this screen sent; any other code is ignored silently.
            if ("broadcast_weixinpay".equals(action)) {
                int data = intent.getIntExtra("DATA", -1);
                if (data != -1) {
                    int code = data;
                    if (code == 0 && mWxPaying) {
                        // The flag is cleared on success, so a second broadcast with code 0 opens
                        // nothing. For example, after DATA=0 has been handled once, a repeat of it
                        // is ignored.
                        mWxPaying = false;
                        //支付成功
                        RechargeSuccessActivity.startMe(mContext, Utils.string2Int(mBean.getSysPayWay()), mBean.getSysOrderMoneyPostage());
                    }
                } else {
                    // The flag is also cleared when the broadcast carries no code.
                    mWxPaying = false;
                    //支付失败
                    ToastUtil.showShortToast("支付失败");
                }
            }

        }
    }

    private void weChatPay(String orderNum) {
        // The server builds the WeChat payment request from the order number and the total
        // including postage.
        getLifeObservable(ApiUtil.getApi().wxPay(orderNum, mBean.getSysOrderMoneyPostage()))//
                .subscribe(new BaseObserver<WXPayUtils.WxBuilder>(mContext) {
                    @Override
                    public void receiveResult(WXPayUtils.WxBuilder data) {
                        //调起微信
                        mWxPaying = true;
                        // The flag must be set before WeChat is launched, or the receiver would
                        // ignore the success broadcast.
                        new WXPayUtils(data).toWxPay(mContext);
                    }
                });
    }

    private void aliPay(String orderNum) {
        // The server returns the signed Alipay order string that toAliPay hands to the SDK.
        getLifeObservable(ApiUtil.getApi().AliPay(orderNum, mBean.getSysOrderMoneyPostage()))//
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        //调起支付宝
                        toAliPay(data);
                    }
                });
    }

    private void toAliPay(final String orderInfo) {
        // payV2 waits for the Alipay flow to return, so it runs on a new thread. Its result map
        // goes back through mHandler to the thread that owns the views.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MiCoinMallOrderDetailsActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(payRunnable).start();
    }

    private void customerConfirmOrder() {
        // After the server confirms receipt, an event is posted with the order id and the screen
        // closes.
        getLifeObservable(ApiUtil.getApi().customerConfirmOrder(mId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        //回传
                        RxBusUtil.postEvent("MiCoinMallOrderDetails", new ResultEvent("Confirm", mBean.getId()));
                        finish();
                    }
                });
    }

    private void customerDeleteOrder() {
        // After deletion, the order id is posted on "orderDelete" and the screen closes, since the
        // order no longer exists to reload.
        getLifeObservable(ApiUtil.getApi().customerDeleteOrder(mBean.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        RxBusUtil.postEvent("orderDelete", new ResultEvent(mBean.getId()));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This releases the RxBus registration made in getLayoutId and, after super.onDestroy, the
        // receiver registered in init.
        RxBusUtil.unRegister(MiCoinMallOrderDetailsActivity.this);
        super.onDestroy();
        DestoryBroadCastReceiver();
    }
}
