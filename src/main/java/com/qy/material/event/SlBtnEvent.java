/*
 * An event in two forms, either hot and burst flags or a width and height; each constructor leaves
 * the other pair false or 0.
 */
package com.qy.material.event;

public class SlBtnEvent {
    private boolean hot;
    private boolean burst;
    private int width;
    private int height;

    public SlBtnEvent(boolean hot, boolean burst) {
        this.hot = hot;
        this.burst = burst;
    }

    /**
     * Both flags stay false here, so a size event reads as neither hot nor burst.
     */
    public SlBtnEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isBurst() {
        return burst;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
