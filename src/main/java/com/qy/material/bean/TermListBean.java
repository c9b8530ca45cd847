/*
 * Holds speakContent and id as read-only values; sort can be written only through setSort and
 * reads 0 until it is set.
 */
package com.qy.material.bean;

public class TermListBean {
    private String speakContent;
    private String id;
    private int sort;

    public String getSpeakContent() {
        return speakContent;
    }

    public String getId() {
        return id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
