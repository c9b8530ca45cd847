/*
 * Closes screens after a successful operation by walking the app's activity stack from the top and
 * finishing each activity until a target class is reached, then signals a refresh. commitSuccess
 * reads its target class name from SpUtil; commitMiCoinMall passes a fixed class name. When the
 * target is not on the stack, the walk covers the whole stack.
 */
package com.qy.rice_mall.util;

import android.app.Activity;
import android.text.TextUtils;

import com.qy.common.base.BaseApplication;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.rice_mall.event.RefreshEvent;

import java.util.Stack;

public class CommitUtil {
    public static void commitSuccess(boolean showToast) {
        if (showToast) {
            ToastUtils.show("操作成功");
        }
        String fromType = SpUtil.getMainProcessFromType();
        LogUtil.d("FromType = " + fromType);
        if (!TextUtils.isEmpty(fromType)) {
            finishActivities(fromType);
        }
        // Posted whether or not any activity was finished, including when no target name is
        // stored.
        RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
    }

    public static void commitMiCoinMall() {
        String aClass = "com.qy.rice_mall.ui.MiCoinMallActivity";
        // The literal is never empty, so this check always passes.
        if (!TextUtils.isEmpty(aClass)) {
            finishLoginActivities(aClass);
        }
    }

    public static void finishActivities(String targetActivity) {
        Stack<Activity> allActivity = BaseApplication.getAppInstance().getAllActivity();
        int size = allActivity.size();
        // Example: stack [Main, A, B, C] with target A finishes C, then B, and stops at A, so the
        // target and everything below it stay open.
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = allActivity.get(i);
            String className = activity.getComponentName().getClassName();
            if (TextUtils.equals(targetActivity, className)) {
                break;
            }
            // Skips activities already finishing, and never finishes the activity named by the
            // hard-coded class name even when the target is absent.
            if (!activity.isFinishing() && !TextUtils.equals("com.qy.material.MainActivity", className)) {
                activity.finish();
            }
        }
    }

    public static void finishLoginActivities(String activity) {
        Stack<Activity> allActivity = BaseApplication.getAppInstance().getAllActivity();
        int size = allActivity.size();
        for (int i = size - 1; i >= 0; i--) {
            Activity temp = allActivity.get(i);
            String name = temp.getComponentName().getClassName();
            if (TextUtils.equals(activity, name)) {
                break;
            }
            if (!temp.isFinishing()) {
                temp.finish();
            }
        }
    }
}
