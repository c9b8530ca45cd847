/*
 * Registers Android notification channels whose alert sound can come from a raw resource in the
 * app's own package. createChannel asks findUri to turn a resource name into an android.resource
 * Uri. It attaches that Uri to a new channel, then registers the channel with NotificationManager.
 * When the name does not resolve, the channel keeps the system default sound.
 */
package com.qy.material.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ez.stream.LogUtil;

public class ChannelHelper {
    private static final String TAG = "ChannelHelper";

    public static void createChannel(Context context, String channelId, String channelName, int importance, String channelDescription, String sound) {
        // Notification channels exist only from API 26 (O); below that the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        // An existing channel is left untouched, because the system keeps a channel's sound and
        // importance fixed once it is created, so new arguments for an existing id have no effect.
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, importance);

            channel.enableLights(true);
            channel.enableVibration(true);

            if (!TextUtils.isEmpty(channelDescription))
                channel.setDescription(channelDescription);
            Uri uri = findUri(context, sound);
            if (uri != null) {
                channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            notificationManager.createNotificationChannel(channel);
        } else {
            LogUtil.w(TAG, "channel: [" + channelId + "] is already exists");
        }
    }

    //查找设置的声音资源
    public static Uri findUri(Context context, String fileName) {
        try {
            if (TextUtils.isEmpty(fileName)) return null;
            int resource = context.getResources().getIdentifier(fileName, "raw",
                    context.getPackageName());
            if (resource != 0) { // 如果存在
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileName);
                LogUtil.d(TAG, "found sound uri:" + uri);
                return uri;
            } else {
                LogUtil.w(TAG, "not found sound:" + fileName);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }
}
