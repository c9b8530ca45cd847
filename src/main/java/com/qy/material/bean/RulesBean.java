/*
 * Plain mutable record of a user's name and head image plus one shift (ID, name, start and close
 * times) and one team (ID, name, and an int for each day Monday to Sunday), added on top of
 * whatever BasicBean already carries. Every accessor reads or writes only its own field, with no
 * checks or conversion, so fields can be set and read in any order and unset ones stay null or 0.
 */
package com.qy.material.bean;

public class RulesBean extends BasicBean{
    private String userName;
    private String headiamge;//店长头像
                            // 班制数据
    private String shiftsId;//班次ID
    private String shiftsName;//班次名称
    private String teamId;//班组ID
    private String teamName;//班组名称
    /**
     * Times are stored as text and never parsed here, so nothing checks the format or that the
     * close time comes after the start time; "12:30:00" is kept exactly as given.
     */
    private String shiftsWorkTime;//班制上班时间 字符串表示（如：09:00:00）
    private String shiftsCloseTime;//班制下班时间 字符串表示（如：12:30:00）
                                //是否安排上班
    private int teamMonday;//班组周一上班情况
    private int teamTuesday;//班组周二上班情况
    private int teamWednesday;//班组周三上班情况
    private int teamThursday;//班组周四上班情况
    private int teamFriday;//班组周五上班情况
    private int teamSaturday;//班组周六上班情况
    private int teamSunday;//班组周日上班情况

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadiamge() {
        return headiamge;
    }

    public void setHeadiamge(String headiamge) {
        this.headiamge = headiamge;
    }

    public String getShiftsId() {
        return shiftsId;
    }

    public void setShiftsId(String shiftsId) {
        this.shiftsId = shiftsId;
    }

    public String getShiftsName() {
        return shiftsName;
    }

    public void setShiftsName(String shiftsName) {
        this.shiftsName = shiftsName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getShiftsWorkTime() {
        return shiftsWorkTime;
    }

    public void setShiftsWorkTime(String shiftsWorkTime) {
        this.shiftsWorkTime = shiftsWorkTime;
    }

    public String getShiftsCloseTime() {
        return shiftsCloseTime;
    }

    public void setShiftsCloseTime(String shiftsCloseTime) {
        this.shiftsCloseTime = shiftsCloseTime;
    }


    /**
     * The weekday getters return the stored int unchanged, so a day that was never set reads as 0
     * rather than failing.
     */
    public int getTeamMonday() {
        return teamMonday;
    }

    public void setTeamMonday(int teamMonday) {
        this.teamMonday = teamMonday;
    }

    public int getTeamTuesday() {
        return teamTuesday;
    }

    public void setTeamTuesday(int teamTuesday) {
        this.teamTuesday = teamTuesday;
    }

    public int getTeamWednesday() {
        return teamWednesday;
    }

    public void setTeamWednesday(int teamWednesday) {
        this.teamWednesday = teamWednesday;
    }

    public int getTeamThursday() {
        return teamThursday;
    }

    public void setTeamThursday(int teamThursday) {
        this.teamThursday = teamThursday;
    }

    public int getTeamFriday() {
        return teamFriday;
    }

    public void setTeamFriday(int teamFriday) {
        this.teamFriday = teamFriday;
    }

    public int getTeamSaturday() {
        return teamSaturday;
    }

    public void setTeamSaturday(int teamSaturday) {
        this.teamSaturday = teamSaturday;
    }

    public int getTeamSunday() {
        return teamSunday;
    }

    public void setTeamSunday(int teamSunday) {
        this.teamSunday = teamSunday;
    }
}
