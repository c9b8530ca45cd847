// Stands in for the access token bean of the Ezviz camera SDK (not rebuilt here).
package com.videogo.openapi;

public class EZAccessToken {

    private final String accessToken;

    EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
