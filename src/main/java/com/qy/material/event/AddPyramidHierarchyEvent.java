/*
 * Carries one level of a pyramid hierarchy as four strings plus an int position. Each field has a
 * getter and setter and no checks, so the money and proportion values reach the receiver exactly
 * as typed, unparsed.
 */
package com.qy.material.event;

public class AddPyramidHierarchyEvent {
    private String type;
    private String levelName;
    private String levelTaskMoney;
    private String levelProportion;
    /**
     * Stays 0 unless the five-argument constructor or setIndex supplies it.
     */
    private int index;

    public AddPyramidHierarchyEvent(String type, String levelName, String levelTaskMoney, String levelProportion, int index) {
        this.type = type;
        this.levelName = levelName;
        this.levelTaskMoney = levelTaskMoney;
        this.levelProportion = levelProportion;
        this.index = index;
    }

    /**
     * Leaves index at 0, which a receiver cannot tell apart from an event deliberately built for
     * position 0.
     */
    public AddPyramidHierarchyEvent(String type, String levelName, String levelTaskMoney, String levelProportion) {
        this.type = type;
        this.levelName = levelName;
        this.levelTaskMoney = levelTaskMoney;
        this.levelProportion = levelProportion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelTaskMoney() {
        return levelTaskMoney;
    }

    public void setLevelTaskMoney(String levelTaskMoney) {
        this.levelTaskMoney = levelTaskMoney;
    }

    public String getLevelProportion() {
        return levelProportion;
    }

    public void setLevelProportion(String levelProportion) {
        this.levelProportion = levelProportion;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
