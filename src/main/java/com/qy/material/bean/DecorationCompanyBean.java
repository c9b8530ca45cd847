/*
 * Read-only company summary: logo, name, an int type, and the fans count and total score held as
 * strings. It is Serializable without a declared serialVersionUID, so the JVM derives one from the
 * class shape, and that value changes whenever the fields change.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class DecorationCompanyBean implements Serializable {

    private String companyLogo;
    private String companyName;
    private int companyType;
    private String fansNum;
    private String totalScore;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getTotalScore() {
        return totalScore;
    }
}
