/*
 * A serializable holder for one user's profile header: a username, an avatar address and four
 * counters. Every counter is kept as a String exactly as received, so callers must parse it before
 * doing arithmetic and must expect null when a value was never set.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class PingjiaCenterInfoBean implements Serializable {

    /**
     * headImgUrl :
     * viewCount : 28
     * overPingjia : 0
     * zanCount : 3
     */

    private String username;
    private String headImgUrl;
    /**
     * Sample values such as 28 arrive as strings, and comparing counters as strings puts "100"
     * before "28", so convert them to numbers first.
     */
    private String viewCount;
    private String overPingjia;
    private String zanCount;
    /**
     * This field is not in the sample above and stays null unless setWaitPingjia is called.
     */
    private String waitPingjia;

    public String getWaitPingjia() {
        return waitPingjia;
    }

    public void setWaitPingjia(String waitPingjia) {
        this.waitPingjia = waitPingjia;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getOverPingjia() {
        return overPingjia;
    }

    public void setOverPingjia(String overPingjia) {
        this.overPingjia = overPingjia;
    }

    public String getZanCount() {
        return zanCount;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
