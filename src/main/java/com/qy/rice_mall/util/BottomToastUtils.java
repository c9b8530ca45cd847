/*
 * Shows one toast at a time with a custom layout, pinned to the bottom edge and stretched across
 * the screen. Each call cancels the toast kept in the static field before making a new one, so
 * messages replace each other instead of queuing. All toast work runs on the main thread, posted
 * through a main-looper handler when called from another thread.
 */
package com.qy.rice_mall.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qy.common.base.BaseApplication;
import com.qy.rice_mall.R;

public class BottomToastUtils {
    /**
     * The last toast shown; it is read and replaced only inside runOnUiThread work.
     */
    private static Toast mToast;
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void show(final CharSequence text) {
        show(text, false);
    }

    public static void show(final CharSequence text, final boolean isLong) {
        runOnUiThread(() -> {
            if (mToast != null) {
                mToast.cancel();
            }
            // Created with null text because the message goes into the inflated custom view set
            // below.
            mToast = Toast.makeText(BaseApplication.getAppInstance(), null, isLong
                    ? Toast.LENGTH_LONG
                    : Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(BaseApplication.getAppInstance()).inflate(R.layout.layout_popup_bottom_toast, null);
            TextView tvToast = view.findViewById(R.id.tv_toast);
            tvToast.setText(text);
            mToast.setView(view);
            mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            mToast.show();
        });
    }

    private static void runOnUiThread(Runnable runnable) {
        // Matching loopers means the caller is already on the main thread, so the work runs at
        // once; otherwise it is queued.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

}
