/*
 * Read-only pair of remarks text and an avatar URL.
 */
package com.qy.material.bean;

public class PlayListBean {
    private String remarks;
    private String headImgUrl;

    public String getRemarks() {
        return remarks;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
