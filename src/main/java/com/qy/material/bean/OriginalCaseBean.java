/*
 * Reply wrapper that pairs a code string and an int count with a list of ProjectBean items,
 * exposed through getters only.
 */
package com.qy.material.bean;

import java.util.List;

public class OriginalCaseBean {
    private String code;
    private int count;
    private List<ProjectBean> data;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<ProjectBean> getData() {
        return data;
    }
}
