/*
 * Collects a payment-voucher form for one withdrawal request and submits it as an audit approval.
 * The request id and user id come in as intent extras, which `getTitles` reads. `commit` then adds
 * them to the form's parameter map before calling the approval API. On success it posts a
 * `FinishEvent(true)` so the detail screen that opened it can close, then finishes itself.
 */
package com.qy.material.ui.main.mine.withdraw;

import android.content.Context;
import android.content.Intent;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.event.FinishEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class PayVoucherActivity extends BaseCommonFormActivity {

    private String mId;
    private String mUserId;
    public static void startMe(Context context, String id, String userId) {
        Intent intent = new Intent(context, PayVoucherActivity.class);
        intent.putExtra("id" , id);
        intent.putExtra("userId" , userId);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        // The extras are read here rather than in `commit`, so `commit` depends on this method
        // having run first; otherwise `mId` and `mUserId` are still null.
        mId = getIntent().getStringExtra("id");
        mUserId = getIntent().getStringExtra("userId");
        titleLevel =1;
        return "上传打款凭证";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getPayVoucher();
    }

    @Override
    public void commit(HashMap<String, String> paramMap) {
        // These are added after the form has filled the map, so they overwrite any form field with
        // the same key.
        paramMap.put("id" , mId);
        paramMap.put("userId" , mUserId);
        getLifeObservable(ApiUtil.getApi().withdrawalManageAuditPass(paramMap))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        ToastUtil.showShortToast("提交成功");
                        // `WithdrawManageDetailActivity` subscribes to this event, posts a
                        // `RefreshEvent` and finishes, so approval closes both screens.
                        RxBusUtil.postEvent(new FinishEvent(true));
                        finish();
                    }
                });

    }

    @Override
    protected String getFileType() {
        return "companyBaseInfo";
    }
}
