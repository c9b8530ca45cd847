/*
 * An immutable event telling whether the soft keyboard is now shown (true) or hidden (false).
 */
package com.qy.material.event;

public class KeyboardStateChangeEvent {
    private boolean show;

    public KeyboardStateChangeEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
