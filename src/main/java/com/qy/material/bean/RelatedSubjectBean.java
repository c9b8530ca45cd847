/*
 * Holds an id with two int values, classify and sort, all fixed by the constructor because the
 * class has no setters.
 */
package com.qy.material.bean;

public class RelatedSubjectBean {
    private String id;
    private int classify;
    private int sort;

    public RelatedSubjectBean(String id, int classify, int sort) {
        this.id = id;
        this.classify = classify;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public int getClassify() {
        return classify;
    }

    public int getSort() {
        return sort;
    }
}
