/*
 * Read-only ranking row for one employee: identity text, department and position, money values as
 * text, a level name and an int rank. It is Serializable with no serialVersionUID, so changing its
 * members changes the derived id. rankNo is 0 when absent, so a rank of 0 cannot be told apart
 * from a missing one.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class PyramidListBean implements Serializable {
    private String employeeId;
    private String headImgUrl;
    private String username;
    private String departmentName;
    private String positionName;
    private String completeMoney;
    private String dividendMoney;
    private String levelName;
    private int rankNo;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getCompleteMoney() {
        return completeMoney;
    }

    public String getDividendMoney() {
        return dividendMoney;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getRankNo() {
        return rankNo;
    }
}
