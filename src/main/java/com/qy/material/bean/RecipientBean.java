/*
 * Supplies one option for PickerView: getText gives the name to show, getValue gives the value,
 * and a checked flag records whether the option is selected.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

public class RecipientBean implements PickerView.PickerItem {
    private String name;
    private String value;
    private boolean isChecked;

    public RecipientBean() {
    }
    /**
     * Uses the name as the value as well, so new RecipientBean("A") returns "A" from both getText
     * and getValue.
     */
    public RecipientBean(String name) {
        this.name = name;
        this.value=name;
    }

    public RecipientBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns this so a call can set the flag and keep using the bean in one expression.
     */
    public RecipientBean setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
