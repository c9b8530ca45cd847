/*
 * Wraps one accessToken string, exposed only through its getter.
 */
package com.qy.material.bean;

public class AccessTokenBean {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
