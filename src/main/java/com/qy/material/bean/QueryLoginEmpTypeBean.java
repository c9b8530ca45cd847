/*
 * Carries two String fields, isPupil and userType, stored as given with no parsing; both are null
 * until set.
 */
package com.qy.material.bean;

public class QueryLoginEmpTypeBean {

    private String isPupil;
    private String userType;

    public String getIsPupil() {
        return isPupil;
    }

    public void setIsPupil(String isPupil) {
        this.isPupil = isPupil;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
