package com.qy.material.event;

/**
 * type true: count of goods on the shelf; false: off the shelf.
 */
public class SLTypeEvent {
    private boolean type;
    private int num;

    public SLTypeEvent(boolean type, int num) {
        this.type = type;
        this.num = num;
    }

    public boolean isType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
