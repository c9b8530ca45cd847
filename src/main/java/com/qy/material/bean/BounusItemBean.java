/*
 * Picker entry that shows name as its text and gives id as its value. Neither field has a setter.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

public class BounusItemBean implements PickerView.PickerItem {

    private String id;
    private String name;

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getValue() {
        return id;
    }
}
