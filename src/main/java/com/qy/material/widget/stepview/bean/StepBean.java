/*
 * Holds a step's name, fixed at construction, and an int state that can be changed later through
 * setState.
 */
package com.qy.material.widget.stepview.bean;

public class StepBean {

    private String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
