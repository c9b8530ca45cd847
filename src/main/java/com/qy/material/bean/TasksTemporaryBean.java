/*
 * Wraps one String, te, which is set through the only constructor and can be replaced later with
 * setTe.
 */
package com.qy.material.bean;

public class TasksTemporaryBean {
    private String te;

    public TasksTemporaryBean(String te){
        this.te = te;
    }

    public String getTe() {
        return te;
    }

    public void setTe(String te) {
        this.te = te;
    }
}
