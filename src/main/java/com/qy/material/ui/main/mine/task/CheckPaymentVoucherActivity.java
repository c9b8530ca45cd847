/*
 * Shows the payment voucher for one task application. startMe puts taskId and applyId into the
 * intent; the activity reads them, requests the settlement record for that pair, then fills a
 * MyLinearLayout with the paid amount, the voucher picture and the payment remarks with their
 * photos or videos.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.SettlementSalaryLookBean;
import com.qy.material.util.HtmlUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;

/**
 * @description 查看支付凭证
 **/
public class CheckPaymentVoucherActivity extends BackActivity {


    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_fee)
    MyLinearLayout mLlFee;

    private String taskId;
    private String applyId;

    @Override
    protected int getLayoutId() {
        // The ids are read when the layout id is requested and kept in fields that the request in
        // getSettlementSalaryLook uses.
        taskId= getIntent().getStringExtra("taskId");
        applyId=getIntent().getStringExtra("applyId");
        return R.layout.activity_check_payment_voucher;
    }

    public static void startMe(Context context,String taskId,String applyId){
        Intent intent=new Intent(context, CheckPaymentVoucherActivity.class);
        intent.putExtra("taskId",taskId);
        intent.putExtra("applyId",applyId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // The container is emptied before the request so only rows from the response are shown.
        mLlFee.removeAllViews();
        mActionBar.setSecondTitle("支付凭证");
        getSettlementSalaryLook();
    }

    private void getSettlementSalaryLook(){
        getLifeObservable(ApiUtil.getApi().getSettlementSalaryLook(taskId,applyId))
                .subscribe(new BaseObserver<SettlementSalaryLookBean>(mContext) {
                    @Override
                    public void receiveResult(SettlementSalaryLookBean bean) {
                        // Rows are added in a chain: the amount formatted by
                        // HtmlUtils.getAmountBlack and aligned to the start, then the voucher
                        // picture, then remarks with their media.
                        mLlFee.addData("支付金额:", "" + HtmlUtils.getAmountBlack(bean.getPaymentSalary()),false,Gravity.START)
                                .addPic("支付凭证: ",bean.getPaymentVoucher())
                                .addPhotoVideo("备注信息: ",bean.getPaymentRemarks(),bean.getPaymentPicOrVidels(), 3);
                    }
                });
    }
}
