/*
 * One entry of a PickerView list, holding display text, a value, a checked flag and an optional
 * type. Its constructors fill different subsets of these fields, so which one is called decides
 * what stays null.
 */
package com.qy.rice_mall.bean;

import com.qy.rice_mall.widget.picker.PickerView;

public class PickerItemBean implements PickerView.PickerItem {
    private String text;
    private String value;
    private boolean checked;
    private String type;

    public PickerItemBean() {
    }

    /**
     * With one argument the value is the same string as the text. For example, "全部" gives text and
     * value both "全部".
     */
    public PickerItemBean(String text) {
        this.text = text;
        this.value = text;
    }

    public PickerItemBean(String text, String value) {
        this.text = text;
        this.value = value;
    }

    /**
     * value stays null here, unlike the one-argument form. Callers that read getValue on such
     * items get null.
     */
    public PickerItemBean(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public PickerItemBean(String text, String value, boolean checked) {
        this.text = text;
        this.value = value;
        this.checked = checked;
    }

    /**
     * checked keeps its default of false.
     */
    public PickerItemBean(String text, String value, String type) {
        this.text = text;
        this.value = value;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns this, so a call can be chained right after construction.
     */
    public PickerItemBean setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes the text field. getText then returns the new name, while value is left untouched.
     */
    public void setName(String name) {
        this.text = name;
    }
}
