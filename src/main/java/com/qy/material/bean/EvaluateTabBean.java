/*
 * A named tab with a checked flag. The name is set only by the constructor, while the flag can be
 * toggled.
 */
package com.qy.material.bean;

public class EvaluateTabBean {

    private boolean checked;
    private String name;

    /**
     * Leaves name null and checked false.
     */
    public EvaluateTabBean() {
    }

    public EvaluateTabBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }
}
