/*
 * Wraps one refresh flag that the only constructor requires and setRefresh can later overwrite.
 */
package com.qy.material.event;

public class IncomingRefreshEvent {
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private boolean isRefresh;

    public IncomingRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
