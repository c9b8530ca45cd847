/*
 * Screen that sends the user to the login-password, pay-password and account-cancellation flows,
 * picking some targets from flags fetched from the server. init registers with the event bus,
 * makes the title close the screen and calls getDate, which stores the two password flags in
 * fields. onClick later reads those fields, so taps made before the response arrives see their
 * default of 0. A FinishEvent whose isFinish is true closes the screen, and onDestroy unregisters
 * from the bus.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.IsHasLoginAndPayPassword;
import com.qy.material.event.FinishEvent;
import com.qy.material.ui.login.InputVerifyCodeActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class PasswordManagementActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_modify_login_pwd)
    MyTextView tvModifyLoginPwd;
    @BindView(R.id.tv_modify_pay_pwd)
    MyTextView tvModifyPayPwd;
    @BindView(R.id.tv_forget_pay_pwd)
    MyTextView tvForgetPayPwd;

    /**
     * Delivered over the bus only while registered, between init and onDestroy; an event with
     * isFinish false is ignored.
     */
    @Subscribe
    public void onFinish(FinishEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, PasswordManagementActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_management;
    }

    /**
     * Filled from the isHasLoginAndPayPassword response in getDate; both stay 0 until
     * receiveResult runs.
     */
    private int loginPassword;
    private int payPassword;

    @Override
    protected void init() {
        super.init();
        // Paired with the unRegister in onDestroy, so the bus stops delivering events to this
        // screen once it is destroyed.
        RxBusUtil.register(this);
        setStatusBarColor(R.color.light_gray);
        backbar.getTvTiTle().setOnClickListener(v -> {
            finish();
        });
        getDate();
    }

    private void getDate() {
        // The fields change only when receiveResult hands over the bean; until then onClick works
        // with the older values.
        getLifeObservable(ApiUtil.getApi().isHasLoginAndPayPassword()).subscribe(new BaseObserver<IsHasLoginAndPayPassword>(mContext) {
            @Override
            public void receiveResult(IsHasLoginAndPayPassword bean) {
                loginPassword = bean.getLoginPassword();
                payPassword = bean.getPayPassword();
            }
        });
    }

    @OnClick({R.id.tv_modify_login_pwd, R.id.tv_modify_pay_pwd, R.id.tv_forget_pay_pwd, R.id.tv_apply_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_login_pwd://修改登录密码
                // The stored login-password flag is passed on unchanged for ModifyPasswordActivity
                // to act on.
                ModifyPasswordActivity.startMe(mContext, loginPassword);
                break;
            case R.id.tv_modify_pay_pwd://修改支付密码
                // Only a flag of exactly 1 opens the modify screen; any other value, including the
                // default 0 before the response, opens the forget-password flow instead.
                if (payPassword == 1) {
                    ModifyPayPwdActivity.startMe(mContext, 1);
                } else {
                    ForgetPayPwdActivity.startMe(mContext);
                }
                break;
            case R.id.tv_forget_pay_pwd://忘记支付密码
                ForgetPayPwdActivity.startMe(mContext);
                break;
            case R.id.tv_apply_cancel:
                // Uses the phone number stored under "phone" in SpUtil, with the same 4 that
                // getVerifyCode passes to smsCode.
                InputVerifyCodeActivity.startMe(mContext, SpUtil.getValue("phone"), 4);
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getVerifyCode(String phone) {
        // The verify-code screen opens only after the SMS request reaches receiveResult, and it
        // gets the same phone and 4.
        getLifeObservable(ApiUtil.getApi().smsCode("supplierApp", phone, 4)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String s) {
                InputVerifyCodeActivity.startMe(mContext, phone, 4);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init.
        RxBusUtil.unRegister(this);
    }
}
