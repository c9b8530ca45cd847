/*
 * Exposes a read-only text and value pair so that instances can be passed wherever
 * PickerView.PickerItem is expected.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

public class SuperDepartmentBean implements PickerView.PickerItem {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
