/*
 * Adapts a management level to the PickerView.PickerItem interface so it can be shown as a picker
 * entry, with levelName as its label and manageLevelId as its value.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;
import com.qy.rice_mall.widget.picker.PickerView;

public class ManagementLevelBean2 extends BaseBean implements PickerView.PickerItem {

    private String levelName;
    private String levelSort;
    private String manageLevelId;


    public String getManageLevelId() {
        return manageLevelId;
    }

    public void setManageLevelId(String manageLevelId) {
        this.manageLevelId = manageLevelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelSort() {
        return levelSort;
    }

    public void setLevelSort(String levelSort) {
        this.levelSort = levelSort;
    }

    /**
     * Returns null while levelName is unset, just as getValue does for manageLevelId.
     */
    @Override
    public String getText() {
        return levelName;
    }

    @Override
    public String getValue() {
        return manageLevelId;
    }
}
