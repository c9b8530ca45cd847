package com.qy.material.event;

public class GetTaskName {
    private String taskName;

    public GetTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }
}
