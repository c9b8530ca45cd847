/*
 * Reply wrapper with a code, an int count and a VideoDetailBean list; with no setter, unset fields
 * stay null or zero.
 */
package com.qy.material.bean;

import java.util.List;

public class OriginalVideoBean {
    private String code;
    private int count;
    private List<VideoDetailBean> data;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<VideoDetailBean> getData() {
        return data;
    }
}
