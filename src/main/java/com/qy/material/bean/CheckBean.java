/*
 * Named toggle. The constructor sets only name, so check starts false until setCheck changes it.
 */
package com.qy.material.bean;

public class CheckBean {

    private boolean check;
    private String name;

    public CheckBean(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }
}
