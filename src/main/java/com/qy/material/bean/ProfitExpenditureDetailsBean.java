/*
 * Holds a project's expenditure breakdown: the project id, a flag for showing the sub project
 * manager line, and five amounts for sub project manager, materials, worker pay, staff commission
 * and unsettled commission. The amounts are Strings, so any total must be parsed first. For
 * example, "100.50" and "20" summed as BigDecimal give 120.50.
 */
package com.qy.material.bean;

public class ProfitExpenditureDetailsBean {
    /**
     * 项目id
     */
    private String homeId;
    /**是否展示子项目经理支出*/
    private boolean isShowSubProjectManager;
    /**
     * 子项目经理支出
     */
    private String subProjectManagerPayAmount;
    /**
     * 材料费支出
     */
    private String materialPayAmount;
    /**
     * 工人薪酬支出
     */
    private String workerPayAmount;
    /**
     * 员工提成支出
     */
    private String employeeCommissionAmount;
    /**
     * 旗下人员未核销提成总额
     */
    private String noSettledAmount;

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * Because the boolean field is named isShowSubProjectManager, its accessors are
     * isIsShowSubProjectManager and setIsShowSubProjectManager. The flag is false until it is set.
     */
    public boolean isIsShowSubProjectManager() {
        return isShowSubProjectManager;
    }

    public void setIsShowSubProjectManager(boolean isShowSubProjectManager) {
        this.isShowSubProjectManager = isShowSubProjectManager;
    }

    public String getSubProjectManagerPayAmount() {
        return subProjectManagerPayAmount;
    }

    public void setSubProjectManagerPayAmount(String subProjectManagerPayAmount) {
        this.subProjectManagerPayAmount = subProjectManagerPayAmount;
    }

    public String getMaterialPayAmount() {
        return materialPayAmount;
    }

    public void setMaterialPayAmount(String materialPayAmount) {
        this.materialPayAmount = materialPayAmount;
    }

    public String getWorkerPayAmount() {
        return workerPayAmount;
    }

    public void setWorkerPayAmount(String workerPayAmount) {
        this.workerPayAmount = workerPayAmount;
    }

    public String getEmployeeCommissionAmount() {
        return employeeCommissionAmount;
    }

    public void setEmployeeCommissionAmount(String employeeCommissionAmount) {
        this.employeeCommissionAmount = employeeCommissionAmount;
    }

    public String getNoSettledAmount() {
        return noSettledAmount;
    }

    public void setNoSettledAmount(String noSettledAmount) {
        this.noSettledAmount = noSettledAmount;
    }
}
