/*
 * Holds one employee's performance figures as plain fields with getters and setters: achievement,
 * commission and contract amounts, customer and signing counts, and integration points with their
 * next value. Unlike the other user beans, it does not extend BaseBean, and it computes nothing
 * itself.
 */
package com.qy.material.bean;

/**
 * 用户预约客户与合同
 */
public class UserInfoStatisticsBean {

    /**
     * Money amounts and their targets are strings, so a value such as 12.50 is stored as the text
     * given. Any arithmetic or comparison must parse the text first.
     */
    private String achievementsMoney;
    private String commissionMoney;
    private String contractMoney;
    private String contractMoneyTarget;
    /**
     * Counts and their targets are ints. A progress ratio, for example customerNum 3 against
     * customerNumTarget 10 giving 30 percent, has to be computed by callers, because nothing here
     * relates the pair.
     */
    private int customerNum;
    private int customerNumTarget;
    private String employeeId;
    private int integration;
    /**
     * integrationNext is set separately from integration, and no relation between the two is
     * enforced here.
     */
    private int integrationNext;
    private int signNum;

    public String getAchievementsMoney() {
        return achievementsMoney;
    }

    public void setAchievementsMoney(String achievementsMoney) {
        this.achievementsMoney = achievementsMoney;
    }

    public String getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(String commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public String getContractMoney() {
        return contractMoney;
    }

    public void setContractMoney(String contractMoney) {
        this.contractMoney = contractMoney;
    }

    public String getContractMoneyTarget() {
        return contractMoneyTarget;
    }

    public void setContractMoneyTarget(String contractMoneyTarget) {
        this.contractMoneyTarget = contractMoneyTarget;
    }

    public int getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(int customerNum) {
        this.customerNum = customerNum;
    }

    public int getCustomerNumTarget() {
        return customerNumTarget;
    }

    public void setCustomerNumTarget(int customerNumTarget) {
        this.customerNumTarget = customerNumTarget;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public int getIntegrationNext() {
        return integrationNext;
    }

    public void setIntegrationNext(int integrationNext) {
        this.integrationNext = integrationNext;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }
}
