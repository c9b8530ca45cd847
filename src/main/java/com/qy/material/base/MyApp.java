package com.qy.material.base;

import com.qy.common.api.ApiService;
import com.qy.common.base.BaseApplication;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.material.BuildConfig;
import com.qy.material.api.CookieInterceptor;
import com.qy.material.util.CrashHandler;
import com.videogo.openapi.EZOpenSDK;
import com.xiaojinzi.component.impl.AppRouterGenerated;
import com.xiaojinzi.component.impl.Router;

/**
 * The app's Application: the start-up work that nothing else does (preferences, version code,
 * request headers, crash handler, route table, camera SDK).
 */
public class MyApp extends BaseApplication {

    public static MyApp getAppInstance() {
        return (MyApp) BaseApplication.getAppInstance();
    }

    /**
     * The Ezviz camera SDK, set up in onCreate.
     */
    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.isDebug = BuildConfig.DEBUG;
        SpUtil.init(this, getPackageName());
        // The coin mall's Utils keeps the app context for its dp/px and screen helpers.
        com.qy.rice_mall.util.Utils.init(this);
        // Read back by the login calls and the "version" request header.
        SpUtil.putValue("versionCode", BuildConfig.VERSION_CODE);
        // Auth and device headers; must be added before the first ApiService.getInstance().
        ApiService.addInterceptor(new CookieInterceptor());
        CrashHandler.getInstance().init(this);
        // Route table for host "app", used by goToPage.
        Router.register(new AppRouterGenerated());
        EZOpenSDK.initLib(this, "YOUR_EZVIZ_APP_KEY");
    }
}
