// Stands in for LogUtil of the Ezviz stream SDK (com.ez.stream), not rebuilt here: logs with
// android.util.Log.
package com.ez.stream;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
