/*
 * Holds one employee's identity and avatar together with a coin balance, four duel counters, a
 * last state and a success rate, all as mutable fields. Setters store values unchanged and getters
 * return them, with no validation and no derived values.
 */
package com.qy.material.bean;

public class AbattoirBaseInfoBean {
    private String employeeId;
    private String username;
    private String headImgUrl;
    private String riceCoin;        //用户当前米币
    /**
     * The four duel counters are ints that default to 0 when unset. AbattoirTopInfoBean declares
     * fields with the same names as strings, so copying values between the two classes needs
     * conversion.
     */
    private int createDuelStatue1Num;      //发起挑战 ：待完成的挑战
    private int createDuelStatue2Num;      //待接受的挑战
    private int acceptDuelStatue1Num;          //我接受的：待完成的挑战
    private int acceptDuelStatue2Num;
    /**
     * lastState is an int with no range enforced, and this class gives no meaning to its values.
     */
    private int lastState;
    /**
     * successRate and riceCoin are held as text, so any number formatting or percent sign is kept
     * exactly as it was set.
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

    public int getCreateDuelStatue1Num() {
        return createDuelStatue1Num;
    }

    public void setCreateDuelStatue1Num(int createDuelStatue1Num) {
        this.createDuelStatue1Num = createDuelStatue1Num;
    }

    public int getCreateDuelStatue2Num() {
        return createDuelStatue2Num;
    }

    public void setCreateDuelStatue2Num(int createDuelStatue2Num) {
        this.createDuelStatue2Num = createDuelStatue2Num;
    }

    public int getAcceptDuelStatue1Num() {
        return acceptDuelStatue1Num;
    }

    public void setAcceptDuelStatue1Num(int acceptDuelStatue1Num) {
        this.acceptDuelStatue1Num = acceptDuelStatue1Num;
    }

    public int getAcceptDuelStatue2Num() {
        return acceptDuelStatue2Num;
    }

    public void setAcceptDuelStatue2Num(int acceptDuelStatue2Num) {
        this.acceptDuelStatue2Num = acceptDuelStatue2Num;
    }

    public int getLastState() {
        return lastState;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }
}
