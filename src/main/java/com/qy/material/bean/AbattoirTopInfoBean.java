/*
 * Holds the same set of employee and duel fields as AbattoirBaseInfoBean, but every value here is
 * a String, including the counters and lastState. Getters and setters pass values through
 * unchanged. A null means the value was never set, and no parsing happens in this class.
 */
package com.qy.material.bean;

public class AbattoirTopInfoBean {
    private String employeeId;
    private String username;
    private String headImgUrl;
    private String riceCoin;        //用户当前米币
    /**
     * lastState is text here rather than an int, so comparisons must use string equality and allow
     * for null.
     */
    private String lastState;
    /**
     * The counters are stored as strings and keep whatever text was set. A caller summing them
     * must parse each one and decide what to do with null or non-numeric values, which cannot
     * occur with the int fields of AbattoirBaseInfoBean.
     */
    private String createDuelStatue1Num;      //发起挑战 ：待完成的挑战
    private String createDuelStatue2Num;      //待接受的挑战
    private String acceptDuelStatue1Num;          //我接受的：待完成的挑战
    private String acceptDuelStatue2Num;
    /**
     * Kept as text, so a rate written with a percent sign or a fixed number of decimals comes back
     * exactly as stored.
     */
    private String successRate;         //挑战成功率

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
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

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getCreateDuelStatue1Num() {
        return createDuelStatue1Num;
    }

    public void setCreateDuelStatue1Num(String createDuelStatue1Num) {
        this.createDuelStatue1Num = createDuelStatue1Num;
    }

    public String getCreateDuelStatue2Num() {
        return createDuelStatue2Num;
    }

    public void setCreateDuelStatue2Num(String createDuelStatue2Num) {
        this.createDuelStatue2Num = createDuelStatue2Num;
    }

    public String getAcceptDuelStatue1Num() {
        return acceptDuelStatue1Num;
    }

    public void setAcceptDuelStatue1Num(String acceptDuelStatue1Num) {
        this.acceptDuelStatue1Num = acceptDuelStatue1Num;
    }

    public String getAcceptDuelStatue2Num() {
        return acceptDuelStatue2Num;
    }

    public void setAcceptDuelStatue2Num(String acceptDuelStatue2Num) {
        this.acceptDuelStatue2Num = acceptDuelStatue2Num;
    }

    public String getLastState() {
        return lastState;
    }

    public void setLastState(String lastState) {
        this.lastState = lastState;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }
}
