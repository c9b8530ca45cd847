package com.qy.material.event;

/**
 * isRefresh names the list to reload: "Complaint" or "Proposal".
 */
public class ProposalEvent {
    private String isRefresh;

    public ProposalEvent(String isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getIsRefresh() {
        return isRefresh;
    }
}
