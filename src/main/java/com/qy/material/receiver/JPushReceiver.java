/*
 * Logs each notification the user taps, serialized to JSON with Gson, after the JPush base class
 * has done its own handling.
 */
package com.qy.material.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.d("EliTest", "onNotifyMessageOpened: " + new Gson().toJson(notificationMessage));
    }
}
