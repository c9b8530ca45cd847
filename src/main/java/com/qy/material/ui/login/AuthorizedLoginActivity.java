/*
 * Screen that confirms an authorized login for the id passed in through startMe. The confirm
 * button sends createToken with that id and closes the screen when the response code is 200,
 * otherwise showing the response message. The cancel button just closes it.
 */
package com.qy.material.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthorizedLoginActivity extends BackActivity {

    private String id;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, AuthorizedLoginActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The id is read from the launching intent here, so it is set before either button can
        // call authorization().
        id = getIntent().getStringExtra("id");
        return R.layout.activity_authorized_login;
    }

    @OnClick({R.id.tv_authorized, R.id.tv_cancel_authorized})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_authorized:
                authorization();
                break;
            case R.id.tv_cancel_authorized:
                finish();
                break;
        }
    }

    private void authorization() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // finish() and the toast run on the UI thread.
        ApiUtil.getApi().createToken(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CodeBean>(mContext) {
                    @Override
                    public void receiveResult(CodeBean codeBean) {
                        // Only code 200 closes the screen; any other code leaves it open and shows
                        // the server's message.
                        if (codeBean.getCode() == 200) {
                            AuthorizedLoginActivity.this.finish();
                        } else {
                            ToastUtil.showShortToast(codeBean.getMsg());
                        }
                    }
                });
    }
}
