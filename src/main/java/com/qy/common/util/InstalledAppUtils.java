/*
 * Checks whether WeChat or Alipay is installed by asking PackageManager for its package info under
 * a fixed package name.
 */
package com.qy.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the pay apps are installed.
 */
public class InstalledAppUtils {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra data; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
