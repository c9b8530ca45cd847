/*
 * Person row carrying money, integration and riceCoin amounts in reward and punishment pairs, plus
 * profile fields and a mutable checked flag. All amounts are Strings and are only readable here.
 */
package com.qy.material.bean;

public class RpPersonBean {
    private String headImgUrl;
    /**
     * Each of the six amount fields is a String, so summing or comparing them needs parsing and a
     * null check first.
     */
    private String moneyPunishment;
    private String integrationPunishment;
    private String riceCoinPunishment;
    private String moneyReward;
    private String integrationReward;
    private String riceCoinReward;
    private String departmentName;
    private String postionName;
    private String roles;
    private String username;
    private String phone;
    /**
     * The only field with a setter; it starts false and lets a list keep each row's selection on
     * the bean itself.
     */
    private boolean checked;
    private String employeeId;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMoneyPunishment() {
        return moneyPunishment;
    }

    public String getIntegrationPunishment() {
        return integrationPunishment;
    }

    public String getRiceCoinPunishment() {
        return riceCoinPunishment;
    }

    public String getMoneyReward() {
        return moneyReward;
    }

    public String getIntegrationReward() {
        return integrationReward;
    }

    public String getRiceCoinReward() {
        return riceCoinReward;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPostionName() {
        return postionName;
    }

    public String getRoles() {
        return roles;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getEmployeeId() {
        return employeeId;
    }
}
