/*
 * Holds one employee's wish record: its id, type and status codes, the employee and company it
 * belongs to, a creation time, and five free-text plans (main, health, study, life and manage). It
 * has no logic; each field is read and written through its own accessor.
 */
package com.qy.material.bean;

public class PersonWishDetailBean {
    /**
     * wishType and wishStatus are ints whose codes this class does not define. An unset value
     * reads as 0, which callers cannot tell apart from a real code 0.
     */
    private int wishType;
    private int wishStatus;
    private String empId;
    /**
     * companyId and companyType are ints here, while empId and id are text. In
     * PerformanceIndividualBean both company values are Strings, so moving values between the two
     * needs a conversion.
     */
    private int companyId;
    private int companyType;
    private String createTime;
    private String mainPlan;
    private String healthPlan;
    private String studyPlan;
    private String lifePlan;
    private String managePlan;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWishType() {
        return wishType;
    }

    public void setWishType(int wishType) {
        this.wishType = wishType;
    }

    public int getWishStatus() {
        return wishStatus;
    }

    public void setWishStatus(int wishStatus) {
        this.wishStatus = wishStatus;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMainPlan() {
        return mainPlan;
    }

    public void setMainPlan(String mainPlan) {
        this.mainPlan = mainPlan;
    }

    public String getHealthPlan() {
        return healthPlan;
    }

    public void setHealthPlan(String healthPlan) {
        this.healthPlan = healthPlan;
    }

    public String getStudyPlan() {
        return studyPlan;
    }

    public void setStudyPlan(String studyPlan) {
        this.studyPlan = studyPlan;
    }

    public String getLifePlan() {
        return lifePlan;
    }

    public void setLifePlan(String lifePlan) {
        this.lifePlan = lifePlan;
    }

    public String getManagePlan() {
        return managePlan;
    }

    public void setManagePlan(String managePlan) {
        this.managePlan = managePlan;
    }
}
