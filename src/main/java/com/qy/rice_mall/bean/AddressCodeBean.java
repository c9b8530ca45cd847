/*
 * Holds one three-level selection as six Strings: a name in sheng, shi and qu, and a matching code
 * in shengZipCode, shiZipCode and quZipCode. Each getter and setter touches one field with no
 * check, so any field left unset stays null, and Serializable lets the whole object be passed as
 * one serialized value.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class AddressCodeBean implements Serializable {
    private String sheng;  //省
    private String shi;  //市
    private String qu;  //区
    /**
     * The ZipCode values are kept as Strings, so leading zeros in a code survive unchanged.
     */
    private String shengZipCode;  //省
    private String shiZipCode;  //市
    private String quZipCode;  //区

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getQuZipCode() {
        return quZipCode;
    }

    public void setQuZipCode(String quZipCode) {
        this.quZipCode = quZipCode;
    }

    public String getSheng() {
        return sheng;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShengZipCode() {
        return shengZipCode;
    }

    public void setShengZipCode(String shengZipCode) {
        this.shengZipCode = shengZipCode;
    }

    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getShiZipCode() {
        return shiZipCode;
    }

    public void setShiZipCode(String shiZipCode) {
        this.shiZipCode = shiZipCode;
    }
}
