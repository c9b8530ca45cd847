/*
 * Holds a code string and an integer user type, set only by the constructor.
 */
package com.qy.material.bean;

public class ShareCodeUrlBean{

    private String Code;
    private int userType;

    public ShareCodeUrlBean(String Code, int userType) {
        this.Code = Code;
        this.userType = userType;
    }



}
