/*
 * Stores a name and an amount; the constructor and setValue both write the amount into value and
 * money.
 */
package com.qy.material.bean;

import android.text.TextUtils;

public class ExtraMoneyBean2 {
    private String name;
    private String value;
    private String money;


    public ExtraMoneyBean2(String name, String value) {
        this.name = name;
        this.money = value;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Falls back to money only when value is null or empty. Since both hold the same string, null
     * in gives null out.
     */
    public String getValue() {
        return TextUtils.isEmpty(value)?money:value;
    }

    public String getMoney() {
        return TextUtils.isEmpty(value)?money:value;

    }

    public void setValue(String value) {
        this.money = value;
        this.value = value;
    }
}
