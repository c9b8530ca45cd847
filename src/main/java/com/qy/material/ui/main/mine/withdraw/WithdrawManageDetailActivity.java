/*
 * Shows one withdrawal request and lets the reviewer reject it or go on to upload a payment
 * voucher. `startMe` passes the id, `getLayoutId` reads it and registers on RxBus, and `init`
 * fetches the detail. `initView` then fills fields and shows or hides sections by `examineStatus`.
 * Rejecting calls the refuse API, posts a `RefreshEvent` and finishes. Approving opens
 * `PayVoucherActivity`, whose `FinishEvent` makes this screen post the same `RefreshEvent` and
 * finish, so the list reloads on either path. The bus registration is undone in `onDestroy`.
 */
package com.qy.material.ui.main.mine.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WithdrawManageDetailBean;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.PicAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WithdrawManageDetailActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_title)
    MyTextView mTvTitle;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_user_head1)
    NiceImageView mIvUserHead1;
    @BindView(R.id.iv_user_head2)
    NiceImageView mIvUserHead2;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_apply_time)
    MyTextView mTvApplyTime;
    @BindView(R.id.tv_amount)
    MyTextView mTvAmount;
    @BindView(R.id.iv_card1)
    NiceImageView mIvCard1;
    @BindView(R.id.tv_card_bank_name1)
    TextView mTvCardBankName1;
    @BindView(R.id.ll_card1)
    LinearLayout mLlCard1;
    @BindView(R.id.tv_card_name1)
    TextView mTvCardName1;
    @BindView(R.id.iv_card2)
    NiceImageView mIvCard2;
    @BindView(R.id.tv_card_bank_name2)
    TextView mTvCardBankName2;
    @BindView(R.id.ll_card2)
    LinearLayout mLlCard2;
    @BindView(R.id.tv_card_name2)
    TextView mTvCardName2;
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;
    @BindView(R.id.tv_operator)
    MyTextView mTvOperator;
    @BindView(R.id.tv_operate_time)
    MyTextView mTvOperateTime;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_content1)
    MyTextView mTvContent1;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.ll_voucher)
    LinearLayout mLlVoucher;
    @BindView(R.id.ll_refuse)
    LinearLayout mLlRefuse;
    @BindView(R.id.bt1)
    MyTextView mBt1;
    @BindView(R.id.bt2)
    MyTextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;


    /**
     * Null until the detail request succeeds; `onViewClicked` ignores taps while it is null.
     */
    private WithdrawManageDetailBean mData;
    private String mId;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, WithdrawManageDetailActivity.class);
        intent.putExtra("id" , id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The detail request in `init` uses `mId`, so it must be read here from the intent.
        mId = getIntent().getStringExtra("id");
        // Registration here is paired with `unRegister` in `onDestroy`; this lets the activity
        // receive `FinishEvent` from `PayVoucherActivity`.
        RxBusUtil.register(this);
        return R.layout.activity_withdraw_manage_detail;
    }

    @Subscribe
    public void onGetData(FinishEvent event) {
        // Only a `FinishEvent` carrying true closes this screen; it is relayed as a `RefreshEvent`
        // so the list fragments reload.
        if (event.isFinish()) {
            RxBusUtil.postEvent(new RefreshEvent(true));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before `super.onDestroy()` stops further events from reaching a finishing
        // activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getDetail() {
        // The response is stored in `mData` before `initView` runs, because `initView` and the
        // button handlers all read from it.
        getLifeObservable(ApiUtil.getApi().withdrawalManageDetail(mId))
                .subscribe(new BaseObserver<WithdrawManageDetailBean>(mContext) {
                    @Override
                    public void receiveResult(WithdrawManageDetailBean result) {
                        mData = result;
                        initView();
                    }
                });
    }

    private void initView() {
        //审核状态（1待处理，2确认中，3已完成，4已拒绝）
        int examineStatus = mData.getExamineStatus();
        // Status 1 shows the action buttons and hides the review block; every other status does
        // the reverse. The voucher pictures show only for status 3. Example: status 4 hides the
        // buttons, shows the block, hides the pictures, and the switch below fills the block with
        // the refuse reason.
        mLlOperate.setVisibility(examineStatus == 1 ? View.VISIBLE : View.GONE);
        mLlRefuse.setVisibility(examineStatus == 1 ? View.GONE : View.VISIBLE);
        mLlVoucher.setVisibility(examineStatus == 3 ? View.VISIBLE : View.GONE);

        mTvTitle.setText(HtmlUtils.getAmountBlackPreText("提现金额 " ,  mData.getAmount()));

        GlideUtil.showWithUrl(mData.getHeadImgUrl() , mIvUserHead1);
        GlideUtil.showWithUrl(mData.getExaminerUrl() , mIvUserHead2);
        // The icon URL is a fixed base plus the icon name from the server; the placeholder
        // drawable is passed alongside it.
        GlideUtil.showWithFullUrl("http://files.example/bankIcon/"+mData.getSalaryBankcardIcon(),mIvCard1, R.drawable.icon_bank_pleacholder);
        GlideUtil.showWithFullUrl("http://files.example/bankIcon/"+mData.getFaimilyBankcardIcon(),mIvCard2, R.drawable.icon_bank_pleacholder);

        mTvUserName.setText(mData.getUsername());
        mTvApplyTime.setText(mData.getCreateTime());
        mTvAmount.setText("¥"+mData.getAmount());
        // Each card label is the bank name followed by the branch in parentheses.
        mTvCardBankName1.setText(mData.getSalaryBankcardName()+"("+mData.getSalaryBankcardBranchNam()+")");
        mTvCardBankName2.setText(mData.getFaimilyBankcardName()+"("+mData.getFaimilyBankcardBranchName()+")");
        mTvCardName1.setText(mData.getSalaryBankAccountName()+"   "+ mData.getSalaryBankcardNo());
        mTvCardName2.setText(mData.getFaimilyBankAccountName()+"   "+mData.getFaimilyBankcardNo());
        mTvOperator.setText(mData.getExaminerName());
        mTvOperateTime.setText(mData.getExamineTime());

        switch (examineStatus){
            case 1:
                //待处理
                mTvStatus.setTextColor(Color.parseColor("#2E99A4"));
                mTvStatus.setText("等待处理");
                // Button texts are set only for status 1, the only status for which the button bar
                // is visible.
                mBt1.setText("拒绝");
                mBt2.setText("确认打款");
                break;
            case 2:
                //确认中
                mTvStatus.setTextColor(Color.parseColor("#fdc846"));
                mTvStatus.setText("员工确认中");
                break;
            case 3:
                //已完成
                mTvStatus.setTextColor(Color.parseColor("#999999"));
                mTvStatus.setText("已完成");
                // `mTvTitle1` and `mTvContent1` are shared: status 3 puts the paid amount in them
                // and status 4 puts the refuse reason.
                mTvTitle1.setText("打款金额");
                mTvContent1.setText("¥"+mData.getPayAmount());
                // Nested scrolling is turned off, and the pictures use a read-only, three-column
                // `PicAdapter` filled from `getPaymentImg()`.
                mRvPic.setNestedScrollingEnabled(false);
                mRvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                mRvPic.setAdapter(new PicAdapter(new ArrayList<>(), mContext).setEditable(false).addNewData(mData.getPaymentImg()));
                break;

            case 4:
                //已拒绝
                mTvStatus.setTextColor(Color.parseColor("#fb9974"));
                mTvStatus.setText("已拒绝");
                mTvTitle1.setText("审核备注");
                mTvContent1.setText(mData.getRefuseReason());
                break;
        }
    }

    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        // Without loaded data there is no user id to send, so taps before the detail arrives do
        // nothing.
        if(mData == null)return;
        switch (view.getId()) {
            case R.id.bt1:
                // The text typed in the dialog is passed to `reject` as the refuse reason.
                DialogHelper.showEditDialogLong(mContext, "备注", "请输入备注", content -> reject(content));
                break;
            case R.id.bt2:
                // This screen stays open; it finishes only when `PayVoucherActivity` posts its
                // `FinishEvent`.
                PayVoucherActivity.startMe(mContext , mId ,mData.getUserId());
                break;
            default:
                break;
        }
    }

    private void reject(String reason) {
        // The server receives the request id, the applicant's user id and the typed reason.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", mId);
        paramMap.put("userId", mData.getUserId());
        paramMap.put("refuseReason", reason);
        getLifeObservable(ApiUtil.getApi().withdrawalManageAuditRefuse(paramMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        // The event is posted before `finish()` so the list reloads and shows the
                        // new status.
                        RxBusUtil.postEvent(new RefreshEvent(true));
                        ToastUtil.showShortToast("提交成功");
                        finish();
                    }
                });
    }
}
