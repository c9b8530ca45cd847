/*
 * Picker entry whose getText and getValue return the separate text and value fields rather than
 * name or id, so a picker reads text and value, not name or id. checked is the only field with a
 * setter and starts false.
 */
package com.qy.material.bean;

import com.qy.rice_mall.widget.picker.PickerView;

public class MaterialHistoryBean implements PickerView.PickerItem {
    private String name;
    private int status;
    private String id;
    private int isReplenish;
    private String text;
    private boolean checked;
    private String value;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public int getIsReplenish() {
        return isReplenish;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getValue() {
        return value;
    }
}
