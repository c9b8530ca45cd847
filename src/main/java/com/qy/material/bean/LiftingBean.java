/*
 * Immutable commission entry holding an int commissionType plus a name and a money amount as
 * strings, all fixed at construction.
 */
package com.qy.material.bean;

public class LiftingBean {

    private int commissionType;
    private String money;
    private String name;

    /**
     * The argument order is type, name, money, which differs from the order of the field
     * declarations.
     */
    public LiftingBean(int commissionType, String name, String money) {
        this.commissionType = commissionType;
        this.name = name;
        this.money = money;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }
}
