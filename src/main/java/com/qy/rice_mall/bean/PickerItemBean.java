package com.qy.rice_mall.bean;

public class PickerItemBean {
    private String value;
    private boolean checked;
    private String text;

    public PickerItemBean() {
    }

    public PickerItemBean(String text) {
        this.text = text;
    }

    public PickerItemBean(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public PickerItemBean(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public PickerItemBean(String text, String value, boolean checked) {
        this.text = text;
        this.value = value;
        this.checked = checked;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }
}
