/*
 * Holds one remark tag: a display name returned by getText, a value returned by getValue, a
 * checked flag and two optional string maps of extra parameters. The setters for the flag and the
 * maps return the bean so calls can be chained, as MyRemarkView does when it copies parameters
 * onto the selected tag.
 */
package com.qy.material.widget.remarkview;

import com.qy.rice_mall.widget.picker.PickerView;

import java.util.HashMap;

/***
 * 标签
 */
public class MyRemarkBean implements PickerView.PickerItem {

    private String name;
    private String value;
    private boolean isChecked;
    private HashMap<String, String> remarkParams;//设置自定义标签tag的时候，需要有些参数
    private HashMap<String, String> otherParams;//其他参数

    public MyRemarkBean() {
    }

    public MyRemarkBean(String name) {
        this.name = name;
        // With only a name given, the name also serves as the value.
        this.value = name;
    }

    public MyRemarkBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public MyRemarkBean(String name, String value, boolean isChecked) {
        this.name = name;
        this.value = value;
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public MyRemarkBean setChecked(boolean checked) {
        this.isChecked = checked;
        return this;
    }

    public void setName(String text) {
        // Only the display name changes; value keeps whatever the constructor set.
        this.name = text;
    }

    @Override
    public String getText() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * 是否为传参 自定义备注的tag
     */
    public boolean isNotInput() {
        // An empty map counts the same as no map, so this returns false only when remarkParams
        // holds at least one entry.
        return remarkParams == null || remarkParams.size() == 0;
    }

    /***
     * 设置自定义标签tag的时候，需要有些参数
     */
    public MyRemarkBean setRemarkParams(HashMap<String, String> remarkParams) {
        this.remarkParams = remarkParams;
        return this;
    }

    public HashMap<String, String> getOtherParams() {
        return otherParams;
    }

    public MyRemarkBean setOtherParams(HashMap<String, String> otherParams) {
        this.otherParams = otherParams;
        return this;
    }

    public HashMap<String, String> getRemarkParams() {
        return remarkParams;
    }
}
