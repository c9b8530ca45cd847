/*
 * Holds two int counters, commingNum and overNum. Each reads 0 until set and is returned exactly
 * as set, with no check that it is non-negative.
 */
package com.qy.material.bean;

public class TaskListCountBean {

    private int commingNum;
    private int overNum;

    public int getCommingNum() {
        return commingNum;
    }

    public void setCommingNum(int commingNum) {
        this.commingNum = commingNum;
    }

    public int getOverNum() {
        return overNum;
    }

    public void setOverNum(int overNum) {
        this.overNum = overNum;
    }
}
