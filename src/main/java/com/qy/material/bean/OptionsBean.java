/*
 * A name and value pair. The one-argument constructor leaves value null, and there are no setters,
 * so neither field changes after construction.
 */
package com.qy.material.bean;

public class OptionsBean {
    private String name;
    private String value;

    public OptionsBean() {
    }

    public OptionsBean(String name) {
        this.name = name;
    }

    public OptionsBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
