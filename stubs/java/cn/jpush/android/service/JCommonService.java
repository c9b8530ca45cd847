// Stands in for JCommonService of the JPush SDK (not rebuilt here): the service the app declares for
// the push connection; the stand-in binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
