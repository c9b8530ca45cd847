/*
 * Tree node with a name, a value and a settable checked flag, where dataList holds children of the
 * same type.
 */
package com.qy.material.bean;

import java.util.List;

public class MaterialDrawingTypeBean {
    private String name;
    /**
     * This list can be null, because nothing here defaults it to an empty list.
     */
    private List<MaterialDrawingTypeBean> dataList;
    private boolean checked;
    private String value;

    public String getName() {
        return name;
    }

    public List<MaterialDrawingTypeBean> getDataList() {
        return dataList;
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
