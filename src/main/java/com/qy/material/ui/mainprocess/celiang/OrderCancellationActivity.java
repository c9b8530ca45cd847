/*
 * Shows a cancelled order for the home whose id comes in the "id" extra, and lets the user delete
 * it. init makes the title text close the screen and the right button open a confirm dialog, then
 * loads the cancellation detail. That response is kept in mData and copied into the views.
 * Deleting calls the server, stores "refresh" under the key "测量删除" in DataHelper and finishes. The
 * view button opens the material screen and the loss row opens the amount details, both for the
 * same id.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.OrderCancellationBean;
import com.qy.material.ui.mainprocess.decoratematerial.DecorateMaterialActivity;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

/**
 *  取消订单
 */
public class OrderCancellationActivity extends BaseActivity {
    private String homeId;
    private OrderCancellationBean mData;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.tv_order_name)
    MyTextView tvOrderName;
    @BindView(R.id.iv_custom_logo)
    NiceImageView ivCustomLogo;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.tv_cancellation_reason)
    TextView tvCancellationReason;
    @BindView(R.id.tv_amount_loss)
    TextView tvAmountLoss;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.btn_see)
    MyTextView btnSee;
    @BindView(R.id.rl_amount_loss)
    RelativeLayout rlAmountLoss;
    @BindView(R.id.tv_one)
    TextView tvOne;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, OrderCancellationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            // homeId stays null when there is no intent, and it is then passed to every request as
            // it is.
            homeId = getIntent().getStringExtra("id");
        }
        return R.layout.activity_order_cancellation;
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setOnClickListener(view -> {
            finish();
        });
        backbar.getIbRight().setOnClickListener(view -> {
            // delete runs only after the user confirms the dialog.
            DialogHelper.showConfirmDialog(mContext, "是否确认删除", () -> delete());
        });
        getData();
    }

    private void delete() {

        getLifeObservable(ApiUtil.getApi().ceLiangDelOrder(homeId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {

                ToastUtil.showShortToast("删除成功");
                // The refresh value is stored before finish, so it is already saved when this
                // screen closes.
                DataHelper.getInstance().saveData("测量删除","refresh");
                finish();

            }
        });


    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getOrderCacul(homeId)).subscribe(new BaseObserver<OrderCancellationBean>(mContext) {
            @Override
            public void receiveResult(OrderCancellationBean data) {
                // mData is set only here. initView reads it, so it must run only after this
                // response.
                mData = data;
                initView();
            }
        });

    }

    private void initView() {
        tvOrderName.setText(mData.getProjectName());
        GlideUtil.showCircleImg(mData.getCustomerHeandImage(), ivCustomLogo);
        tvCustomName.setText(mData.getCustomerName());
        tvCancellationReason.setText(mData.getReasonForCancellation());
        tvAmountLoss.setText(mData.getAmountOfLoss());
        // The row is hidden when the loss is null, empty or exactly "0.00". The check compares
        // text, so "0" or "0.0" still show it, and "12.50" shows it too.
        rlAmountLoss.setVisibility(TextUtils.equals(mData.getAmountOfLoss(),"0.00")||TextUtils.isEmpty(mData.getAmountOfLoss())?View.GONE:View.VISIBLE);
        tvCancelTime.setText(mData.getCancellationTime());
    }


    @OnClick({R.id.btn_see, R.id.rl_amount_loss})
    public void onClick(View view) {
        // The switch has no default, so taps on any other view are ignored.
        switch (view.getId()) {
            case R.id.btn_see:
                DecorateMaterialActivity.startMe(mContext,homeId);
                break;
            case R.id.rl_amount_loss:
                AmountDetailsActivity.startMe(mContext,homeId);
                break;
        }
    }
}
