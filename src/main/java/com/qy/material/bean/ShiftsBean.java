/*
 * Serializable, selectable shift entry; workTime and closeTime are kept as Strings, so comparing
 * them as times needs parsing, and checked starts false and changes only through setChecked.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class ShiftsBean implements Serializable {
    private String name;
    private String workTime;
    private String closeTime;
    private String id;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
