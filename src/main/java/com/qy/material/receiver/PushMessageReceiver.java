/*
 * JPush callback receiver that turns SDK events into app actions. Custom pass-through messages and
 * the registration id are rebroadcast inside the app package under the action
 * com.jiguang.demo.message, with the extras msg and rid. A tapped notification clears the badge
 * and opens MainActivity with the notification's extras string, first bringing the app forward for
 * certain Utils.getAppState values. Tag, tag-check, alias and mobile-number results go to the
 * TagAliasOperatorHelper singleton before the base class sees them. The remaining callbacks only
 * log.
 */
package com.qy.material.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.qy.common.util.LogUtil;
import com.qy.material.MainActivity;
import com.qy.material.util.Utils;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    /**
     * 透传消息的回调方法
     *
     * @param context       上下文
     * @param customMessage 自定义消息实体
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // setPackage limits delivery to receivers in this app, so other apps cannot receive the
        // message text.
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    /**
     * 点击通知的回调方法
     *
     * @param context             上下文
     * @param notificationMessage 通知消息实体
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        JPushInterface.setBadgeNumber(context, 0);
        // notificationExtras is the extras string attached to the push; when it is null the tap
        // only clears the badge and nothing is opened.
        String notificationExtras = notificationMessage.notificationExtras;
        int appState = Utils.getAppState(context);
        if (notificationExtras != null) {
            Log.d("PushMessageReceiver", "extra: " + notificationExtras);
            try {
                // For app states 0, 300 and 400 the task is first moved to the foreground; any
                // other state goes straight to startMe. Exceptions from either step are printed
                // and swallowed.
                if (appState == 0 || appState == 300 || appState == 400) {
                    Utils.moveToForeground(context);
                }
                MainActivity.startMe(context, notificationExtras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知的多按钮交互回调方法
     *
     * @param context
     * @param intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    /**
     * 通知到达的回调方法
     *
     * @param context             上下文对象
     * @param notificationMessage 通知消息实体
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Arrival is only logged; opening is handled in onNotifyMessageOpened.
        LogUtil.d(TAG, "[onNotifyMessageArrived] " + notificationMessage);

    }

    /**
     * 通知被清除的回调方法
     *
     * @param context             上下文
     * @param notificationMessage 通知消息实体
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.d(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * 注册成功的回调方法
     *
     * @param context        上下文
     * @param registrationId 极光推送给用户分配的Id
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.d(TAG, "[onRegister] " + registrationId);
        // Uses the same in-app action as onMessage but carries the new registration id under rid,
        // so one listener can tell the two apart by which extra is present.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("rid", registrationId);
        context.sendBroadcast(msgIntent);
    }

    /**
     * 长连接状态改变的回调方法
     *
     * @param context          上下文
     * @param isConnectChanged 长连接的状态
     */
    @Override
    public void onConnected(Context context, boolean isConnectChanged) {
        // isConnectChanged is only logged; nothing reacts to the long connection dropping or
        // returning.
        LogUtil.d(TAG, "[onConnected] " + isConnectChanged);
    }

    /**
     * 调用 JPush Api 的回调返回方法
     *
     * @param context        上下文
     * @param cmdMessage 操作返回
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.d(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * 标记结果
     *
     * @param context    上下文对象
     * @param jPushMessage 标记实体类
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper handles the result and refreshes its stored application context before the
        // base-class callback runs.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 校验标记结果
     *
     * @param context    上下文对象
     * @param jPushMessage 校验标记实体类
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 别名操作结果
     *
     * @param context    上下文对象
     * @param jPushMessage 操作后的回调返回的实体
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // On a failed alias operation the helper posts retryAlias to MainActivity, so the alias
        // retry path starts from this callback.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 电话号码结果
     *
     * @param context    上下文对象
     * @param jPushMessage 结果回调实体
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 检测通知是否开启
     *
     * @param context           回调的上下文对象
     * @param isOn              通知是否开启
     * @param notificationSetId 通知的设置
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int notificationSetId) {
        super.onNotificationSettingsCheck(context, isOn, notificationSetId);
        LogUtil.d(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + notificationSetId);
    }
}
