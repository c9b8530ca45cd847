/*
 * Holds one house-type option (a title, a list id and a checked flag) and serves as a PickerView
 * item while staying Serializable. The picker methods expose only the title.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

import java.io.Serializable;

public class DMHouseTypeBean implements PickerView.PickerItem, Serializable {

    private String  houseTitle;
    private String calculateHouseListId;
    private boolean checked;

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getCalculateHouseListId() {
        return calculateHouseListId;
    }

    public void setCalculateHouseListId(String calculateHouseListId) {
        this.calculateHouseListId = calculateHouseListId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Both PickerItem methods return houseTitle. Whatever the picker treats as text or as value is
     * the title and never calculateHouseListId, and a null title gives null for both.
     */
    @Override
    public String getText() {
        return houseTitle;
    }

    @Override
    public String getValue() {
        return houseTitle;
    }
}
