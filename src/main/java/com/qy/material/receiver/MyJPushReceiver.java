/*
 * Broadcast receiver for JPush intents that logs every extra it carries and acts on notification
 * taps. On a tap it clears the launcher badge and reads the extra string under
 * cn.jpush.android.EXTRA. It brings the app forward when Utils.getAppState reports 0, 300 or 400,
 * then hands the extra to MainActivity.startMe. getSound pulls the Sound field from a JSON
 * payload, and playSound posts a PLAY_SOUND ResultEvent to the MainActivity subscriber on RxBus.
 */
package com.qy.material.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import com.qy.material.MainActivity;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

/**
 * 自定义接收器
 */
public class MyJPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("EliTest", "onReceive: " + intent.getAction());
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Dumps every key/value pair for debugging; the raw Iterator needs a cast to String on
            // each key.
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Log.d("EliTest", key + ": " + bundle.get(key));
            }
        }
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction()) || JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if (bundle != null) {
                bundle.getString("cn.jpush.android.EXTRA");
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            JPushInterface.setBadgeNumber(context, 0);
            int appState = Utils.getAppState(context);
            if (bundle != null) {
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                Log.d("EliTest", "extra: " + extra);
                if (extra != null) {
                    try {
                        // Any exception from foregrounding or starting MainActivity is printed and
                        // swallowed, so onReceive still returns normally.
                        if (appState == 0 || appState == 300 || appState == 400) {
                            Utils.moveToForeground(context);
                        }
                        MainActivity.startMe(context, extra);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * 从json字符串中获取Sound字段
     */
    public String getSound(String json) {
        if (!TextUtils.isEmpty(json)) {
            // If the parsed map has no Sound key the result is null; only null or empty input
            // gives "".
            Map<String, ?> strMap = GsonUtil.parseJsonToMap(json);
            return (String) strMap.get("Sound");
        }
        return "";
    }

    public synchronized void playSound(String noticeClass) {
        // The event goes to the RxBus subscriber tagged MainActivity, with noticeClass passed
        // alongside the PLAY_SOUND code.
        RxBusUtil.postEvent("MainActivity", new ResultEvent("PLAY_SOUND", noticeClass));
    }

}
