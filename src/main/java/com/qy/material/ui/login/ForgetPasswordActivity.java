/*
 * Forgotten-password screen that asks for a phone number and requests an SMS code for it. A text
 * watcher shows the clear button while the field has text and enables the get-code button only at
 * exactly 11 characters. On click, the keyboard is hidden, the number is checked for emptiness and
 * against the China phone pattern, and smsCode is sent with type 2. On success the number and type
 * 2 are passed to InputVerifyCodeActivity.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.widget.BackActionBar;

import java.util.Objects;

public class ForgetPasswordActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.bt_get_code)
    Button mBtGetCode;

    private String mPhone;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // The immersive flag is set here, before the layout id is returned.
        isImmersive = true;
        return R.layout.activity_forget_password;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        // The status bar color is set after init, once the views are bound.
        setStatusBarColor(R.color.color_222);

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is hidden on empty text so it cannot be pressed with nothing to
                // clear.
                if (TextUtils.isEmpty(s.toString())) {
                    mIbClear.setVisibility(View.GONE);
                } else {
                    mIbClear.setVisibility(View.VISIBLE);
                }

                // Length alone enables the button; for example, "12345678901" turns it on, and the
                // real format check waits for checkPhone.
                if (s.length() == 11) {
                    mBtGetCode.setEnabled(true);
                } else {
                    mBtGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ib_clear, R.id.bt_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clear:
                // Clearing the text fires the watcher, which hides this button and disables
                // get-code.
                Objects.requireNonNull(mEtPhone.getText()).clear();
                break;
            case R.id.bt_get_code:
                //获取验证码
                SoftKeyboardUtils.hideSoftInput(this);
                if (checkPhone()) {
                    getVerifyCode();
                }
                break;
        }
    }

    /**
     * 校验手机号
     */
    private boolean checkPhone() {
        // mPhone is stored here, and getVerifyCode and the success callback both read it.
        mPhone = Objects.requireNonNull(mEtPhone.getText()).toString();
        //判断电话号码是否合法
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtil.showShortToast("手机号不能为空");
            return false;
        }
        // This catches 11-character input that has the right length but does not match the phone
        // pattern.
        if (!RegexUtils.isChinaPhoneLegal(mPhone)) {
            ToastUtil.showShortToast("请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Type 2 is passed here and again to InputVerifyCodeActivity, so both steps use the same
        // code type.
        getLifeObservable(ApiUtil.getApi().smsCode("supplierApp", mPhone, 2))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String s) {
                        // The next screen opens only after the code request succeeds.
                        InputVerifyCodeActivity.startMe(ForgetPasswordActivity.this.mContext, mPhone, 2);
                    }
                });

    }
}
