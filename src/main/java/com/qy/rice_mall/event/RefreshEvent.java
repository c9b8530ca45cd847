package com.qy.rice_mall.event;

/**
 * Asks the mall's lists to reload; type names which one where the sender gives it.
 */
public class RefreshEvent {
    private boolean isRefresh;
    private String type;

    public RefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public RefreshEvent(boolean isRefresh, String type) {
        this.isRefresh = isRefresh;
        this.type = type;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public String getType() {
        return type;
    }
}
