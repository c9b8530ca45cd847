package com.qy.material.bean;

import com.qy.material.widget.picker.PickerView;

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
