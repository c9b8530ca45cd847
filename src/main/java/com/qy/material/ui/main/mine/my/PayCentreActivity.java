/*
 * Lets the user pick WeChat or Alipay for an order, then reports the payment to the server.
 * startMe passes the amount and order id as extras, and getLayoutId reads them. getPayType builds
 * the two-option list and shows the amount. The pay button first requires a chosen option, then
 * calls the API and opens the success screen once it replies.
 */
package com.qy.material.ui.main.mine.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.main.PaySuccessActivity;
import com.qy.material.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class PayCentreActivity extends BackActivity {
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private String mAmount;
    private String mOrderId;
    @BindView(R.id.bt_pay)
    MyTextView mBtPay;
    private PayTypeAdapter mAdapter;

    /**
     * amount and orderId travel as string extras and are read back in getLayoutId under the same
     * keys.
     */
    public static void startMe(Context ctx, String amount, String orderId) {
        Intent intent = new Intent(ctx, PayCentreActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        ctx.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_222);
        getPayType();
    }

    private void getPayType() {
        // Nested scrolling is off so the short list moves with its parent instead of scrolling by
        // itself.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<CommonFormBean> list = new ArrayList<>();
        list.add(new CommonFormBean(R.drawable.icon_pay_wechat, "微信支付"));
        list.add(new CommonFormBean(R.drawable.icon_pay_ali, "支付宝支付"));
        mAdapter = new PayTypeAdapter(list);
        mRv.setAdapter(mAdapter);
        mTvPayAmount.setText(HtmlUtils.getAmountPrimary(mAmount));
    }

    @OnClick(R.id.bt_pay)
    public void onViewClicked() {
        // An empty title from getCheckedItem means no option is ticked, and the toast stops the
        // request.
        String checkedItem = mAdapter.getCheckedItem();
        if (TextUtils.isEmpty(checkedItem)) {
            ToastUtil.showShortToast("请先选择支付方式");
            return;
        }
        // The request sends the amount and passes the order id in two arguments; on success the
        // success activity is started and this screen is left open.
        getLifeObservable(ApiUtil.getApi().aliAppPaySuccessNotifyMainPackageOrActivity(mAmount, mOrderId, mOrderId))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        PaySuccessActivity.startMe(PayCentreActivity.this.mContext);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Reading the extras here fills mAmount and mOrderId for getPayType and onViewClicked.
        mAmount = getIntent().getStringExtra("amount");
        mOrderId = getIntent().getStringExtra("orderId");
        return R.layout.activity_pay_centre;
    }
}
