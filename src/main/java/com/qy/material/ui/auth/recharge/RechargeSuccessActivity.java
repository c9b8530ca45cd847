/*
 * Shows a payment success screen in one of two modes, chosen by intent extras. When a non-empty
 * "type" extra is present, it shows the top-up mode; otherwise it shows the VIP purchase or
 * renewal mode. getLayoutId copies the extras into fields, init fills in the texts from them, and
 * the button handler branches on the same fields. In VIP mode, an order lookup replaces the
 * validity text once it returns.
 */
package com.qy.material.ui.auth.recharge;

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
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OrderInfoBean;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.main.mine.financial.CompanyMeterCoinActivity;
import com.qy.material.widget.BackActionBar;

public class RechargeSuccessActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.tv_tips2)
    TextView mTvTips2;
    @BindView(R.id.bt)
    TextView mBt;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Set from intent extras in getLayoutId. Missing extras leave isBuy false and the strings
     * null.
     */
    private boolean isBuy;
    private String mDate;
    private String type;
    private String content;

    /**
     * Starts VIP mode. The date is shown as the validity text and is also sent as the argument of
     * queryOrderByOrderNumber in getTime.
     */
    public static void startMe(Context context, boolean isBuy, String date) {
        Intent intent = new Intent(context, RechargeSuccessActivity.class);
        intent.putExtra("isBuy", isBuy);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    /**
     * Starts top-up mode. The type becomes the button label and the content becomes the second tip
     * line.
     */
    public static void startMe(Context context, String type, String content) {
        Intent intent = new Intent(context, RechargeSuccessActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here, and init depends on these fields already being set.
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        mDate = getIntent().getStringExtra("date");
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void init() {
        super.init();
        // A non-empty type selects top-up mode, regardless of any isBuy or date extras.
        if (!TextUtils.isEmpty(type)) {
            // The container is shown at once in this mode. In VIP mode it becomes visible only
            // when the order query succeeds.
            container.setVisibility(View.VISIBLE);
            mActionBar.setTvCenterText("充值成功");
            mTvTips1.setText("充值成功");
            mTvTips2.setVisibility(View.VISIBLE);
            mTvTips2.setText(content);
            mBt.setText(type);
        } else {
            // The request is asynchronous, so the raw date shows first and the result later
            // replaces it.
            getTime();
            mActionBar.setTvCenterText(isBuy ? "续费成功" : "付款成功");
            mTvTips1.setText(isBuy ? "续费成功" : "充值成功");
            mTvTips2.setText("有效期: " + mDate);
            mTvTips2.setVisibility(View.VISIBLE);
            mBt.setText(isBuy ? "返回" : "完善公司信息");
        }
    }

    private void getTime() {
        getLifeObservable(ApiUtil.getApi().queryOrderByOrderNumber(mDate))
                .subscribe(new BaseObserver<OrderInfoBean>(mContext) {
                    @Override
                    public void receiveResult(OrderInfoBean bean) {
                        // The container is revealed and the validity text is updated with the
                        // order's expiry time.
                        container.setVisibility(View.VISIBLE);
                        mTvTips2.setText("有效期: " + bean.getExpiredTime());
                    }
                });
    }

    @OnClick(R.id.bt)
    public void onViewClicked() {
        // Top-up mode opens CompanyMeterCoinActivity and closes this screen. Renewal just closes
        // it. A first purchase opens CompanyInfoActivity and leaves this screen open.
        if (!TextUtils.isEmpty(type)) {
            CompanyMeterCoinActivity.startMe(mContext);
            finish();
        } else {
            if (isBuy) {
                finish();
            } else {
                CompanyInfoActivity.startMe(mContext, 0, false);
            }
        }
    }
}
