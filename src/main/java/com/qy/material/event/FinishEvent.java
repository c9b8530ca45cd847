/*
 * An immutable event carrying a single finish flag set at construction.
 */
package com.qy.material.event;

public class FinishEvent {
    private boolean finish;

    public FinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
