/*
 * Wraps one refresh flag, required by the only constructor and replaceable through setRefresh.
 */
package com.qy.material.event;

public class RewardPunishmentEvent {
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    private boolean isRefresh;

    public RewardPunishmentEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
