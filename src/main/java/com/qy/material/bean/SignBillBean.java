/*
 * Serializable read-only project record; time and contractMoney are Strings, so dates and amounts
 * need parsing before sorting or summing, and every field is null when absent.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class SignBillBean implements Serializable {
    private String projectImg;
    private String address;
    private String time;
    private String doorModel;
    private String projectName;
    private String roles;
    private String contractMoney;

    public String getProjectImg() {
        return projectImg;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRoles() {
        return roles;
    }

    public String getContractMoney() {
        return contractMoney;
    }
}
