/*
 * Holds one account type entry; checked is the only field with a setter.
 */
package com.qy.material.bean;

public class AccountType {

    private boolean checked;
    private String id;
    private int jumpType;
    private String name;

    public AccountType() {
    }

    /**
     * Sets only id, so checked stays false and jumpType stays 0.
     */
    public AccountType(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }
}
