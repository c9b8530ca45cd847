/*
 * Holds one day's punch-card headcounts, labelled by the monthDay string, as independent int
 * fields with plain accessors.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class AttendanceStatisticsDaysBean extends BaseBean {

    /**
     * Each count is set on its own; the class never derives noPunchCardNum from allPunchCardNum
     * minus punchCardNum, so with 10 expected and 7 actual it reads 3 only if the filler sets 3.
     */
    private int punchCardNum;//实际打卡人数
    private int allPunchCardNum;//应打卡总人数
    private int noPunchCardNum;//未打卡人数
    private int latePunchCardNum;//迟到人数
    private int leavePunchCardNum;//早退人数
    private int outPunchCardNum;//外勤人员 人数
    /**
     * Day label kept as raw text; its format is neither parsed nor checked here.
     */
    private String monthDay;

    public int getPunchCardNum() {
        return punchCardNum;
    }

    public void setPunchCardNum(int punchCardNum) {
        this.punchCardNum = punchCardNum;
    }

    public int getAllPunchCardNum() {
        return allPunchCardNum;
    }

    public void setAllPunchCardNum(int allPunchCardNum) {
        this.allPunchCardNum = allPunchCardNum;
    }

    public int getNoPunchCardNum() {
        return noPunchCardNum;
    }

    public void setNoPunchCardNum(int noPunchCardNum) {
        this.noPunchCardNum = noPunchCardNum;
    }

    public int getLatePunchCardNum() {
        return latePunchCardNum;
    }

    public void setLatePunchCardNum(int latePunchCardNum) {
        this.latePunchCardNum = latePunchCardNum;
    }

    public int getLeavePunchCardNum() {
        return leavePunchCardNum;
    }

    public void setLeavePunchCardNum(int leavePunchCardNum) {
        this.leavePunchCardNum = leavePunchCardNum;
    }

    public int getOutPunchCardNum() {
        return outPunchCardNum;
    }

    public void setOutPunchCardNum(int outPunchCardNum) {
        this.outPunchCardNum = outPunchCardNum;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }
}
