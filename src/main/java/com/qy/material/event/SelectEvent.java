/*
 * An immutable event pairing an integer state with a boolean flag, both fixed at construction.
 */
package com.qy.material.event;

public class SelectEvent {
    private int state;
    private boolean type;

    public SelectEvent(int state, boolean type) {
        this.state = state;
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public boolean isType() {
        return type;
    }
}
