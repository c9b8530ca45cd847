/*
 * Serializable name and money pair that can be built empty or with both values, and cannot be
 * changed afterwards.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class OutImageExtraMoneyBean implements Serializable {
    private String name;
    /**
     * Money is kept as a String, so any sum must parse it first.
     */
    private String money;

    public OutImageExtraMoneyBean() {
    }

    public OutImageExtraMoneyBean(String name, String money) {
        this.name = name;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
