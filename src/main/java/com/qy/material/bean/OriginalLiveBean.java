/*
 * Reply wrapper with a code, an int count and a list of LiveListBean entries; getData hands out
 * the held list reference itself.
 */
package com.qy.material.bean;

import java.util.List;

public class OriginalLiveBean {
    private String code;
    private int count;
    private List<LiveListBean> data;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<LiveListBean> getData() {
        return data;
    }
}
