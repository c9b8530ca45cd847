/*
 * Small value holder built only through its three constructors, since it declares no setters and
 * no no-argument constructor. The (value, text, id) form leaves checked false and value2 null, and
 * adding a boolean sets checked as well. The (value, value2, text) form leaves id at 0 and checked
 * false.
 */
package com.qy.material.bean;

public class CommonBean {

    private boolean checked;
    private int id;
    private String text;
    private String value;
    private String value2;

    public CommonBean(String value, String text, int id) {
        this.value = value;
        this.text = text;
        this.id = id;
    }

    public CommonBean(String value, String text, int id, boolean checked) {
        this.value = value;
        this.text = text;
        this.id = id;
        this.checked = checked;
    }

    public CommonBean(String value, String value2, String text) {
        this.value = value;
        this.value2 = value2;
        this.text = text;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getValue2() {
        return value2;
    }
}
