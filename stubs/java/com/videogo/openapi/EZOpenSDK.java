// Stands in for EZOpenSDK of the Ezviz camera SDK (com.videogo), an outside camera cloud with native
// code that is not rebuilt here. It keeps the app key and access token; players it makes report that
// playing failed; camera commands throw BaseException.
package com.videogo.openapi;

import android.content.Context;

import com.videogo.exception.BaseException;

public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static String appKey;
    String accessToken;

    public static boolean initLib(Context context, String key) {
        appKey = key;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw new BaseException("Ezviz camera cloud is not available in this build");
    }

    public void setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        throw new BaseException("Ezviz camera cloud is not available in this build");
    }
}
