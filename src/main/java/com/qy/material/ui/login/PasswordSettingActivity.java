/*
 * Screen where the user types a new password twice and submits it in one of two ways, chosen by
 * the optional phone extra. With a phone number, confirming calls the forget-password update and
 * then opens the firm password login. Without one, it calls the password-setting endpoint and,
 * when the result is 1, asks the server which page comes next. checkParams must pass before either
 * request is sent, and every request goes through getLifeObservable with a BaseObserver callback.
 */
package com.qy.material.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.ui.firm_login.FirmPwdLoginActivity;
import com.qy.material.ui.main.setting.dimission.DimissionLoginActivity;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.widget.BackActionBar;

import java.util.Objects;

/**
 * 密码设置
 */
public class PasswordSettingActivity extends BackActivity {

    /**
     * A null or empty phone selects the set-password path; a non-empty one selects the reset path.
     */
    public static void startMe(Context context, String phone) {
        Intent intent = new Intent(context, PasswordSettingActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_text1)
    MyTextView mTvText1;
    @BindView(R.id.tv_text2)
    MyTextView mTvText2;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password_confirm)
    EditText mEtPasswordConfirm;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;

    /**
     * Assigned only in getLayoutId from the intent; init and onViewClicked branch on whether it is
     * empty.
     */
    private String mPhone;

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        mPhone = getIntent().getStringExtra("phone");
        return R.layout.activity_password_setting;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_222);
        // Only the set-password path changes the heading; the reset path keeps the layout's text.
        if(TextUtils.isEmpty(mPhone)){
            mTvText1.setText("设置登录密码");
        }
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked() {
        if (checkParams()) {
            if(TextUtils.isEmpty(mPhone)){
                setPassword();
            }else{
                resetPassword();
            }
        }
    }

    private void resetPassword() {
        // Sends the phone number and the new password along with the fixed string "supplierApp";
        // the returned value is not used.
        getLifeObservable(ApiUtil.getApi().forgetPasswordUpdate("supplierApp", mPhone, mEtPassword.getText().toString()))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String recordId) {
                        ToastUtil.showLongToast("新密码设置成功,请重新登录");
                        FirmPwdLoginActivity.startMe(PasswordSettingActivity.this.mContext);
                    }
                });

    }

    private void setPassword() {
        getLifeObservable(ApiUtil.getApi().settingPassword(mEtPassword.getText().toString()))
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer t) {
                        // Any result other than 1 leaves the user on this screen, and no message
                        // is shown here.
                        if (1 == t)
                            PasswordSettingActivity.this.getSkip();
                    }
                });
    }

    private void getSkip() {
        getLifeObservable(ApiUtil.getApi().skipPageStatus())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String status) {
                        if (!TextUtils.isEmpty(status)) {
                            // Only status "6" navigates; "1" to "4" and any other value leave the
                            // screen unchanged.
                            switch (status) {
                                case "1":
                                    break;
                                case "2":
                                    break;
                                case "3":
                                    break;
                                case "4":
                                    break;
                                case "6": //离职页
                                    DimissionLoginActivity.startMe(PasswordSettingActivity.this.mContext);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty password,
     * empty confirmation, mismatch, then a RegexUtils.checkStrength score below 2. For example,
     * "abc123" against "abc124" fails at the mismatch check, so strength is never scored.
     */
    private boolean checkParams() {
        // requireNonNull throws NullPointerException if getText returns null, rather than treating
        // that as empty.
        String password = Objects.requireNonNull(mEtPassword.getText()).toString();
        String passwordConfirm = Objects.requireNonNull(mEtPasswordConfirm.getText()).toString();
        if (password.isEmpty()) {
            ToastUtil.showShortToast("密码不能为空");
            return false;
        } else if (passwordConfirm.isEmpty()) {
            ToastUtil.showShortToast("确认密码不能为空");
            return false;
        } else if (!password.equals(passwordConfirm)) {
            ToastUtil.showLongToast("两次密码输入不一致!");
            return false;
        } else if (RegexUtils.checkStrength(password) < 2) {
            ToastUtil.showLongToast("密码强度过低,请设置更安全的密码");
            return false;
        }
        return true;
    }
}
