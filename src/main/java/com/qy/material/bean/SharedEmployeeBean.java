/*
 * Selectable worker entry; phone, workerId and workerName are read-only, while checked starts
 * false and changes only through setChecked.
 */
package com.qy.material.bean;

public class SharedEmployeeBean {
    private String phone;
    private String workerId;
    private String workerName;
    private boolean checked;

    public String getPhone() {
        return phone;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
