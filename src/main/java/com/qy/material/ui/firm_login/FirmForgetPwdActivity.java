/*
 * Runs a forgot-password flow. The user enters a phone number, requests an SMS code, types the
 * code, and on server validation moves to the password setting screen with that number. A code
 * request first asks the server whether a captcha is needed. An empty reply sends the code at
 * once. Otherwise a WebView page is loaded with the returned id, and its outcome arrives as a
 * "captcha" bus event whose success data carries the tokens for a second code request. mPhone is
 * stored when the code link is tapped and reused by every later request.
 */
package com.qy.material.ui.firm_login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.CheckSafeLoading;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaptChaBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.login.PasswordSettingActivity;
import com.qy.material.util.Base64Utils;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.LoginCountTimer;

import java.util.HashMap;
import java.util.Objects;

/**
 * 企业忘记密码界面
 */
public class FirmForgetPwdActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_photo)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.bt_get_code)
    Button mBtGetCode;
    @BindView(R.id.tv_code)
    MyTextView mTvCode;
    @BindView(R.id.webView_container)
    FrameLayout flWebContainer;
    /**
     * Created for each captcha shown and destroyed in hideCaptChaWebView; null until the first
     * captcha.
     */
    WebView mWebView;
    /**
     * Set only in checkPhone. Edits to the phone field after that reach the code requests and
     * checkCode only once the code link is tapped again.
     */
    private String mPhone;
    /**
     * Created on first use and reused for later captchas.
     */
    private CheckSafeLoading mCheckSafeLoading;

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, FirmForgetPwdActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Sets the base class's immersive flag and registers for bus events as side effects of
        // supplying the layout.
        isImmersive = true;
        RxBusUtil.register(this);
        return R.layout.activity_firm_forget_pwd;
    }

    @Override
    protected void onDestroy() {
        // hideCaptChaWebView dereferences mWebView, so it runs only once a WebView has been
        // created.
        if (mWebView != null) {
            hideCaptChaWebView();
        }
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        initView();
    }

    private void initView() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    mIbClear.setVisibility(View.GONE);
                } else
                    mIbClear.setVisibility(View.VISIBLE);
                // The confirm button needs both fields non-empty and a phone passing the China
                // mobile number check. The code watcher repeats this rule, so a change to either
                // field rechecks it.
                mBtGetCode.setEnabled(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mEtCode.getText().toString()) && RegexUtils.isChinaPhoneLegal(mEtPhone.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBtGetCode.setEnabled(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mEtPhone.getText().toString()) && RegexUtils.isChinaPhoneLegal(mEtPhone.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts disabled because no text change has run the watchers yet.
        mBtGetCode.setEnabled(false);
    }

    @OnClick({R.id.tv_code, R.id.ib_clear, R.id.bt_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clearing fires the phone watcher, which hides this button and disables
                // confirmation.
                Objects.requireNonNull(mEtPhone.getText()).clear();
                break;
            case R.id.tv_code:
                // Only a valid number starts the captcha check, and checkPhone stores it in mPhone
                // first.
                if (checkPhone()) {
                    showCpt();
                }
                break;
            case R.id.bt_get_code:
                SoftKeyboardUtils.hideSoftInput(FirmForgetPwdActivity.this);
                checkCode(mEtCode.getText().toString());
                break;
        }
    }

    // 判断手机号
    private boolean checkPhone() {
        mPhone = Objects.requireNonNull(mEtPhone.getText()).toString();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showShortToast("手机号不能为空");
            return false;
        } else if (!RegexUtils.isChinaPhoneLegal(mPhone)) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 正常获取验证码
     */
    private void getVerifyCode() {
        // Sends the code without a captcha. The countdown on the code link starts only after the
        // server accepts the request.
        getLifeObservable(ApiUtil.getApi().smsCode("supplierApp", mPhone, 2))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        ToastUtils.show("验证码发送成功");
                        new LoginCountTimer(mContext, mTvCode).start();
                    }
                });
    }

    /**
     * Same request as the plain variant, with client id, phone and type in a map, plus the captcha
     * tokens. The captcha id is Base64-encoded under "cd".
     */
    private void getVerifyCode(CaptChaBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientId", "supplierApp");
        params.put("phone", mPhone);
        params.put("type", 2);
        params.put("randstr", bean.getRandstr());
        params.put("ticket", bean.getTicket());
        params.put("cd", Base64Utils.encode(bean.getTencentId()));
        getLifeObservable(ApiUtil.getApi().smsCode(params))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        ToastUtils.show("验证码发送成功");
                        new LoginCountTimer(mContext, mTvCode).start();
                    }
                });
    }

    // 校验验证码
    private void checkCode(String code) {
        // Validates against mPhone, the number used for the last code request, not the field's
        // current text. Only success opens the password setting screen with that number.
        getLifeObservable(ApiUtil.getApi().validateCode("supplierApp", mPhone, code))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        PasswordSettingActivity.startMe(mContext, mPhone);
                    }
                });
    }

    private void showCaptChaWebView(String tencentId) {
        // An earlier WebView is torn down first, so the container holds one captcha page at a
        // time.
        if (mWebView != null) {
            hideCaptChaWebView();
        }
        mWebView = new WebView(mContext);

        if (mCheckSafeLoading == null) {
            mCheckSafeLoading = new CheckSafeLoading(mContext);
        }
        // The loading dialog stays up until the callback given to Utils.initWebView dismisses it.
        mCheckSafeLoading.show();

        Utils.initWebView(mWebView, o -> {
            if (mCheckSafeLoading != null) {
                mCheckSafeLoading.dismiss();
            }
        });
        flWebContainer.addView(mWebView);
        flWebContainer.setVisibility(View.VISIBLE);
        // One particular id gets a fully transparent backdrop, and any other id gets the
        // color_transparent_black one.
        if ("YOUR_TENCENT_CAPTCHA_APP_ID".equals(tencentId)) {
            flWebContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
        } else {
            flWebContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent_black));
        }
        mWebView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
        // The id from showCpt reaches the bundled asset page as its tencentId query parameter.
        mWebView.loadUrl("file:///android_asset/smsApp.html?tencentId=" + tencentId);
    }

    private void hideCaptChaWebView() {
        // Destroys the view, empties the container and hides it; mWebView keeps its reference.
        mWebView.destroy();
        flWebContainer.removeAllViews();
        flWebContainer.setVisibility(View.GONE);
    }

    @Subscribe(
            tags = {
                    @Tag("captcha")
            }
    )
    public void captchaCallBack(ResultEvent resultEvent) {
        // Success data is JSON parsed into CaptChaBean, and the page closes before the code
        // request that uses its tokens. "fail" only closes the page, and any other type leaves it
        // open.
        if (TextUtils.equals(resultEvent.getType(), "success")) {
            CaptChaBean captChaBean = GsonUtil.parseJsonToBean(resultEvent.getData(), CaptChaBean.class);
            hideCaptChaWebView();
            getVerifyCode(captChaBean);
        } else if (TextUtils.equals(resultEvent.getType(), "fail")) {
            hideCaptChaWebView();
        }
    }

    /**
     * 是否展示验证码
     */
    private void showCpt() {
        HashMap<String, Object> params = new HashMap<>();
        // Reached only after checkPhone has passed, so the phone is always present here.
        if (!TextUtils.isEmpty(mPhone)) {
            params.put("phone", mPhone);
        }
        getLifeObservable(ApiUtil.getApi().showCpt(params))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        // An empty reply means no captcha is needed; otherwise the reply is the id
                        // for the captcha page.
                        if (TextUtils.isEmpty(s)) {
                            getVerifyCode();
                        } else {
                            showCaptChaWebView(s);
                        }
                    }
                });
    }
}
