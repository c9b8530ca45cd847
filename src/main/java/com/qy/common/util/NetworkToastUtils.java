/*
 * Shows a centered custom toast from any thread. Every show overload resolves its text and ends in
 * the CharSequence and boolean form, which moves to the main thread through runOnUiThread. The
 * single static mToast is cancelled before each new one, so only the latest message stays on
 * screen.
 */
package com.qy.common.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qy.common.R;
import com.qy.common.base.BaseApplication;

/**
 * 网络层弹出toast的工具类
 */
public class NetworkToastUtils {

    private static Handler mHandler = new Handler(Looper.getMainLooper());

    private static Toast mToast = null;

    public static void show(int stringResId) {
        show(stringResId, false);
    }

    public static void show(int stringResId, boolean longToast) {
        show(BaseApplication.getAppInstance().getString(stringResId), longToast);
    }

    public static void show(CharSequence message) {
        show(message, false);
    }

    public static void show(final CharSequence message, final boolean longToast) {
        runOnUiThread(() -> {
            if (mToast != null) {
                mToast.cancel();
            }

            // makeText gets null text because the message is set on the inflated layout's
            // TextView, and that view replaces the default one.
            mToast = Toast.makeText(BaseApplication.getAppInstance(), null,
                    longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(BaseApplication.getAppInstance())
                    .inflate(R.layout.laout_black_toast2, null);
            TextView tv = (TextView) view
                    .findViewById(R.id.tv_toast);
            tv.setText(message);
            mToast.setView(view);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        // 在主线程运行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            // 在子线程运行
            mHandler.post(runnable);
        }
    }
}
