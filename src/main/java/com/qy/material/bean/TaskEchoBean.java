/*
 * Holds read-only taskName and taskSort values; taskSort is stored as text, not as a number.
 */
package com.qy.material.bean;

public class TaskEchoBean {
    private String taskName;
    private String taskSort;

    public String getTaskName() {
        return taskName;
    }

    public String getTaskSort() {
        return taskSort;
    }
}
