// Stands in for JCollectionAuth of the JiGuang (JPush) SDK, an outside push service not rebuilt here:
// the data-collection consent is only kept.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
