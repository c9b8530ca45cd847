/*
 * A Serializable option entry with an id, a name, options text and an int sort. The no-argument
 * constructor leaves the strings null and sort at 0. Only getters follow, so the values are fixed
 * after construction.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class OptionBean2 implements Serializable {
    private String name;
    private String options;
    private int sort;
    private String id;

    public OptionBean2() {
    }

    public OptionBean2(String id, String name, String options, int sort) {
        this.id = id;
        this.name = name;
        this.options = options;
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public String getOptions() {
        return options;
    }

    public int getSort() {
        return sort;
    }

    public String getId() {
        return id;
    }
}
