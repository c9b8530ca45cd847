/*
 * A selectable label with a title, a value and a key; checked and value are the only fields that
 * can change after construction.
 */
package com.qy.material.bean;

public class AssessmentLabelBean {

    private boolean checked;
    private String key;
    private String title;
    private String value;

    /**
     * The three-argument form leaves checked false; use the four-argument form to create an item
     * that starts selected.
     */
    public AssessmentLabelBean(String title, String value, String key) {
        this.title = title;
        this.value = value;
        this.key = key;
    }

    public AssessmentLabelBean(String title, String value, String key, boolean checked) {
        this.title = title;
        this.value = value;
        this.key = key;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
