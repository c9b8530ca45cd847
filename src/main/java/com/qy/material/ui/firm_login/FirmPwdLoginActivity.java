/*
 * Signs a company user in with a phone number and password, or as a guest with fixed credentials,
 * then asks the server which page to open next. init either skips the form when a saved token and
 * login flag exist, or sets up text watchers that enable the login button only when the password
 * is not empty and the phone number passes RegexUtils.isChinaPhoneLegal. A click on login runs
 * checkParams, sets the SpUtil check flag and calls login. On success, login stores the token pair
 * and calls getSkip, which maps the returned status string to the next activity.
 */
package com.qy.material.ui.firm_login;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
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
import com.qy.common.util.ToastUtils;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AndroidStatusBean;
import com.qy.material.ui.auth.recharge.VipActivity;
import com.qy.material.ui.common.RequestAddressSettingActivity;
import com.qy.material.ui.info.CompanyInfoActivity;
import com.qy.material.ui.login.LoginBean;
import com.qy.material.ui.main.mine.task.TaskDialogActivity;
import com.qy.material.ui.main.setting.dimission.DimissionLoginActivity;
import com.qy.material.util.Base64Utils;
import com.qy.rice_mall.util.KeyboardUtils;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 企业密码登录
 */
public class FirmPwdLoginActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_photo)
    EditText etPhoto;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_firm_register)
    TextView tvFirmRegister;
    @BindView(R.id.view_checked)
    View viewChecked;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    /**
     * 参数
     */
    private String phone;
    /**
     * Password sent by login, set together with phone just before each login call, either from the
     * input fields or from the fixed guest values.
     */
    private String pwd;
    /**
     * Action extra from startMe: empty or missing selects the saved-session check in init,
     * "device" opens the task dialog instead, and any other value does neither.
     */
    private String mAction;

    //方法
    public static void startMe(Context context){
        // No action extra is added, so mAction stays null and init runs the saved-session check.
        Intent intent = new Intent(context,FirmPwdLoginActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task before this screen starts, so it
        // becomes the only activity and back cannot return to the pages left behind; NEW_TASK also
        // allows starting from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
    public static void startMe(Context context,String action){
        Intent intent = new Intent(context,FirmPwdLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Read back in getLayoutId under the same "action" key.
        intent.putExtra("action",action);
        context.startActivity(intent);
    }
    //重写
    @Override
    protected int getLayoutId() {
        isImmersive = true;
        // Stores the action extra in mAction, where init branches on it.
        mAction = getIntent().getStringExtra("action");
        return R.layout.activity_firm_pwd_login;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        //检测是否登录过
        if (TextUtils.isEmpty(mAction)){
            String token = SpUtil.getValue("access_token");
            boolean isLogin = SpUtil.getIsLogin();
            // A stored access token together with the login flag counts as an existing session, so
            // getSkip is called at once to route past the form.
            if (!TextUtils.isEmpty(token) && isLogin){
                getSkip();
            }
        } else {
            // With any action set, the saved-session check is skipped; only "device" leads
            // anywhere.
            if (TextUtils.equals(mAction,"device")){
                TaskDialogActivity.startMe(mContext);
            }
        }
        //右上角点击关闭页面
        mActionBar.getTvRight().setOnClickListener(view ->finish());
        // The img_change view is the hidden trigger that fastClick counts.
        findViewById(R.id.img_change).setOnClickListener(view ->fastClick());
        //动态监测手机号码和密码
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
                // Each watcher sees only its own field's new text, so it reads the other field
                // directly; both apply the same rule, so the button state is correct whichever
                // field changes last.
                btLogin.setEnabled(!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(etPhoto.getText().toString())
                        && RegexUtils.isChinaPhoneLegal(etPhoto.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        etPhoto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btLogin.setEnabled(!TextUtils.isEmpty(s.toString()) && RegexUtils.isChinaPhoneLegal(s.toString()) && !TextUtils.isEmpty(etPassword.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        // Starts disabled because the watchers run only on edits, and an untouched empty form
        // could never pass their rule.
        btLogin.setEnabled(false);
        UiHelper.setAgreement(mContext,mTvAgreement);

    }
    /**
     * Uptimes of the last five clicks on img_change, oldest first; all zeros at the start and
     * after each trigger.
     */
    long[] mHits = new long[5];
    private void fastClick() {
        // Shift the click history one slot to the left
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // The last slot records the current system uptime
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Five clicks within 3 seconds open the request address settings
        if (mHits[0] >= (SystemClock.uptimeMillis() - 3000)) {
            RequestAddressSettingActivity.startMe(mContext);
            // Resetting to zeros makes the next trigger need five new clicks instead of firing
            // again on the sixth.
            mHits = new long[mHits.length];
        }
    }
    @OnClick({R.id.bt_login, R.id.tv_firm_register, R.id.tv_forget, R.id.view_checked, R.id.tv_yk,R.id.ib_clear})
    public void onViewClicked(View view) {
        // Stays null outside the login branch; used only to decide the check flag.
        String url = null;
        switch (view.getId()) {
            case R.id.bt_login: //登录
                KeyboardUtils.hideSoftInput(this);
                if (checkParams()){
                    phone = etPhoto.getText().toString();
                    pwd = etPassword.getText().toString();
                    // The address is the custom one when that setting is on, otherwise the
                    // default.
                    if (SpUtil.getBoolean("useCustomAddress")){
                        url = SpUtil.getValue("customAddress");
                    } else {
                        url = "http://api.example:9900";
                    }
                    // The check flag is set only when the default address is in use and the typed
                    // phone equals the guest number; every other case clears it before login.
                    if (TextUtils.equals(url, "http://api.example:9900") || TextUtils.equals(url, "http://api.example:9900")){
                        if (TextUtils.equals(phone,"13800000000")) {
                            SpUtil.putIsCheck(true);
                        } else {
                            SpUtil.putIsCheck(false);
                        }
                    } else {
                        SpUtil.putIsCheck(false);
                    }
                    login();
                }
                break;
            case R.id.ib_clear:
                // requireNonNull throws if the field has no Editable; clearing the phone also
                // disables the login button through its watcher.
                Objects.requireNonNull(etPhoto.getText()).clear();
                break;
            case R.id.tv_firm_register: //注册
                FirmRegisterActivity.startMe(mContext);
                break;
            case R.id.tv_forget: //忘记密码
                FirmForgetPwdActivity.startMe(mContext);
                break;
            case R.id.view_checked: //同意
                // Toggles the agreement box; its selected state is what checkParams and guest
                // login test.
                viewChecked.setSelected(!viewChecked.isSelected());
                break;
            case R.id.tv_yk: //游客登录
                // Guest login bypasses checkParams, so the agreement is tested here directly.
                if (viewChecked.isSelected()){
                    // Guest login always sets the check flag, whereas the form path sets it only
                    // for the guest number on the default address.
                    SpUtil.putIsCheck(true);
                    phone = "13800000000";
                    pwd = "<guest-password>";
                    login();
                } else {
                    ToastUtils.show("请阅读并同意《用户协议》和《隐私政策》");
                }
                break;
        }
    }

    /**
     * PS:登录逻辑
     */
    private void login(){
        // Request body for the token call: the stored versionCode as a string, the credentials
        // from phone and pwd, and the mobile_password grant type.
        Map<String, String> map = new HashMap<>();
        map.put("version", "" + SpUtil.getInt("versionCode"));
        map.put("mobile",phone);
        map.put("password",pwd);
        map.put("grant_type","mobile_password");
        getLifeObservable(ApiUtil.getApi().login(getHeader(), map)).subscribe(new BaseObserver<LoginBean>(mContext) {
            @Override
            public void receiveResult(LoginBean loginBean) {
                // Both token parts are saved before routing; the login flag that init also checks
                // is not written here.
                SpUtil.putValue("access_token",loginBean.getAccess_token());
                SpUtil.putValue("token_type",loginBean.getToken_type());
                getSkip();
            }
        });
    }

    private String getHeader() {
        // HTTP Basic scheme: the word Basic, a space, then the Base64 of the client id and secret
        // joined by a colon.
        return String.format("%s %s", "Basic", Base64Utils.encode("<client-id>:<client-secret>"));
    }

    /**
     * Stores the server's Android status as the check flag and then routes through getSkip; on an
     * error it stores false and still routes, so navigation happens either way.
     */
    private void getVersionAndStatus() {
        getLifeObservable(ApiUtil.getApi().getVersionAndStatus())
                .subscribe(new BaseObserver<AndroidStatusBean>(mContext,false) {

                    @Override
                    public void receiveResult(AndroidStatusBean obj) {
                        SpUtil.putIsCheck(obj.getAndroidStatus());
                        getSkip();
                    }

                    @Override
                    public void onError(Throwable t) {
                        SpUtil.putIsCheck(false);
                        getSkip();
                    }
                });
    }

    private void getSkip(){
        // Asks the server for the next-page status and opens the matching activity; a null or
        // empty status opens nothing and leaves this screen showing.
        getLifeObservable(ApiUtil.getApi().skipPageStatus()).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(String skipStatus) {
                if (!TextUtils.isEmpty(skipStatus)){
                    switch (skipStatus){
                        case "1":
                            VipActivity.startMe(mContext);
                            break;
                        case "2":
                        case "3":
                        case "4":
                            // Statuses "2", "3" and "4" become the index 0, 1 or 2 passed to
                            // CompanyInfoActivity; e.g. "3" gives 3 - 2 = 1.
                            CompanyInfoActivity.startMe(mContext,Integer.parseInt(skipStatus) - 2,false);
                            break;
                        case "6": //离职状态
                            DimissionLoginActivity.startMe(mContext);
                            break;
                        default:
                            // Every other non-empty status, such as "5" or "0", opens
                            // MainActivity.
                            MainActivity.startMe(mContext);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Checks run in the order phone, password, agreement, and the first failure shows its toast
     * and returns false; the phone format is not tested here, only by the watchers that gate the
     * button.
     */
    private boolean checkParams() {
        String photo = Objects.requireNonNull(etPhoto.getText()).toString();
        String password = Objects.requireNonNull(etPassword.getText()).toString();
        if (photo.isEmpty()) {
            ToastUtil.showShortToast("手机号不能为空");
            return false;
        }
        if (password.isEmpty()) {
            ToastUtil.showShortToast("密码不能为空");
            return false;
        }
        if (!viewChecked.isSelected()){
            ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》");
            return false;
        }
        return true;
    }

}
