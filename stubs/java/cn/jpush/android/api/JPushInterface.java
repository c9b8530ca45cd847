// Stands in for JPushInterface of the JPush SDK (cn.jpush), an outside push service not rebuilt here.
// There is no push connection: no registration id (""), and no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** No registration happens here, so there is no id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** No launcher badge is kept by the stand-in. */
    public static void setBadgeNumber(Context context, int num) {
    }
}
