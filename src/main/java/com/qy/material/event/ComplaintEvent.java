package com.qy.material.event;

/**
 * isRefresh names the list to reload: "Complaint" or "Proposal".
 */
public class ComplaintEvent {
    private String isRefresh;

    public ComplaintEvent(String isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getIsRefresh() {
        return isRefresh;
    }
}
