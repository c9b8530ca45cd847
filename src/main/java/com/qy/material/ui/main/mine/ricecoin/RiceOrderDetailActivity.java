/*
 * Shows one rice-coin order, using the id passed in the launching intent. init requests the detail
 * when that id is non-empty, and the reply is stored in mData before initView fills the views from
 * it. The pay status drives the buttons: status 1 shows the pay button and the pending-payment
 * text, while status 2 shows the delete button and the payment block. Deleting asks for
 * confirmation, calls the delete API, posts a success ResultEvent that the order list reacts to,
 * and then closes the screen.
 */
package com.qy.material.ui.main.mine.ricecoin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.RiceOrderDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.my.PayCentreActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

public class RiceOrderDetailActivity extends BackActivity {

    @BindView(R.id.tv_status)
    MyTextView mTvStatus;
    @BindView(R.id.tv_user_info)
    MyTextView mTvUserInfo;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_goods)
    NiceImageView mIvGoods;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_rice_coin_num)
    MyTextView mTvRiceCoinNum;
    @BindView(R.id.tv_price)
    MyTextView mTvPrice;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_rice_coin_num1)
    TextView mTvRiceCoinNum1;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_actual_price)
    TextView mTvActualPrice;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.ll_pay_info)
    LinearLayout mLlPayInfo;
    /**
     * Filled from the intent under the "orderId" key that startMe writes.
     */
    private String mOrderId;
    /**
     * Stays null until the detail request succeeds; initView and the pay click both read it.
     */
    private RiceOrderDetailBean mData;

    public static void startMe(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, RiceOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here so that mOrderId is already set when init checks it.
        mOrderId = getIntent().getStringExtra("orderId");
        return R.layout.activity_rice_order_detail;
    }

    @Override
    protected void init() {
        super.init();
        // An empty or absent id sends no request, so the views keep their layout defaults.
        if (!TextUtils.isEmpty(mOrderId)) {
            getDetail();
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().riceOrderDetail(mOrderId))
                .subscribe(new BaseObserver<RiceOrderDetailBean>(mContext) {
                    @Override
                    public void receiveResult(RiceOrderDetailBean data) {
                        // Stored before initView, because initView reads only this field.
                        mData = data;
                        initView();
                    }
                });
    }

    private void initView() {
        // The receiver's name and formatted phone are joined by three spaces on a single line.
        mTvUserInfo.setText(mData.getReceiverName() + "   " + Utils.getFormatPhone(mData.getPhone()));
        mTvAddress.setText(mData.getAddress());
        // Example: status 1 shows only the pay button and hides the payment block, status 2 shows
        // delete and the payment block, and any other value hides all three while the text and
        // icon fall to the exchanged branch.
        mTvDelete.setVisibility(mData.getPayStatus() == 2 ? View.VISIBLE : View.GONE);
        mTvPay.setVisibility(mData.getPayStatus() == 1 ? View.VISIBLE : View.GONE);
        mLlPayInfo.setVisibility(mData.getPayStatus() == 2 ? View.VISIBLE : View.GONE);
        mTvStatus.setText(mData.getPayStatus() == 1 ? "待付款" : "已兑换");
        mTvStatus.setDrawableLeft(mData.getPayStatus() == 1 ? R.drawable.icon_order_status1 : R.drawable.icon_order_status3);
        GlideUtil.showWithUrl(mData.getThumbnail(), mIvGoods);
        mTvGoodName.setText(mData.getName());
        // Concatenating with an empty string turns the coin amount into text, and the same value
        // fills both coin views.
        mTvRiceCoinNum.setText("" + mData.getRice());
        mTvRiceCoinNum1.setText("" + mData.getRice());
        // The same price appears with a leading plus as the cash part added to the coins, and
        // again as the actual price.
        mTvPrice.setText("+¥" + mData.getPrice());
        mTvActualPrice.setText("¥" + mData.getPrice());
        mTvOrderNo.setText(mData.getOrderNo());
        mTvOrderTime.setText(mData.getCreateTime());
        mTvPayTime.setText(mData.getPayTime());
    }

    @OnClick({R.id.tv_delete, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Deletion runs only after the user confirms in the dialog.
                DialogHelper.showConfirmDialog(mContext, "确认删除此订单?", () -> RiceOrderDetailActivity.this.delete());
                break;
            case R.id.tv_pay:
                // Payment gets the separate pay price, not the displayed price, together with the
                // order id as a string.
                PayCentreActivity.startMe(mContext, mData.getPayPrice(), "" + mOrderId);
                break;
            default:
                break;
        }
    }

    private void delete() {
        getLifeObservable(ApiUtil.getApi().riceDelOrder(mOrderId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // RiceOrderListFragment.onSearch treats this success event as a cue to refresh its
                // list, so the deleted order goes away from the list before this screen closes.
                RxBusUtil.postEvent(new ResultEvent(true));
                finish();
            }
        });
    }
}
