/*
 * Read-only holder of six strings, including both name and names and a riceCoin value held as text
 * rather than a number. Nothing in this class assigns the fields.
 */
package com.qy.material.bean;

public class ApprenticeBean {

    private String apprentice;
    private String headImgUrl;
    private String name;
    private String names;
    private String riceCoin;
    private String starName;

    public String getApprentice() {
        return apprentice;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getNames() {
        return names;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public String getStarName() {
        return starName;
    }
}
