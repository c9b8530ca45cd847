/*
 * Drives the SMS verification-code screen for a phone number passed in the launching intent. The
 * type extra decides what a completed code does: 1 logs in, 2 checks the code before a password
 * reset, and 4 confirms account log-off. On start and on each resend click it asks the server
 * whether a captcha is needed. An empty answer sends the SMS at once; otherwise a bundled captcha
 * page is loaded in a WebView, and the SMS request waits for a captcha event on the RxBus. A
 * successful SMS send starts a 60-second resend lock, and after login the tokens are stored and a
 * chain of server calls picks the next screen.
 */
package com.qy.material.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.CheckSafeLoading;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AndroidStatusBean;
import com.qy.material.bean.CaptChaBean;
import com.qy.material.bean.CompanyRiceAccountBalanceBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.main.mine.my.rice.RiceCoinEmptyActivity;
import com.qy.material.ui.main.setting.dimission.DimissionLoginActivity;
import com.qy.material.util.Base64Utils;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 获取验证码
 *   type: 1 登录, 2 找回密码, 4 注销账号
 */
public class InputVerifyCodeActivity extends BackActivity {

    /**
     * These views are filled in by InputVerifyCodeActivity_ViewBinding and set back to null by its
     * unbind, which is why the timer callbacks check mBtGetCode for null.
     */
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_text)
    MyTextView mTvText;
    @BindView(R.id.verify_view)
    VerificationCodeInputView mVerifyView;
    @BindView(R.id.bt_get_code)
    Button mBtGetCode;
    @BindView(R.id.webView_container)
    FrameLayout flWebContainer;

    /**
     * The phone number from the intent is sent with every code, login and captcha request; showCpt
     * leaves it out of its request when it is empty.
     */
    private String mPhone;
    /**
     * Code purpose from the intent, defaulting to 1. It is also sent as the type of SMS requests,
     * so values other than 1, 2 and 4 still send an SMS but do nothing when the code is complete.
     */
    private int mType;
    /**
     * A new WebView is created by each showCaptChaWebView call and kept here so onDestroy can
     * detach and destroy it.
     */
    WebView mWebView;
    /**
     * Created on the first captcha display and reused afterwards; it is dismissed by the callback
     * passed to Utils.initWebView.
     */
    private CheckSafeLoading mCheckSafeLoading;

    /**
     * The type argument should be 1, 2 or 4, as read back in getLayoutId and the input listener.
     */
    public static void startMe(Context context, String phone, int type) {
        Intent intent = new Intent(context, InputVerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registers with the RxBus so captchaCallBack receives events tagged captcha; onDestroy
        // unregisters.
        RxBusUtil.register(this);
        mPhone = getIntent().getStringExtra("phone");
        mType = getIntent().getIntExtra("type", 1);
        isImmersive = true;
        return R.layout.activity_input_verify_code;
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its container before it is destroyed; mWebView is null only
        // if no captcha page was ever shown.
        if (mWebView != null) {
            flWebContainer.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        // The first captcha check and SMS request start as soon as the screen opens, without a
        // button press.
        showCpt();
    }

    private void initView() {
        setStatusBarColor(R.color.color_222);
        // Only completion is acted on; per-digit input is ignored.
        mVerifyView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String code) {
                // Dispatches on mType: 1 signs in, 2 checks the code for a password reset, and 4
                // checks it for account log-off. Any other value leaves the entered code unused.
                if (mType == 1) {
                    loginByCode(code);
                } else if (mType == 2) {
                    checkCode(code);
                }else if(mType==4){
                    validateLogOffUserCode(code);
                }
            }
        });
    }


    /**
     * 重置密码校验验证码
     */
    private void checkCode(String code) {
        // Only a successful check opens the password setting screen for the same phone; errors are
        // left to BaseObserver.
        getLifeObservable(ApiUtil.getApi().validateCode("supplierApp", mPhone, code))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        PasswordSettingActivity.startMe(mContext, mPhone);
                    }
                });
    }


    /**
     * 验证码登录
     * @param code
     */
    private void loginByCode(String code) {
        // The stored versionCode is sent as text (for example 25 becomes "25"), together with the
        // phone and code, under the mobile_smscode grant type.
        Map map = new HashMap<>();
        map.put("version",SpUtil.getInt("versionCode")+"");
        map.put("mobile", mPhone);
        map.put("code", code);
        map.put("grant_type", "mobile_smscode");
        // The Basic header from getHeader goes with the form. On success both token fields are
        // saved before getSkip starts the follow-up requests.
        getLifeObservable(ApiUtil.getApi().login(getHeader(), map))
                .subscribe(new BaseObserver<LoginBean>(mContext) {
                    @Override
                    public void receiveResult(LoginBean loginBean) {
                        SpUtil.putValue("access_token", loginBean.getAccess_token());
                        SpUtil.putValue("token_type", loginBean.getToken_type());
                        getSkip();
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // A failed login empties the input, so a full new code must be typed,
                        // which fires onComplete again.
                        mVerifyView.clearCode();
                    }
                });
    }

    private void getVersionAndStatus() {
        getLifeObservable(ApiUtil.getApi().getVersionAndStatus())
                .subscribe(new BaseObserver<AndroidStatusBean>(mContext,false) {
                    @Override
                    public void receiveResult(AndroidStatusBean bean) {
                        SpUtil.putIsCheck(bean.getAndroidStatus());
                        getSkip();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        SpUtil.putIsCheck(false);
                        getSkip();
                    }
                });
    }

    /**
     * Asks the server which screen follows login and routes by its string code; an empty answer
     * leaves the user on this screen.
     */
    private void getSkip() {
        getLifeObservable(ApiUtil.getApi().skipPageStatus())
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String data) {
                        if(!TextUtils.isEmpty(data)){
                            switch (data){
                                case "1":
                                    VipActivity.startMe(mContext);
                                    // Only this branch finishes this activity; the other branches
                                    // start a new screen on top of it.
                                    finish();
                                    break;
                                case "2":
                                case "3":
                                case "4":
                                    // Codes "2", "3" and "4" map to 0, 1 and 2 for the company
                                    // info screen; for example "3" gives 3 - 2 = 1.
                                    CompanyInfoActivity.startMe(mContext,Integer.parseInt(data)-2,false);
                                    break;
                                case "6":
                                    DimissionLoginActivity.startMe(mContext);
                                    break;
                                default:
                                    // Every other non-empty code, such as "5" or "0", goes on to
                                    // the balance check.
                                    isHaveRiceCoin();
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * Opens the empty-balance screen, passing the manager flag, when the balance is below 1 (for
     * example 0). A balance of 1 or more, or any error, opens the main screen instead.
     */
    private void isHaveRiceCoin() {
        getLifeObservable(ApiUtil.getApi().getCompanyRiceAccountBalance())
                .subscribe(new BaseObserver<CompanyRiceAccountBalanceBean>(mContext) {

                    @Override
                    public void receiveResult(CompanyRiceAccountBalanceBean data) {
                        if(data.getRiceCoinBalance()<1){
                            RiceCoinEmptyActivity.startMe(mContext,data.isManager());
                        }else{
                            MainActivity.startMe(mContext);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        MainActivity.startMe(mContext);
                    }
                });
    }

    /**
     * Builds the Basic authorization value by Base64-encoding the fixed clientId:secret pair used
     * by the login call.
     */
    private String getHeader(){
        return String.format("Basic %s", Base64Utils.encode("supplierApp:YOUR_CLIENT_SECRET"));
    }

    /**
     * Runs only after the server accepts an SMS request: it shows the formatted phone, disables
     * the resend button and starts the countdown.
     */
    private void startTimer() {
        mTvText.setText("已向" + Utils.getFormatPhone(mPhone) + "发送了验证码");
//        60秒内不能重复获取验证码
        mBtGetCode.setEnabled(false);
        // intervalRange emits 1 through 60, the first value at once and then one per second, so
        // the label runs from 59s down to 0s; for example, tick 10 shows 50s.
        Observable.intervalRange(1, 60, 0,
                1, TimeUnit.SECONDS)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The button field is null once the view binding is cleared, so ticks
                        // arriving after that are skipped.
                        if (mBtGetCode != null)
                            mBtGetCode.setText(60 - aLong + "s重新发送");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the 60th tick the button is enabled again, letting onViewClicked
                        // start another captcha check.
                        if (mBtGetCode != null) {
                            mBtGetCode.setText("重新发送");
                            mBtGetCode.setEnabled(true);
                        }
                    }
                });
        mVerifyView.requestFocus();
        // The keyboard is toggled after a 200 ms delay, once focus has moved to the code input.
        mVerifyView.postDelayed(() -> SoftKeyboardUtils.showORhideSoftKeyboard(this), 200);
    }


    /**
     * Resend goes through showCpt rather than straight to the SMS call, so the server can require
     * a captcha again.
     */
    @OnClick(R.id.bt_get_code)
    public void onViewClicked() {
        showCpt();
    }

    /**
     * Sends the SMS without captcha data; showCpt uses this when it gets an empty answer.
     */
    private void getVerifyCode() {
        getLifeObservable(ApiUtil.getApi().smsCode("supplierApp", mPhone, mType))

                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        startTimer();
                    }
                });
    }

    /**
     * Sends the SMS with the captcha result: randstr and ticket as received, and the captcha id
     * Base64-encoded under cd.
     */
    private void getVerifyCode(CaptChaBean captChaBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientId", "supplierApp");
        map.put("phone", mPhone);
        map.put("type", mType);
        map.put("randstr", captChaBean.getRandstr());
        map.put("ticket", captChaBean.getTicket());
        map.put("cd", Base64Utils.encode(captChaBean.getTencentId()));
        getLifeObservable(ApiUtil.getApi().smsCode(map))

                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        startTimer();
                    }
                });
    }


    /**
     * 账户注销验证
     */
    private void validateLogOffUserCode(String code) {
        // The server answers with an integer. Only 1 closes this screen and opens the log-off
        // screen; any other value shows a wrong-code toast and keeps the entered code.
        getLifeObservable(ApiUtil.getApi().validateLogOffUserCode(code))
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer integer) {
                        if (integer==1 ){
                            finish();
                            //跳转到注销页面
                            LogOutUserActivity.startMe(mContext);
                        }else{
                            ToastUtils.show("验证码错误");
                        }
                    }
                });
    }


    /**
     * Each call adds a new WebView to the container and shows the loading dialog until
     * Utils.initWebView's callback dismisses it.
     */
    private void showCaptChaWebView(String tencentId) {
        mWebView = new WebView(mContext);
        if (mCheckSafeLoading == null) mCheckSafeLoading = new CheckSafeLoading(mContext);
        mCheckSafeLoading.show();
        Utils.initWebView(mWebView, o -> {
            if (mCheckSafeLoading != null) mCheckSafeLoading.dismiss();
        });
        flWebContainer.addView(mWebView);
        flWebContainer.setVisibility(View.VISIBLE);
        // When the id equals the CAPTCHA_APP_ID literal, the container stays fully transparent;
        // for any other id it gets the transparent_black color behind the page.
        if("CAPTCHA_APP_ID".equals(tencentId)){
            flWebContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));
        }else{
            flWebContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent_black));
        }
        mWebView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_transparent));


        // The captcha id reaches the bundled page as the tencentId query parameter.
        mWebView.loadUrl("file:///android_asset/smsApp.html?tencentId=" + tencentId);
    }

    /**
     * Destroys the page and empties the container; mWebView keeps the destroyed instance until the
     * next showCaptChaWebView replaces it.
     */
    private void hideCaptChaWebView() {
        mWebView.destroy();
        flWebContainer.removeAllViews();
        flWebContainer.setVisibility(View.GONE);
    }

    /**
     * On a success event, the JSON data is parsed into a CaptChaBean, the page is closed and the
     * SMS is requested with it. A fail event only closes the page; any other type is ignored and
     * the page stays open.
     */
    @Subscribe(tags = {@Tag("captcha")})
    public void captchaCallBack(ResultEvent event) {
        if (TextUtils.equals(event.getType(), "success")) {
            //验证通过
            CaptChaBean captChaBean = GsonUtil.parseJsonToBean(event.getData(), CaptChaBean.class);
            hideCaptChaWebView();
            //获取验证码
            getVerifyCode(captChaBean);
        } else if (TextUtils.equals(event.getType(), "fail")) {
            hideCaptChaWebView();
        }
    }

    /**
     * Asks the server whether a captcha is required. An empty reply sends the SMS directly;
     * otherwise the reply is the captcha id for the page.
     */
    private void showCpt() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mPhone)) map.put("phone", mPhone);
        getLifeObservable(ApiUtil.getApi().showCpt(map))

                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        if (TextUtils.isEmpty(s)) {
                            getVerifyCode();
                        } else {
                            showCaptChaWebView(s);
                        }
                    }
                });
    }
}
