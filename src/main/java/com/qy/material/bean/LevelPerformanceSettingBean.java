/*
 * Read-only bundle of seventeen string settings: an id plus rates, scores, prices, a commission
 * and several further named values. Every value, including the rates, is kept as a string, so any
 * arithmetic or comparison needs parsing by the caller first. No constructor or setter is
 * declared, so each field stays null until assigned from outside the class.
 */
package com.qy.material.bean;

public class LevelPerformanceSettingBean {

    /**
     * Rates such as attendanceRate are strings, so a value like "95.5" must be parsed, for example
     * with Double.parseDouble, before use in calculations.
     */
    private String attendanceRate;
    private String complaintsRate;
    private String departPerformance;
    private String departTotalScore;
    private String fuWuTaidu;
    private String gouTong;
    private String id;
    private String leaveRate;
    private String luoDiNengli;
    private String managementPrice;
    private String qinHeLi;
    private String sheJiXiaoguo;
    private String teamCommission;
    private String wenTi;
    private String xiangYing;
    private String xieTiao;
    private String zhuanYe;

    public String getAttendanceRate() {
        return attendanceRate;
    }

    public String getComplaintsRate() {
        return complaintsRate;
    }

    public String getDepartPerformance() {
        return departPerformance;
    }

    public String getDepartTotalScore() {
        return departTotalScore;
    }

    public String getFuWuTaidu() {
        return fuWuTaidu;
    }

    public String getGouTong() {
        return gouTong;
    }

    public String getId() {
        return id;
    }

    public String getLeaveRate() {
        return leaveRate;
    }

    public String getLuoDiNengli() {
        return luoDiNengli;
    }

    public String getManagementPrice() {
        return managementPrice;
    }

    public String getQinHeLi() {
        return qinHeLi;
    }

    public String getSheJiXiaoguo() {
        return sheJiXiaoguo;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public String getWenTi() {
        return wenTi;
    }

    public String getXiangYing() {
        return xiangYing;
    }

    public String getXieTiao() {
        return xieTiao;
    }

    public String getZhuanYe() {
        return zhuanYe;
    }
}
