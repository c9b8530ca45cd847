/*
 * One selectable option. Its text is read-only, while callers can toggle checked.
 */
package com.qy.material.bean;

public class OptionBean1 {
    private String option;
    private boolean checked;

    public String getOption() {
        return option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
