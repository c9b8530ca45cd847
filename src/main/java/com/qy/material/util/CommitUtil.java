package com.qy.material.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qy.common.base.BaseApplication;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.Stack;

/**
 * After a process node is submitted: closes the screens opened above the one the flow started
 * from (SpUtil main-process from-type) and tells the process map and lists to reload.
 */
public class CommitUtil {

    public static void CommitSuccess() {
        CommitSuccess(true);
    }

    public static void commitSuccess() {
        CommitSuccess(true);
    }

    public static void CommitSuccess(boolean showToast) {
        if (showToast) {
            ToastUtils.show("操作成功");
        }
        String fromType = SpUtil.getMainProcessFromType();
        LogUtil.d("FromType = " + fromType);
        if (!TextUtils.isEmpty(fromType)) {
            finishActivities(fromType);
        }
        RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
    }

    /**
     * The submission belongs to homeId: it becomes the current project again before the lists
     * reload.
     */
    public static void CommitSuccess(Context context, String homeId) {
        if (!TextUtils.isEmpty(homeId)) {
            SpUtil.putValue(SpUtil.HOME_ID, homeId);
        }
        CommitSuccess(true);
    }

    /**
     * Finishes, from the top down, every activity above the first one named targetActivity. The
     * target stays open and MainActivity is never finished.
     */
    public static void finishActivities(String targetActivity) {
        Stack<Activity> allActivity = BaseApplication.getAppInstance().getAllActivity();
        for (int i = allActivity.size() - 1; i >= 0; i--) {
            Activity activity = allActivity.get(i);
            String className = activity.getComponentName().getClassName();
            if (TextUtils.equals(targetActivity, className)) {
                break;
            }
            if (!activity.isFinishing() && !TextUtils.equals("com.qy.material.MainActivity", className)) {
                activity.finish();
            }
        }
    }
}
