/*
 * Carries one person's attendance summary for display: avatar, name, department, group name, an
 * in-attendance flag kept as text, and per-category counts. Most counts are Strings while xiunum
 * and hourCount are ints, so code that adds or compares them must parse the String ones first.
 */
package com.qy.material.bean;

import com.google.gson.annotations.SerializedName;
import com.qy.common.base.BaseBean;

/**
* 考勤统计
 */
public class AttendanceStatisticsBean extends BaseBean {

    private String headImgUrl;//头像
    private String username;//姓名
    private String departName;//部门名字
    private String leaveCount;//请假次数
    private String teamName;//考勤组名称
    private String zaotuiCount;  //早退次数
    private String outCount;//外勤次数
    private String queCount;//缺勤次数
    /**
     * Held as an int, unlike the neighbouring String counts, so an unset value reads as 0 rather
     * than null.
     */
    private int xiunum;//休息次数
    private String chidaoCount;//迟到次数

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(String leaveCount) {
        this.leaveCount = leaveCount;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getZaotuiCount() {
        return zaotuiCount;
    }

    public void setZaotuiCount(String zaotuiCount) {
        this.zaotuiCount = zaotuiCount;
    }

    public String getOutCount() {
        return outCount;
    }

    public void setOutCount(String outCount) {
        this.outCount = outCount;
    }

    public String getQueCount() {
        return queCount;
    }

    public void setQueCount(String queCount) {
        this.queCount = queCount;
    }

    public int getXiunum() {
        return xiunum;
    }

    public void setXiunum(int xiunum) {
        this.xiunum = xiunum;
    }

    public String getChidaoCount() {
        return chidaoCount;
    }

    public void setChidaoCount(String chidaoCount) {
        this.chidaoCount = chidaoCount;
    }

    /**
     * Kept as a String rather than a boolean; its possible values are not checked here.
     */
    private String isInKaoQin;//是否在考勤内

    public String getIsInKaoQin() {
        return isInKaoQin;
    }

    public void setIsInKaoQin(String isInKaoQin) {
        this.isInKaoQin = isInKaoQin;
    }

    /**
     * Gson reads this field from the JSON key chuQinCount and also accepts chuqinCount when
     * deserializing; when serializing it writes chuQinCount.
     */
    @SerializedName(alternate = "chuqinCount", value = "chuQinCount")
    private String chuqinCount;

    public String getChuqinCount() {
        return chuqinCount;
    }

    public void setChuqinCount(String chuqinCount) {
        this.chuqinCount = chuqinCount;
    }

    /**
     * Int total like xiunum; reads 0 until set.
     */
    private  int hourCount;

    public int getHourCount() {
        return hourCount;
    }

    public void setHourCount(int hourCount) {
        this.hourCount = hourCount;
    }
    private String kuangCount;//旷工次数

    public String getKuangCount() {
        return kuangCount;
    }

    public void setKuangCount(String kuangCount) {
        this.kuangCount = kuangCount;
    }
}
