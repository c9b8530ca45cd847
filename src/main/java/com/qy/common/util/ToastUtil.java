/*
 * Shows centered toasts built from a custom black layout with the application context.
 * showShortToast and showLongToast share one lazily created Toast and TextView, changing only the
 * text and duration per call. showToastBlack builds a fresh toast every time. An empty or null
 * message is ignored by all three.
 */
package com.qy.common.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qy.common.R;
import com.qy.common.base.BaseApplication;

public class ToastUtil {




    private static Toast toast;
    private static TextView tv_toast;


    public static void showShortToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // The first call creates the shared toast and later calls reuse it, so a new message
        // replaces the text of a toast that may still be showing.
        if(toast==null) {
            View view = LayoutInflater.from(BaseApplication.getAppInstance()).inflate(R.layout.laout_black_toast, null, false);
            toast = new Toast(BaseApplication.getAppInstance());
            toast.setView(view);
            tv_toast = view.findViewById(R.id.tv_toast);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        tv_toast.setText(msg);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLongToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if(toast==null) {
            View view = LayoutInflater.from(BaseApplication.getAppInstance()).inflate(R.layout.laout_black_toast, null, false);
            toast = new Toast(BaseApplication.getAppInstance());
            toast.setView(view);
            tv_toast = view.findViewById(R.id.tv_toast);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        tv_toast.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    public static void showToastBlack(String message) {
        if (TextUtils.isEmpty(message)) return;
        View view = LayoutInflater.from(BaseApplication.getAppInstance()).inflate(R.layout.laout_black_toast, null, false);
        // A new toast per call means several messages queue one after another instead of replacing
        // each other.
        Toast toast = new Toast(BaseApplication.getAppInstance());

        toast.setView(view);

        TextView tv = view.findViewById(R.id.tv_toast);
        tv.setText(message);
        toast.setDuration(toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }
}
