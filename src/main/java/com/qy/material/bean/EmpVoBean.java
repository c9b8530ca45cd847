/*
 * Employee view with name, username, phone and head image, plus a list of the same type, so
 * entries can nest to any depth.
 */
package com.qy.material.bean;

import java.util.List;

public class EmpVoBean {

    /**
     * A recursive walk over this list needs a null check at each level, since any nested entry's
     * list may be unset.
     */
    private List<EmpVoBean> employeeDetailInfoVOS;
    private String headImgUrl;
    private String name;
    private String phone;
    private String username;

    public List<EmpVoBean> getEmployeeDetailInfoVOS() {
        return employeeDetailInfoVOS;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }
}
