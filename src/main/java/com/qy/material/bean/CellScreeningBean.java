/*
 * Groups three lists of strings that are set and returned by reference with no copying or null
 * handling, so a list never set reads as null and changes made through a getter's result show up
 * in this bean.
 */
package com.qy.material.bean;

import java.util.List;

public class CellScreeningBean {
    private List<String> roomNums;
    private List<String> seriesNames;
    private List<String> decorationFormName;

    public List<String> getRoomNums() {
        return roomNums;
    }

    public void setRoomNums(List<String> roomNums) {
        this.roomNums = roomNums;
    }

    public List<String> getSeriesNames() {
        return seriesNames;
    }

    public void setSeriesNames(List<String> seriesNames) {
        this.seriesNames = seriesNames;
    }

    public List<String> getDecorationFormName() {
        return decorationFormName;
    }

    public void setDecorationFormName(List<String> decorationFormName) {
        this.decorationFormName = decorationFormName;
    }
}
