/*
 * Lets the user either set a first login password or change an existing one, chosen by the integer
 * "state" extra that startMe puts on the intent. getLayoutId copies that extra into state, and
 * both init and the save handler branch on it. A save click runs checkParams, which copies the
 * three input fields into mOldPwd, mNewPwd and mPasswordConfirm and validates them. If they pass,
 * commit runs when state is 1 and setPassword runs otherwise. Each request is wrapped by
 * getLifeObservable and a BaseObserver, and the activity finishes on success.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.material.widget.BackActionBar;

import java.util.Objects;

public class ModifyPasswordActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.et_old)
    EditText mEtOld;
    @BindView(R.id.et_new)
    EditText mEtNew;
    @BindView(R.id.et_confirm)
    EditText mEtConfirm;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.tv_title)
    MyTextView tvTitle;
    @BindView(R.id.tv_old)
    TextView tvOld;
    private String mOldPwd;
    private String mNewPwd;
    private String mPasswordConfirm;
    private int state;//0  设置密码  1  修改密码

    /**
     * Callers pass 0 to set a password or 1 to change one; any value other than 1 takes the
     * setPassword path on save.
     */
    public static void startMe(Context context, int state) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {

        // With no intent, state keeps its default of 0 and the screen behaves as the set-password
        // flow.
        if (null != getIntent()) {
            state = getIntent().getIntExtra("state", 0);
        }

        return R.layout.activity_modify_password;
    }

    @Override
    protected void init() {
        super.init();
        // In the set-password flow there is no existing password to verify, so the old-password
        // label and field are hidden; every non-zero state keeps them visible.
        if (state == 0) {
            tvTitle.setText("设置登录密码");
            tvOld.setVisibility(View.GONE);
            mEtOld.setVisibility(View.GONE);
        } else {
            tvTitle.setText("修改登录密码");
        }
    }


    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        if (checkParams()) {
            if (state == 1) {
                commit();
            } else {
                setPassword();
            }
        }
    }

    private void commit() {
        // Sends the values captured by checkParams, so it must only run after checkParams returns
        // true in the same click.
        getLifeObservable(ApiUtil.getApi().modifyLoginPasswrod(mOldPwd, mNewPwd, mPasswordConfirm))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("密码修改成功");
                        finish();
                    }
                });
    }

    private void setPassword() {
        // Sends only the confirm field's text. checkParams has already required it to equal the
        // new password.
        getLifeObservable(ApiUtil.getApi().settingPassword(mEtConfirm.getText().toString()))
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer integer) {
                        // Success is signalled by a result of exactly 1. Any other value leaves
                        // the screen open, and this code shows no message for it.
                        if (1 == integer) {
                            ToastUtil.showShortToast("密码设置成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Example:
     * old "abc123", new "abc123", confirm "abc123" with state 1 passes the three emptiness checks
     * and is rejected at the old-equals-new check.
     */
    private boolean checkParams() {
        mOldPwd = Objects.requireNonNull(mEtOld.getText()).toString();
        mNewPwd = Objects.requireNonNull(mEtNew.getText()).toString();
        mPasswordConfirm = Objects.requireNonNull(mEtConfirm.getText()).toString();
        // The old password is required only when state is 1, because its field is hidden for state
        // 0.
        if (mOldPwd.isEmpty() && state == 1) {
            ToastUtil.showShortToast("密码不能为空");
            return false;
        }
        if (mNewPwd.isEmpty()) {
            ToastUtil.showShortToast("新密码不能为空");
            return false;
        }
        if (mPasswordConfirm.isEmpty()) {
            ToastUtil.showShortToast("确认密码不能为空");
            return false;
        }
        // In state 0 the hidden old field normally reads "", and the new password is already known
        // to be non-empty, so this check passes there.
        if (mOldPwd.equals(mNewPwd)) {
            ToastUtil.showLongToast("新旧密码不能一致!");
            return false;
        }
        if (!mNewPwd.equals(mPasswordConfirm)) {
            ToastUtil.showLongToast("两次密码输入不一致!");
            return false;
        }
        // Whatever score RegexUtils.checkStrength assigns, anything below 2 is rejected.
        if (RegexUtils.checkStrength(mNewPwd) < 2) {
            ToastUtil.showLongToast("密码强度过低,请设置更安全的密码");
            return false;
        }
        return true;
    }
}
