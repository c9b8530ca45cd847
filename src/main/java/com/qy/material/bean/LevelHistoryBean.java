/*
 * Read-only history entry that pairs a cycle name and start and end time strings with a level name
 * and an int levelSort. Nothing here assigns the fields, so levelSort defaults to 0.
 */
package com.qy.material.bean;

public class LevelHistoryBean {

    private String cycleName;
    private String endTime;
    private String levelName;
    private int levelSort;
    private String startTime;

    public String getCycleName() {
        return cycleName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLevelSort() {
        return levelSort;
    }

    public String getStartTime() {
        return startTime;
    }
}
