/*
 * Wraps a single refresh flag that the only constructor requires and setRefresh can change
 * afterwards.
 */
package com.qy.material.event;

public class CollectionRefreshEvent {
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private boolean isRefresh;

    public CollectionRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
