package com.qy.rice_mall.event;

/**
 * Asks listeners to reload. type names which list (or carries a JSON payload for "GoodsManageList").
 */
public class RefreshEvent {
    private boolean isRefresh;
    private String type;

    public RefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public RefreshEvent(String type) {
        this.type = type;
    }

    public RefreshEvent(boolean isRefresh, String type) {
        this.isRefresh = isRefresh;
        this.type = type;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
