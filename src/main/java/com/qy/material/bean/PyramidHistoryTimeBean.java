/*
 * Wraps a single start value as text, null until set from outside.
 */
package com.qy.material.bean;

public class PyramidHistoryTimeBean {
    private String start;

    public String getStart() {
        return start;
    }
}
