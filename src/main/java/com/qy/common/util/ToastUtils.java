package com.qy.common.util;

/**
 * Short toast for any text; shown through ToastUtil's shared black toast.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        ToastUtil.showShortToast(text == null ? null : text.toString());
    }

    /**
     * The int is shown as a number (callers pass error codes, not resource ids).
     */
    public static void show(int number) {
        ToastUtil.showShortToast(String.valueOf(number));
    }
}
