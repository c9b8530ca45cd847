/*
 * Implements an RxJava Observer that shows an optional loading dialog while a request runs, passes
 * each item to receiveResult and classifies failures. onError(Throwable) dismisses the dialog and
 * then checks the network. Being offline produces a delayed toast, a ResponeThrowable goes to the
 * code handler, a ClassCastException goes to onJsonParseError, and anything else is wrapped with
 * code 1008. The code handler opens fixed activities for codes 401, 510, 511 and 513 when a
 * context was given, and otherwise shows the error message.
 */
package com.qy.common.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.qy.common.api.ExceptionHandle;
import com.qy.common.util.LogUtil;
import com.qy.common.util.NetworkToastUtils;
import com.qy.common.util.NetworkUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private LoadingDialog loadingDialog;
    private boolean isShow;
    private Context context;
    private T data;

    /**
     * Without a context, the dialog is built on the top entry of the application's activity stack,
     * and context stays null, so the handler's navigation branches do nothing.
     */
    public BaseObserver(boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            loadingDialog = new LoadingDialog(BaseApplication.getAppInstance().getAllActivity().peek());
        }
    }

    public BaseObserver(Context context) {
        this(context, true);
    }

    public BaseObserver(Context context,
                        boolean isShow) {
        this.context = context;
        this.isShow = isShow;
        if (isShow) {
            loadingDialog = new LoadingDialog(context);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public abstract void receiveResult(T data);

    @Override
    public void onNext(T data) {
        this.data = data;
        // An exception thrown by receiveResult is sent to onError, so the dialog is dismissed and
        // the error reported as if the stream had failed.
        try {
            receiveResult(data);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The network check comes first, so any error while offline only produces the no-network
        // toast, whatever its type.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getAppInstance())) {
            showNoNetworkToast();
        } else if (e instanceof ExceptionHandle.ResponeThrowable) {
            onError((ExceptionHandle.ResponeThrowable) e);
        } else if (e instanceof ClassCastException) {
            onJsonParseError();
        } else {
            // Code 1008 matches no branch in the handler, so these errors end as a short toast
            // with the wrapped message.
            onError(new ExceptionHandle.ResponeThrowable(e, 1008));
        }
    }

    @Override
    public void onComplete() {
        // Each terminal event, complete or error, dismisses the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Subclasses override this to replace all code handling. 510 and 513 open the same activity
     * with fromType 1 and 0. For 401 the toast shows even without a context.
     */
    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
        if (responeThrowable.code == 401) {
            ToastUtil.showLongToast("登录过期,需重新登录");
            if (context != null) {
                SpUtil.clearSP();
                Intent intent = new Intent();
                intent.putExtra("action", "reLogin");
                // CLEAR_TASK together with NEW_TASK empties the back stack, so the login activity
                // becomes the task's only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName("com.qy.material", "com.qy.material.ui.firm_login.FirmPwdLoginActivity"));
                context.startActivity(intent);
            }
        } else if (responeThrowable.code == 510) {
            if (context != null) {
                Intent intent = new Intent();
                intent.putExtra("fromType", 1);
                intent.setComponent(new ComponentName("com.qy.material",
                        "com.qy.material.ui.mainprocess.design.ServiceExpiredActivity"));
                context.startActivity(intent);
            }
        } else if (responeThrowable.code == 513) {
            if (context != null) {
                Intent intent = new Intent();
                intent.putExtra("fromType", 0);
                intent.setComponent(new ComponentName("com.qy.material",
                        "com.qy.material.ui.mainprocess.design.ServiceExpiredActivity"));
                context.startActivity(intent);
            }
        } else if (responeThrowable.code == 511) {
            if (context != null) {
                Intent intent = new Intent();
                intent.putExtra("action", "reLogin");
                intent.setComponent(new ComponentName("com.qy.material", "com.qy.material.ui.info.CompanyInfoActivity"));
                context.startActivity(intent);
            }
        } else {
            ToastUtil.showShortToast(responeThrowable.message);
        }
    }

    public void onJsonParseError() {
        LogUtil.d("解析失败");
    }

    private T getData() {
        return data;
    }

    private void showNoNetworkToast() {
        (new Handler()).postDelayed(() -> {
            boolean isExit = BaseApplication.getAppInstance().isActivityExit("com.qy.material.base" +
                            ".NoNetWorkActivity");
            LogUtil.d("NoNetWorkActivity_isExit = " + isExit);
            if (!isExit) {
                NetworkToastUtils.show("无法连接网络请开启移动或无线网络");
            }
        }, 1000);
    }
}
