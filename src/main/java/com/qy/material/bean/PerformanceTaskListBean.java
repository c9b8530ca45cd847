/*
 * Serializable task record with a name, status, price, type, time window, department and sort key,
 * all read through getters.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class PerformanceTaskListBean implements Serializable {
    private String taskName;
    /**
     * taskStatus and taskType are raw ints, and this class defines no codes for them.
     */
    private int taskStatus;
    private String taskPrice;
    private int taskType;
    private String startTime;
    private String endTime;
    private String departId;
    /**
     * taskSort is a String, so sorting on it directly is lexical: "10" comes before "9" unless the
     * values are parsed.
     */
    private String taskSort;

    public String getTaskName() {
        return taskName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDepartId() {
        return departId;
    }

    public String getTaskSort() {
        return taskSort;
    }
}
