/*
 * Read-only holder of three strings, returned exactly as stored. Nothing here checks or combines
 * them.
 */
package com.qy.material.bean;

public class CaptChaBean {

    private String randstr;
    private String tencentId;
    private String ticket;

    public String getRandstr() {
        return randstr;
    }

    public String getTencentId() {
        return tencentId;
    }

    public String getTicket() {
        return ticket;
    }
}
