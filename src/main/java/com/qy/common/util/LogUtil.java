/*
 * Wraps android.util.Log so that debug and error messages are written only while isDebug is true,
 * each prefixed with an arrow marker.
 */
package com.qy.common.util;

import android.util.Log;

public class LogUtil {

    /**
     * A static boolean starts false, so nothing is logged until a caller sets it.
     */
    public static boolean isDebug;
    private static final String TAG = "LogUtil";
    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, "-------------->" + msg);
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, "-------------->" + msg);
        }
    }


    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, "-------------->" + msg);
        }
    }

    public static void e(String text, Throwable th) {
        if (isDebug) {
            Log.e("LogError","-------------->"+text, th);
        }
    }


}
