/*
 * An immutable filter: a cycle id, start and end times as text, two int type selectors and the
 * current tab index.
 */
package com.qy.material.event;

public class HeroListEvent {
    /**
     * The getter keeps the same spelling, getCylcleId.
     */
    private String cylcleId;
    private String startTime;
    private String endTime;
    private int type1;
    private int type2;
    private int currentTabPos;

    /**
     * All six values are set here and there are no setters, so a changed filter needs a new event.
     */
    public HeroListEvent(String cylcleId, String startTime, String endTime, int type1, int type2, int currentTabPos) {
        this.cylcleId = cylcleId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type1 = type1;
        this.type2 = type2;
        this.currentTabPos = currentTabPos;
    }

    public String getCylcleId() {
        return cylcleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType1() {
        return type1;
    }

    public int getType2() {
        return type2;
    }

    public int getCurrentTabPos() {
        return currentTabPos;
    }
}
