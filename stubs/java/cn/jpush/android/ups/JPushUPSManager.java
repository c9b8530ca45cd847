// Stands in for JPushUPSManager of the JPush SDK (an outside push service not rebuilt here). There is no
// push server to register with: the callback answers, on the main thread, with no token and a failure
// code (-1).
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushUPSManager {

    public static void registerToken(Context context, String appId, String appKey, String appSecret,
                                     final UPSRegisterCallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new TokenResult(null, -1)));
        }
    }
}
