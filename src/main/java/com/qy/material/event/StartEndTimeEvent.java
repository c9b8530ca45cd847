/*
 * An immutable start and end time pair, both strings; nothing here parses them or checks their
 * order.
 */
package com.qy.material.event;

public class StartEndTimeEvent {
    private String startTime;
    private String endTime;

    public StartEndTimeEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
