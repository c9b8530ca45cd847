/*
 * PickerView.PickerItem whose shown text is piHaoName and whose value is kuCunNum.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

public class PiHaoBean implements PickerView.PickerItem {
    private String piHaoName;
    private String kuCunNum;

    @Override
    public String getText() {
        return piHaoName;
    }

    @Override
    public String getValue() {
        return kuCunNum;
    }
}
