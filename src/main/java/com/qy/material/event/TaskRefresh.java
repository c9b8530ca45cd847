/*
 * Carries a single string, set by the only constructor and readable or replaceable through its
 * getter and setter.
 */
package com.qy.material.event;

public class TaskRefresh {

    private String taskRefresh;

    public TaskRefresh(String taskRefresh) {
        this.taskRefresh = taskRefresh;
    }

    public String getTaskRefresh() {
        return taskRefresh;
    }

    public void setTaskRefresh(String taskRefresh) {
        this.taskRefresh = taskRefresh;
    }
}
