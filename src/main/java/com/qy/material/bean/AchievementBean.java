/*
 * Carries one user's pay and commission summary: identity and position details, several commission
 * and salary amounts, and the current cycle with its start and end times. Every amount is a
 * String, so this class does no arithmetic, rounding or currency handling. Each getter returns
 * exactly the text that was set, or null if it was not. No method relates one field to another, so
 * tichengTotal is never checked against the other ticheng fields, and callers must not assume it
 * equals their sum.
 */
package com.qy.material.bean;

public class AchievementBean {


    private String userId;    //用户id
    private String username;  //用户昵称
    private String headImgUrl; //用户头像
    private String phone;      //用户电话
    private String departmentName; //用户部门名称
    private String positionName;  //用户职位名称
    /**
     * postionPrice has no comment beside it, and its getter and setter repeat the same spelling. A
     * rename has to cover the field and both accessors together.
     */
    private String postionPrice;
    private String starPrice;     //用户星管提成
    private String managementPrice; //用户管理提成
    private String tichengTotal;    //提成总和
    /**
     * teamTicheng sits next to the personal and student commission fields but takes part in no
     * computation in this class.
     */
    private String teamTicheng;
    private String apprenticeTicheng; //学生提成
    private String personalTicheng;   //个人提成
    private String cashOutTicheng;  //已结算提成
    /**
     * cashOutSalary is a separate field from alreadyCashOutSalary and waitCashOutSalary, and
     * nothing here keeps the three consistent.
     */
    private String cashOutSalary;
    private String totalSalary;     //历史工资总和
    private String thisSalary;     //本月预估工资
    private String alreadyCashOutSalary;    //累计已结算工资
    private String waitCashOutSalary;   //累计待结算工资
    /**
     * The cycle fields and their accessors share the spelling currCylcle, so a search for the
     * usual spelling will not find them. startTime and endTime are stored as text with no format
     * checked.
     */
    private String currCylcleId; //当前周期
    private String currCylcleName;  //周期名称
    private String startTime;
    private String endTime;
    /**
     * yueSalary and jihuoPrice, like the rest, are plain strings with no comment or validation.
     */
    private String yueSalary;
    private String jihuoPrice;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPostionPrice() {
        return postionPrice;
    }

    public void setPostionPrice(String postionPrice) {
        this.postionPrice = postionPrice;
    }

    public String getStarPrice() {
        return starPrice;
    }

    public void setStarPrice(String starPrice) {
        this.starPrice = starPrice;
    }

    public String getManagementPrice() {
        return managementPrice;
    }

    public void setManagementPrice(String managementPrice) {
        this.managementPrice = managementPrice;
    }

    public String getTichengTotal() {
        return tichengTotal;
    }

    public void setTichengTotal(String tichengTotal) {
        this.tichengTotal = tichengTotal;
    }

    public String getTeamTicheng() {
        return teamTicheng;
    }

    public void setTeamTicheng(String teamTicheng) {
        this.teamTicheng = teamTicheng;
    }

    public String getApprenticeTicheng() {
        return apprenticeTicheng;
    }

    public void setApprenticeTicheng(String apprenticeTicheng) {
        this.apprenticeTicheng = apprenticeTicheng;
    }

    public String getPersonalTicheng() {
        return personalTicheng;
    }

    public void setPersonalTicheng(String personalTicheng) {
        this.personalTicheng = personalTicheng;
    }

    public String getCashOutTicheng() {
        return cashOutTicheng;
    }

    public void setCashOutTicheng(String cashOutTicheng) {
        this.cashOutTicheng = cashOutTicheng;
    }

    public String getCashOutSalary() {
        return cashOutSalary;
    }

    public void setCashOutSalary(String cashOutSalary) {
        this.cashOutSalary = cashOutSalary;
    }

    public String getTotalSalary() {
        return totalSalary;
    }

    public void setTotalSalary(String totalSalary) {
        this.totalSalary = totalSalary;
    }

    public String getThisSalary() {
        return thisSalary;
    }

    public void setThisSalary(String thisSalary) {
        this.thisSalary = thisSalary;
    }

    public String getCurrCylcleId() {
        return currCylcleId;
    }

    public void setCurrCylcleId(String currCylcleId) {
        this.currCylcleId = currCylcleId;
    }

    public String getCurrCylcleName() {
        return currCylcleName;
    }

    public void setCurrCylcleName(String currCylcleName) {
        this.currCylcleName = currCylcleName;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    /**
     * This field is declared after its accessors. Java resolves fields by name regardless of
     * order, so the placement changes nothing at runtime, but it is the only field missing from
     * the block at the top.
     */
    private String startYear;                       //年

    public String getAlreadyCashOutSalary() {
        return alreadyCashOutSalary;
    }

    public void setAlreadyCashOutSalary(String alreadyCashOutSalary) {
        this.alreadyCashOutSalary = alreadyCashOutSalary;
    }

    public String getWaitCashOutSalary() {
        return waitCashOutSalary;
    }

    public void setWaitCashOutSalary(String waitCashOutSalary) {
        this.waitCashOutSalary = waitCashOutSalary;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getYueSalary() {
        return yueSalary;
    }

    public void setYueSalary(String yueSalary) {
        this.yueSalary = yueSalary;
    }

    public String getJihuoPrice() {
        return jihuoPrice;
    }

    public void setJihuoPrice(String jihuoPrice) {
        this.jihuoPrice = jihuoPrice;
    }
}
