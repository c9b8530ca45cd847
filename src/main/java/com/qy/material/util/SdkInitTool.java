package com.qy.material.util;

import android.app.Application;

import com.qy.material.bean.SdkInitParams;
import com.videogo.openapi.EZOpenSDK;

/**
 * Sets up the Ezviz camera SDK (initialised by MyApp) with the access token the server issued.
 */
public class SdkInitTool {

    public static void initSdk(Application application, SdkInitParams params) {
        if (params == null) {
            return;
        }
        EZOpenSDK.getInstance().setAccessToken(params.accessToken);
    }
}
