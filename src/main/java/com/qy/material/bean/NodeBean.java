/*
 * A named node whose scale can be changed after construction while the name stays fixed. Scale is
 * a string and starts as null.
 */
package com.qy.material.bean;

public class NodeBean {
    private String name;
    private String scale;

    public NodeBean() {
    }

    public NodeBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
