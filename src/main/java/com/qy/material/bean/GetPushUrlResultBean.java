/*
 * Wraps one push URL string that has no setter and is null when never set.
 */
package com.qy.material.bean;

public class GetPushUrlResultBean {

    private String pushUrl;

    public String getPushUrl() {
        return pushUrl;
    }
}
