/*
 * Password login screen: the login button is enabled only while the phone field passes
 * RegexUtils.isChinaPhoneLegal and the password field is non-empty, and a tap also requires the
 * agreement row to be ticked. A successful login stores the returned access token and token type.
 * It then asks the server for a page status and opens the matching screen. The agreement tick
 * exists only as viewChecked's selected state. The top bar's right action closes this screen, and
 * the forgot-password link opens the reset screen.
 */
package com.qy.material.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AndroidStatusBean;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.main.setting.dimission.DimissionLoginActivity;
import com.qy.material.util.Base64Utils;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PasswordLoginActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.view_checked)
    View viewChecked;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, PasswordLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        isImmersive = true;
        return R.layout.activity_password_login;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_222);
        UiHelper.setAgreement(mContext, mTvAgreement);
        mActionBar.getTvRight().setOnClickListener(v -> finish());
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher receives only its own text, so it reads the other field directly;
                // this way the button state is right whichever field changed last.
                mBtLogin.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(mEtPhone
                        .getText()
                        .toString()) && RegexUtils.isChinaPhoneLegal(mEtPhone
                        .getText()
                        .toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is the same rule seen from the phone side: if a password is typed first,
                // the button turns on only once the phone text passes the format check.
                mBtLogin.setEnabled(!TextUtils.isEmpty(s) && RegexUtils.isChinaPhoneLegal(s
                        .toString()) && !TextUtils.isEmpty(mEtPassword
                        .getText()
                        .toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts disabled; only a text change in either field can enable it.
        mBtLogin.setEnabled(false);
    }

    @OnClick({R.id.ib_clear, R.id.bt_login, R.id.tv_forget, R.id.ll_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Unlike the SMS login screen, the clear button here empties the password, not the
                // phone.
                Objects.requireNonNull(mEtPassword.getText()).clear();
                break;
            case R.id.bt_login:
                // The phone format is not checked again here, because the button can only be
                // enabled while the number passes it.
                if (checkParams()) {
                    login();

                }
                break;
            case R.id.tv_forget:
                ForgetPasswordActivity.startMe(mContext);
                break;
            case R.id.ll_agreement:
                viewChecked.setSelected(!viewChecked.isSelected());
                break;
        }
    }

    private void login() {
        Map<String, String> map = new HashMap<>();
        // The stored int is sent as its decimal string; for example, 25 becomes "25".
        map.put("version",  SpUtil.getInt("versionCode") + "");
        map.put("mobile", mEtPhone.getText().toString());
        map.put("password", mEtPassword.getText()
                .toString());
        map.put("grant_type", "mobile_password");

        // getHeader supplies the client authorization value, and the map carries the login
        // parameters.
        getLifeObservable(ApiUtil.getApi()
                .login(getHeader(), map))
                .subscribe(new BaseObserver<LoginBean>(mContext) {
                    @Override
                    public void receiveResult(LoginBean data) {
                        // Both values are saved before the page-status request decides which
                        // screen comes next.
                        SpUtil.putValue("access_token", data.getAccess_token());
                        SpUtil.putValue("token_type", data.getToken_type());

                        getSkip();
                    }
                });
    }

    private void getVersionAndStatus() {
        getLifeObservable(ApiUtil.getApi().getVersionAndStatus())
                .subscribe(new BaseObserver<AndroidStatusBean>(mContext, false) {
                    @Override
                    public void receiveResult(AndroidStatusBean data) {
                        SpUtil.putIsCheck(data.getAndroidStatus());
                        getSkip();

                    }

                    @Override
                    public void onError(Throwable e) {
                        SpUtil.putIsCheck(false);
                        getSkip();
                    }
                });
    }

    private void getSkip() {
        getLifeObservable(ApiUtil.getApi().skipPageStatus())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        // A null or empty reply opens nothing and leaves this screen showing.
                        if (!TextUtils.isEmpty(data)) {
                            switch (data) {
                                case "1":
                                    VipActivity.startMe(mContext);
                                    break;

                                case "2":
                                case "3":
                                case "4":

                                    // Maps "2", "3" and "4" to 0, 1 and 2; for example, "3" parses
                                    // to 3 and opens CompanyInfoActivity with 1.
                                    CompanyInfoActivity.startMe(mContext, Integer.parseInt(data) - 2, false);
                                    break;

                                case "6":
                                    DimissionLoginActivity.startMe(mContext);
                                    break;

                                // Any other non-empty value, such as "5", opens the main screen.
                                default:
                                    MainActivity.startMe(mContext);
                                    break;
                            }
                        }
                    }
                });
    }


    /**
     * Builds an HTTP Basic authorization value by Base64-encoding a fixed client id and secret
     * joined by a colon.
     */
    private String getHeader() {
        return String.format("Basic %s",
                Base64Utils.encode("supplierApp:YOUR_CLIENT_SECRET"));
    }

    private boolean checkParams() {

        String phone = Objects.requireNonNull(mEtPhone.getText())
                .toString();
        String password = Objects.requireNonNull(mEtPassword.getText())
                .toString();
        // Checks run in the order empty phone, empty password, agreement; the first failure shows
        // its toast and stops the login.
        if (phone.isEmpty()) {
            ToastUtil.showShortToast("手机号不能为空");
            return false;
        }
        if (password.isEmpty()) {
            ToastUtil.showShortToast("密码不能为空");
            return false;
        }
        if (!viewChecked.isSelected()) {
            ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》");
            return false;
        }
        return true;
    }

}
