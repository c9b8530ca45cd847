/*
 * Selectable title entry; checked starts false and is the only field that can change after
 * construction.
 */
package com.qy.material.bean;

public class RoomBean {
    private String title;
    private boolean checked;

    public RoomBean() {
    }

    public RoomBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
