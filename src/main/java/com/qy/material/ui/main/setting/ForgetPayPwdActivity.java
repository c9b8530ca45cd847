/*
 * Collects a phone number to start the forgotten payment password flow, passing it to the
 * verification code screen. The button stays disabled until the field holds exactly 11 characters.
 * The activity is registered on the RxBus from init until onDestroy, so a FinishEvent posted later
 * in the flow can close it.
 */
package com.qy.material.ui.main.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.event.FinishEvent;
import com.qy.material.ui.login.InputVerifyCodeActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

@SuppressLint("CheckResult")
public class ForgetPayPwdActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_text_tip)
    TextView tvTextTip;
    @BindView(R.id.et_phone)
    MyEditText mEtPhone;
    @BindView(R.id.bt_complete)
    Button mBtGetCode;

    private int state;
    /**
     * Holds the last 11-character input. Other lengths leave it as it was but disable the button.
     */
    private String phone;

    @Subscribe
    public void onFinish(FinishEvent event) {
        // Events whose isFinish is false are ignored.
        if (event.isFinish()) {
            finish();
        }
    }

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, ForgetPayPwdActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // Pairs with unRegister in onDestroy.
        RxBusUtil.register(this);
        // Disabled until the watcher sees exactly 11 characters.
        mBtGetCode.setEnabled(false);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked: any 11 characters enable the button, while 10 or 12
                // disable it.
                if (s.length() == 11) {
                    phone = s.toString();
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

    @OnClick(R.id.bt_complete)
    public void onClick() {
        // phone is set here, because the button only becomes enabled after the watcher has stored
        // an 11-character value.
        InputVerifyCodeActivity.startMe(mContext, phone, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to this finished activity.
        RxBusUtil.unRegister(this);
    }
}
