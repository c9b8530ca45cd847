/*
 * Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common). The served 9.8.9 jar fails the JVM's
 * bytecode verifier, so it can't load here; an analytics service is not rebuilt. init does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
