/*
 * Serializable level record with strings for id, level, levelName, levelSort, name, text, upgrade
 * and value, plus an int numCompleted. Only numCompleted has a setter, so it is the one field
 * callers can change after the object exists.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class LevelBean implements Serializable {

    private String id;
    private String level;
    private String levelName;
    /**
     * levelSort is a string, so numeric ordering needs parsing first.
     */
    private String levelSort;
    private String name;
    private int numCompleted;
    private String text;
    private String upgrade;
    private String value;

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelSort() {
        return levelSort;
    }

    public String getName() {
        return name;
    }

    public int getNumCompleted() {
        return numCompleted;
    }

    public void setNumCompleted(int numCompleted) {
        this.numCompleted = numCompleted;
    }

    public String getText() {
        return text;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getValue() {
        return value;
    }
}
