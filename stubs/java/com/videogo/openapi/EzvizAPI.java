// Stands in for EzvizAPI of the Ezviz camera SDK (not rebuilt here): gives back the access token the app
// handed to EZOpenSDK.
package com.videogo.openapi;

public class EzvizAPI {

    private static final EzvizAPI INSTANCE = new EzvizAPI();

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    public EZAccessToken getEZAccessToken() {
        return new EZAccessToken(EZOpenSDK.getInstance().accessToken);
    }
}
