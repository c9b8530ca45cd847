/*
 * Runs company sign-up: collects a company name, an optional logo, a phone number, an SMS code and
 * a password entered twice, then posts them to the login endpoint and stores the returned token.
 * Tapping the code button runs a chain: checkPhone validates and stores mPhone, phoneIsHasRegister
 * asks the server whether the number is taken, showCpt asks whether a human check is needed, and
 * then either an SMS is requested at once or a captcha page is shown in a WebView. The captcha
 * page's result comes back as an RxBus "captcha" event, which triggers the SMS request with the
 * captcha data. mPhone, mWebView and the logo fields are state shared across these asynchronous
 * steps.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.CheckSafeLoading;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CaptChaBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.login.LoginBean;
import com.qy.material.util.Base64Utils;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.LoginCountTimer;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Extends the upload base class, which supplies the picker dialog, the maxSize and isShowVideo
 * settings, and the onUpLoadPhotoVideoSuccess callback.
 */
public class FirmRegisterActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv_logo)
    NiceImageView ivLogo;
    @BindView(R.id.et_firm_title)
    EditText etFirmTitle;
    @BindView(R.id.et_firm_photo)
    EditText etFirmPhoto;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_code)
    MyTextView mTvCode;
    @BindView(R.id.et_firm_pwd)
    EditText etFirmPwd;
    @BindView(R.id.et_firm_again_pwd)
    EditText etFirmAgainPwd;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.view_checked)
    View viewChecked;
    @BindView(R.id.webView_container)
    FrameLayout flWebContainer;
    /**
     * Not view-bound; a new instance is built each time the captcha is shown and added to
     * flWebContainer by code.
     */
    WebView mWebView;
    private CheckSafeLoading mCheckSafeLoading;
    boolean isLogo = false;
    /**
     * Stays an empty string until an upload succeeds, and register() sends it unchanged.
     */
    private String logo = "";

    public static void startMe(Context context) {
        Intent intent = new Intent(context, FirmRegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with RxBus when the layout id is requested so captchaCallBack can receive
        // events; onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.activity_firm_register;
    }

    @Override
    protected String getFileType() {
        // Returned to the upload base class to label this screen's uploads.
        return "firm_register";
    }

    @Override
    protected void onDestroy() {
        // Detaches the captcha WebView before destroying it so the container holds no destroyed
        // view.
        if (mWebView != null) {
            flWebContainer.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init() {
        super.init();
        textWatcher(etFirmTitle);
        textWatcher(etFirmPhoto);
        textWatcher(mEtCode);
        textWatcher(etFirmPwd);
        textWatcher(etFirmAgainPwd);
        // Starts disabled; the text watchers enable it once all five fields are non-empty.
        btRegister.setEnabled(false);
        UiHelper.setAgreement(mContext, mTvAgreement);
    }

    private void textWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit to any of the five fields; clearing the code field,
                // for example, disables the button again.
                btRegister.setEnabled(checkParams(etFirmTitle) && checkParams(etFirmPhoto) && checkParams(mEtCode)
                        && checkParams(etFirmPwd) && checkParams(etFirmAgainPwd));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        isLogo = true;
        logo = photoVideoBean.getUrl();
        GlideUtil.showCircleImg(photoVideoBean.getUrl(), ivLogo);

        // Adds the logo flag to the check, but the next keystroke re-evaluates without it.
        btRegister.setEnabled(checkParams(etFirmTitle) && isLogo && checkParams(etFirmPhoto) && checkParams(mEtCode)
                && checkParams(etFirmPwd) && checkParams(etFirmAgainPwd));
    }

    @OnClick({R.id.iv_logo, R.id.bt_register, R.id.tv_code, R.id.ll_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                // Limits the picker to a single image with no video option.
                maxSize = 1;
                isShowVideo = false;
                showChooseTypeDialog();
                break;
            case R.id.bt_register:
                // The agreement checkbox is the selected state of viewChecked, toggled by the
                // ll_agreement case below.
                if (!viewChecked.isSelected()) {
                    ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                register();
                break;
            case R.id.tv_code:
                // checkPhone must run first because it stores mPhone, which the registration
                // check, captcha check and SMS request all read.
                if (checkPhone()) {
                    phoneIsHasRegister();
                }
                break;
            case R.id.ll_agreement:
                viewChecked.setSelected(!viewChecked.isSelected());
                break;
            default:
        }
    }

    /**
     * 注册
     */
    private void register() {
        String companyName = etFirmTitle.getText().toString();
        Map<String, String> params = new HashMap<>();
        // Sends the stored versionCode as a string; SpUtil's result is concatenated with an empty
        // string to convert it.
        params.put("version", SpUtil.getInt("versionCode") + "");
        params.put("mobile", etFirmPhoto.getText().toString());
        params.put("code", mEtCode.getText().toString());
        params.put("password", etFirmPwd.getText().toString());
        params.put("confirmPassword", etFirmAgainPwd.getText().toString());
        params.put("logo", logo);
        // The company name is Base64-encoded before sending, unlike the other text fields.
        params.put("companyName", Base64Utils.encode(companyName));
        // This grant type makes the login endpoint treat the call as a company sign-up by SMS
        // code.
        params.put("grant_type", "company_mobile_smscode");
        getLifeObservable(ApiUtil.getApi().login(getHeader(), params))
                .subscribe(new BaseObserver<LoginBean>(mContext) {

                    @Override
                    public void receiveResult(LoginBean loginBean) {
                        // Saves the token and its type so later requests can authorize.
                        SpUtil.putValue("access_token", loginBean.getAccess_token());
                        SpUtil.putValue("token_type", loginBean.getToken_type());

                        VipActivity.startMe(mContext);
                        // Finishes after opening VipActivity so Back does not return to the filled
                        // form.
                        finish();
                    }
                });
    }

    private String getHeader() {
        // Builds an HTTP Basic authorization value from a Base64-encoded client-id:secret pair.
        return String.format("Basic %s", Base64Utils.encode("supplierApp:YOUR_CLIENT_SECRET"));
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Path used when showCpt returns an empty string: requests the SMS with only the client
        // id, phone and type 1.
        getLifeObservable(ApiUtil.getApi().smsCode("supplierApp", mPhone, 1))
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void receiveResult(String s) {
                        ToastUtils.show("验证码发送成功");
                        // Starts a countdown on the code button after the SMS is sent.
                        new LoginCountTimer(mContext, mTvCode).start();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(CaptChaBean captChaBean) {
        // Path used after the captcha: sends the same client id, phone and type plus the captcha's
        // randstr and ticket and its encoded id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientId", "supplierApp");
        params.put("phone", mPhone);
        params.put("type", 1);
        params.put("randstr", captChaBean.getRandstr());
        params.put("ticket", captChaBean.getTicket());
        params.put("cd", Base64Utils.encode(captChaBean.getTencentId()));

        getLifeObservable(ApiUtil.getApi().smsCode(params))
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void receiveResult(String s) {
                        ToastUtils.show("验证码发送成功");
                        new LoginCountTimer(mContext, mTvCode).start();
                    }
                });
    }

    private boolean checkParams(EditText editText) {
        // Only checks for empty text, so a field holding just spaces counts as filled.
        return !TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Set only by checkPhone and read by the later network steps of the code chain.
     */
    private String mPhone;

    /**
     * 检测手机号是否符合规则
     */
    private boolean checkPhone() {
        // requireNonNull throws if the field returns null text rather than reporting an empty
        // number.
        mPhone = Objects.requireNonNull(etFirmPhoto.getText()).toString();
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
     * 判断手机号是否已被使用
     */
    private void phoneIsHasRegister() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyType", "2");
        params.put("mobile", mPhone);
        getLifeObservable(ApiUtil.getApi().phoneIsHasRegister(params))
                .subscribe(new BaseObserver<Boolean>(mContext) {

                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        // True means the number is already registered, so the chain stops with a
                        // toast.
                        if (aBoolean) {
                            ToastUtils.show("该手机已被注册或加入系统");
                        } else {
                            showCpt();
                        }
                    }
                });
    }

    /**
     * 显示图形验证界面
     */
    private void showCaptChaWebView(String tencentId) {
        // Replaces any earlier captcha WebView so only one is ever in the container.
        if (mWebView != null) {
            flWebContainer.removeAllViews();
            mWebView.destroy();
        }
        mWebView = new WebView(mContext);

        // The loading dialog is created once and reused; the callback passed to Utils.initWebView
        // dismisses it.
        if (mCheckSafeLoading == null) {//安全验证加载
            mCheckSafeLoading = new CheckSafeLoading(mContext);
        }
        mCheckSafeLoading.show();

        Utils.initWebView(mWebView, result -> {
            if (mCheckSafeLoading != null) {
                mCheckSafeLoading.dismiss();
            }
        });

        flWebContainer.addView(mWebView);
        flWebContainer.setVisibility(View.VISIBLE);
        // Uses a fully transparent container background for this one id value and a translucent
        // black one for any other.
        if ("YOUR_CAPTCHA_APP_ID".equals(tencentId)) {
            flWebContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
        } else {
            flWebContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent_black));
        }
        mWebView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
        // Passes the id returned by showCpt to the bundled asset page as a query parameter.
        mWebView.loadUrl("file:///android_asset/smsApp.html?tencentId=" + tencentId);
    }

    /**
     * 隐藏图形验证界面
     */
    private void hideCaptChaWebView() {
        // Reads mWebView directly, so it relies on showCaptChaWebView having run first.
        mWebView.destroy();
        flWebContainer.removeAllViews();
        flWebContainer.setVisibility(View.GONE);
    }

    @Subscribe(tags = {@Tag("captcha")})
    public void captchaCallBack(ResultEvent event) {
        // Event types other than "success" and "fail" are ignored, leaving the captcha view on
        // screen.
        if (TextUtils.equals(event.getType(), "success")) {
            // The event data is JSON parsed into the randstr, ticket and id that the SMS request
            // forwards.
            CaptChaBean captChaBean = GsonUtil.parseJsonToBean(event.getData(), CaptChaBean.class);
            hideCaptChaWebView();
            getVerifyCode(captChaBean);
        } else if (TextUtils.equals(event.getType(), "fail")) {
            hideCaptChaWebView();
        }
    }

    /**
     * 验证是否需要人机验证码
     */
    private void showCpt() {
        HashMap<String, Object> params = new HashMap<>();
        // The phone is added only when mPhone is non-empty; otherwise the request goes out with no
        // parameters.
        if (!TextUtils.isEmpty(mPhone)) {
            params.put("phone", mPhone);
        }
        getLifeObservable(ApiUtil.getApi().showCpt(params))
                .subscribe(new BaseObserver<String>(mContext) {

                    @Override
                    public void receiveResult(String s) {
                        // An empty reply means no human check is needed; any other reply is used
                        // as the captcha page's id.
                        if (TextUtils.isEmpty(s)) {
                            getVerifyCode();
                        } else {
                            showCaptChaWebView(s);
                        }
                    }
                });
    }

}
