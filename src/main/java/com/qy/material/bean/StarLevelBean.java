/*
 * Describes one star level and lets it serve as an item in PickerView through the PickerItem
 * interface. Apart from the two interface methods, every member is a plain getter or setter on its
 * own field.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;
import com.qy.rice_mall.widget.picker.PickerView;

public class StarLevelBean extends BaseBean implements PickerView.PickerItem  {

    private String id;
    private int starSort;
    private String levelName;
    private String reachLevel;
    private String openMaster;
    /**
     * numApprentices and numCompleted are ints and read 0 until set; nothing here compares them
     * with each other.
     */
    private int numApprentices;
    private int numCompleted;
    private String starName;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getNumApprentices() {
        return numApprentices;
    }

    public void setNumApprentices(int numApprentices) {
        this.numApprentices = numApprentices;
    }

    public int getNumCompleted() {
        return numCompleted;
    }

    public void setNumCompleted(int numCompleted) {
        this.numCompleted = numCompleted;
    }

    public String getOpenMaster() {
        return openMaster;
    }

    public void setOpenMaster(String openMaster) {
        this.openMaster = openMaster;
    }

    public String getReachLevel() {
        return reachLevel;
    }

    public void setReachLevel(String reachLevel) {
        this.reachLevel = reachLevel;
    }

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public int getStarSort() {
        return starSort;
    }

    public void setStarSort(int starSort) {
        this.starSort = starSort;
    }

    /**
     * The picker's display text comes from starName, not from levelName, so a level whose starName
     * is null gives a null text.
     */
    @Override
    public String getText() {
        return starName;
    }

    /**
     * The value handed to the picker is the String id, so two entries with the same id return
     * equal values.
     */
    @Override
    public String getValue() {
        return id;
    }
}
