/*
 * Collects a payment voucher form and submits it only after a signature. commit, called by the
 * form base class with the filled parameters, keeps them and opens SignActivity tagged
 * "PaymentVoucherActivity". The signature path comes back through onGetData, which adds the
 * signature, application id, amount and task id to the kept map and posts it. On success a task
 * refresh event is sent and the screen closes. The RxBus registration made in init must stay
 * active until the signature arrives.
 */
package com.qy.material.ui.main.mine.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

/**
 * @description 支付凭证
 **/
public class PaymentVoucherActivity extends BaseCommonFormActivity {

    /**
     * Both ids default to 0 when the intent lacks them and are sent as strings.
     */
    private int mApplyId;
    private int mTaskId;
    private HashMap<String,String> mParams;
    private String paymentSalary;

    public static void startMe(Context mContext,int applyId,int taskId,String salary){
        Intent intent=new Intent(mContext, PaymentVoucherActivity.class);
        intent.putExtra("applyId",applyId);
        intent.putExtra("taskId",taskId);
        intent.putExtra("paymentSalary",salary);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        mApplyId=getIntent().getIntExtra("applyId",0);
        mTaskId=getIntent().getIntExtra("taskId",0);
        paymentSalary=getIntent().getStringExtra("paymentSalary");
        RxBusUtil.register(this);
        setBtText("确认并提交");
    }

    @Subscribe(tags = {@Tag("PaymentVoucherActivity")})
    public void onGetData(SignEvent signEvent){
        if(TextUtils.isEmpty(signEvent.getPath())){
            ToastUtil.showShortToast("请先签名");
            return;
        }
        mParams.put("paymentSignature",signEvent.getPath());
        mParams.put("applyId",mApplyId+"");
        mParams.put("waitCashOutSalary",paymentSalary);
        mParams.put("taskId",mTaskId+"");
        // mParams was set by commit before the sign screen opened, so it already holds the form
        // fields plus the four keys added above.
        getLifeObservable(ApiUtil.getApi().getSettlementSalarySub(mParams))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new RefreshEvent("task"));
                        finish();
                    }
                });
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getPaymentVouchers();
    }

    @Override
    public void commit(HashMap<String, String> mParams) {
        // The map is kept rather than submitted now, because the request needs the signature path
        // first.
        this.mParams=mParams;
        SignActivity.startMe(mContext,"PaymentVoucherActivity");
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no late SignEvent reaches a finished screen.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public String getTitles() {
        return "支付凭证";
    }
}
