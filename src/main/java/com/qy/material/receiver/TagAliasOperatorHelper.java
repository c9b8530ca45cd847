/*
 * Singleton that receives JPush tag, tag-check, alias and mobile-number operation results, such as
 * those relayed by PushMessageReceiver, and reacts to them. Each handler logs the sequence and
 * payload, stores an application context through init, and then branches on the error code, where
 * 0 means success. Only the alias result has effects beyond logging. Success saves the alias to
 * SpUtil under "alias", and failure posts a retryAlias ResultEvent to MainActivity on RxBus.
 */
package com.qy.material.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

import com.ez.stream.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

/***
 * 标记和别名帮助类
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the class lock keeps two
     * racing threads from both constructing one.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Holds the application context rather than the caller's, so an activity or receiver context
     * is not kept alive by the singleton.
     */
    private Context context;

    public void init(Context context) {
        // A null context leaves any previously stored context in place.
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * 标记结果回调
     *
     * @param context 上下文对象
     * @param message 标记回调实体
     */
    public void onTagOperatorResult(Context context, JPushMessage message) {
        int sequence = message.getSequence();
        LogUtil.d(TAG, "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + message.getTags());
        LogUtil.d(TAG, "tags size:" + message.getTags().size());
        init(context);
        if (message.getErrorCode() == 0) {//成功
            LogUtil.d(TAG, "action - modify tag Success,sequence:" + sequence);
        } else {
            String logs;
            if (message.getErrorCode() == 6018) {
                //tag数量超过限制,需要先清除一部分再add
                logs = "Failed to modify tags" + ", tags is exceed limit need to clean";
            } else {
                logs = "Failed to modify tags";
            }

            // Every failure log ends with the raw error code, e.g. a 6018 result logs the limit
            // message followed by ", errorCode:6018".
            logs += ", errorCode:" + message.getErrorCode();
            Log.e(TAG, logs);
        }
    }

    /**
     * 查询某个tag与当前别名的绑定状态的回调
     *
     * @param context 上下文对象
     * @param message 回调消息实体
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtil.d(TAG, "action - onCheckTagOperatorResult, sequence:" + message.getSequence() + ",checktag:" + message.getCheckTag());
        init(context);
        if (message.getErrorCode() == 0) {
            LogUtil.d(TAG, "modify tag " + message.getCheckTag() + " bind state success,state:" + message.getTagCheckStateResult());
        } else {
            Log.e(TAG, "Failed to modify tags, errorCode:" + message.getErrorCode());
        }
    }

    /**
     * 绑定别名操作结果回调
     *
     * @param context 上下文对象
     * @param message 别名回调消息实体
     */
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        int sequence = message.getSequence();
        LogUtil.d(TAG, "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + message.getAlias());
        init(context);
        if (message.getErrorCode() == 0) {//成功
            // The alias is persisted only on error code 0, so the stored value is the last alias
            // that was bound successfully.
            SpUtil.putValue("alias", message.getAlias());
            LogUtil.d(TAG, "action - modify alias Success,sequence:" + sequence);

        } else {
            String logs = "Failed to modify alias, errorCode:" + message.getErrorCode();
            // A failed alias triggers a retryAlias event for MainActivity instead of retrying
            // here; the helper keeps no retry count.
            RxBusUtil.postEvent("MainActivity", new ResultEvent("retryAlias"));
            Log.e(TAG, logs);
        }
    }

    /**
     * 设置手机号码
     *
     * @param context 上下文对象
     * @param message 回调实体
     */
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        int sequence = message.getSequence();
        LogUtil.d(TAG, "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + message.getMobileNumber());
        init(context);
        if (message.getErrorCode() == 0) {//成功
            LogUtil.d(TAG, "action - set mobile number Success,sequence:" + sequence);

        } else {
            String logs = "Failed to set mobile number, errorCode:" + message.getErrorCode();
            Log.e(TAG, logs);
        }

    }

}
