/*
 * Holds one row with department, post, avatar, username, result and a sort value. Only sort and
 * noRank have setters, so a caller can renumber rows or mark a row as unranked while the shown
 * data stays fixed.
 */
package com.qy.material.bean;

public class HeroListBean {

    private String departmentName;
    private String headImgUrl;
    private boolean noRank;
    private String postName;
    private String result;
    private int sort;
    private String username;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public boolean isNoRank() {
        return noRank;
    }

    public void setNoRank(boolean noRank) {
        this.noRank = noRank;
    }

    public String getPostName() {
        return postName;
    }

    public String getResult() {
        return result;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getUsername() {
        return username;
    }
}
