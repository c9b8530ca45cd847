/*
 * Read-only holder for one head image URL string, null until filled.
 */
package com.qy.material.bean;

public class EmpListBean {

    private String headImgUrl;

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
