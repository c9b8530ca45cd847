// Stands in for PlatformConfig of umeng share (not served by the registry): the share keys are kept,
// nothing is registered (the stand-in shares nothing).
package com.umeng.socialize;

public class PlatformConfig {

    private static String weixinAppId;
    private static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }
}
