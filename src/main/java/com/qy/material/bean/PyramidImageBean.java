/*
 * Wraps a single cover image value as text, null until set from outside.
 */
package com.qy.material.bean;

public class PyramidImageBean {
    private String coverImg;

    public String getCoverImg() {
        return coverImg;
    }
}
