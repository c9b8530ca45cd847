/*
 * Collects a numeric pay password through a VerificationCodeInputView, one completed entry at a
 * time. When type is 1, the entries are the old password, the new one and a confirmation. Any
 * other type asks only for the new password and its confirmation, then sends them with the code
 * and phone extras. The onComplete listener fills olderPwd, pwd1 and pwd2 in that order and clears
 * the input between stages. It shows the complete button after the first stored entry and enables
 * it only once pwd2 is filled. onClick checks that pwd1 and pwd2 match, then calls ModifyPwd or
 * forgetPwd.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.widget.BackActionBar;
import com.wynsbin.vciv.VerificationCodeInputView;

public class ModifyPayPwdActivity extends BackActivity {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.verify_view)
    VerificationCodeInputView verifyView;
    @BindView(R.id.bt_complete)
    Button btComplete;
    private String pwd1, pwd2, olderPwd;
    private int type;//区分 1： 传递旧密码  2： 不传旧密码
    private String code;
    private String phone;

    /**
     * This overload leaves the code and phone extras unset, so init reads them as null.
     */
    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, ModifyPayPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Carries code and phone through to forgetPwd, which sends them with the new password.
     */
    public static void startMe(Context context, int type, String code, String phone) {
        Intent intent = new Intent(context, ModifyPayPwdActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        if (null != getIntent()) {
            // A missing type extra reads as 0, which follows the same path as type 2.
            type = getIntent().getIntExtra("type", 0);
            code = getIntent().getStringExtra("code");
            phone = getIntent().getStringExtra("phone");
            if (type == 1) {
                tvText.setText("修改支付密码");
            } else {
                tvText.setText(String.format("请设置%s支付密码，用于支付验证", "装修密码"));
            }
        }


        backbar.getTvTiTle().setOnClickListener(view -> {
            finish();
        });

        // The button starts hidden and disabled; onComplete shows and enables it.
        btComplete.setVisibility(View.GONE);
        btComplete.setEnabled(false);
        verifyView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Trace for type 2. A first completed entry "123456" fills pwd1, clears the input
                // and reveals the button. A second "123456" fills pwd2 and enables the button.
                // Later entries overwrite only pwd2, because pwd1 is no longer empty.
                if (type != 1) {
                    if (TextUtils.isEmpty(pwd1)) {
                        pwd1 = code;
                        verifyView.clearCode();
                        tvText.setText("请再次填写确认");
                        btComplete.setVisibility(View.VISIBLE);
                    } else {
                        pwd2 = code;
                        btComplete.setEnabled(true);
                    }
                } else {
                    // Type 1 adds a leading stage: the first entry becomes olderPwd before pwd1
                    // and pwd2 are collected.
                    if (TextUtils.isEmpty(olderPwd)) {
                        olderPwd = code;
                        verifyView.clearCode();
                        tvText.setText(String.format("请设置%s支付密码，用于支付验证", "装修密码"));
                        btComplete.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(pwd1)) {
                        pwd1 = code;
                        verifyView.clearCode();
                        tvText.setText("请再次填写确认");
                        btComplete.setVisibility(View.VISIBLE);
                    } else {
                        pwd2 = code;
                        btComplete.setEnabled(true);
                    }
                }
            }

            @Override
            public void onInput() {
                btComplete.setEnabled(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls SoftKeyboardUtils after a 200 ms delay on every resume.
        verifyView.postDelayed(() -> SoftKeyboardUtils.showORhideSoftKeyboard(this), 200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pay_pwd;
    }

    @OnClick(R.id.bt_complete)
    public void onClick() {
        // The button is enabled only once pwd2 is set, so pwd2 is non-null here. On a mismatch the
        // stored entries are kept, and the next completed entry replaces pwd2 only.
        if (pwd2.equals(pwd1)) {
            if (type == 1) {
                ModifyPwd();
            } else {
                forgetPwd();
            }
        } else {
            ToastUtil.showShortToast("密码请输入一致");
        }

    }


    private void forgetPwd() {
        // On success, RefreshEvent("close") and FinishEvent(true) are posted through RxBusUtil so
        // that other subscribers can react before this screen finishes.
        getLifeObservable(ApiUtil.getApi().forgetPayPasswordUpdate("supplierApp", phone, code, pwd2))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new RefreshEvent("close"));
                        RxBusUtil.postEvent(new FinishEvent(true));
                        ToastUtil.showShortToast("支付密码修改成功");
                        finish();
                    }
                });
    }


    private void ModifyPwd() {
        // Sends the new password, its confirmation and the old password captured in the first
        // stage.
        getLifeObservable(ApiUtil.getApi().updatePayPassword(pwd1, pwd2, olderPwd))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("支付密码修改成功");
                        finish();
                    }
                });
    }


}
