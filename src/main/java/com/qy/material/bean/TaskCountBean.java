/*
 * Wraps a code, a count String and a data list of TaskBean. All three are read-only and null until
 * assigned.
 */
package com.qy.material.bean;

import java.util.List;

public class TaskCountBean {
    private String code;
    private String count;
    private List<TaskBean> data;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public List<TaskBean> getData() {
        return data;
    }
}
