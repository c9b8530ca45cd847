/*
 * Holds the current management level (id, name, team commission, price and completed count), a
 * list of per-level performance rows and a change message. Money amounts are strings, while counts
 * and ordering are ints. Nothing in the class links the current-level fields to the matching row
 * in the list. Callers must find that row themselves, for example by comparing currManageLevelId
 * with each row's managementLevelId. Neither class here implements Serializable or extends another
 * class.
 */
package com.qy.material.bean;

import java.util.List;

public class ManagementLevelBean  {

    /**
     * Free text kept as received; null until set.
     */
    private String changeMsg;
    private String currManageLevelId;
    private String currManageLevelName;
    /**
     * Commission and price are strings here, so any numeric comparison needs parsing by the
     * caller.
     */
    private String currManageLevelTeamCommission;
    private String currManageLevelPrice;
    /**
     * An int count that defaults to 0, so an unset value reads the same as zero completed.
     */
    private int currManageLevelNumCompleted;
    /**
     * Null until setManagementLevelPerformanceList runs; the setter keeps the caller's list
     * reference, not a copy.
     */
    private List<ManagementLevelPerformanceListBean> managementLevelPerformanceList;

    public String getCurrManageLevelId() {
        return currManageLevelId;
    }

    public void setCurrManageLevelId(String currManageLevelId) {
        this.currManageLevelId = currManageLevelId;
    }

    public String getCurrManageLevelName() {
        return currManageLevelName;
    }

    public void setCurrManageLevelName(String currManageLevelName) {
        this.currManageLevelName = currManageLevelName;
    }

    public String getCurrManageLevelTeamCommission() {
        return currManageLevelTeamCommission;
    }

    public void setCurrManageLevelTeamCommission(String currManageLevelTeamCommission) {
        this.currManageLevelTeamCommission = currManageLevelTeamCommission;
    }

    public String getCurrManageLevelPrice() {
        return currManageLevelPrice;
    }

    public void setCurrManageLevelPrice(String currManageLevelPrice) {
        this.currManageLevelPrice = currManageLevelPrice;
    }

    public int getCurrManageLevelNumCompleted() {
        return currManageLevelNumCompleted;
    }

    public void setCurrManageLevelNumCompleted(int currManageLevelNumCompleted) {
        this.currManageLevelNumCompleted = currManageLevelNumCompleted;
    }

    public List<ManagementLevelPerformanceListBean> getManagementLevelPerformanceList() {
        return managementLevelPerformanceList;
    }

    public void setManagementLevelPerformanceList(List<ManagementLevelPerformanceListBean> managementLevelPerformanceList) {
        this.managementLevelPerformanceList = managementLevelPerformanceList;
    }

    public String getChangeMsg() {
        return changeMsg;
    }

    public void setChangeMsg(String changeMsg) {
        this.changeMsg = changeMsg;
    }

    /**
     * One row per level. Here levelSort is an int, while ManagementLevelBean2 stores it as a
     * string, so sorting entries from both needs a conversion.
     */
    public static class ManagementLevelPerformanceListBean {

        private String id;
        private String managementLevelId;
        private String departId;
        private String companyId;
        /**
         * Plain int with no check on its range.
         */
        private int companyType;
        private String cycleId;
        private String teamCommission;
        private String managementPrice;
        private String templateId;
        private String levelName;
        /**
         * Ordering key for levels; the class never sorts rows by it, so list order is whatever the
         * setter received.
         */
        private int levelSort;
        /**
         * Defaults to 0 when the row never had it set.
         */
        private int numCompleted;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getManagementLevelId() {
            return managementLevelId;
        }

        public void setManagementLevelId(String managementLevelId) {
            this.managementLevelId = managementLevelId;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public String getCycleId() {
            return cycleId;
        }

        public void setCycleId(String cycleId) {
            this.cycleId = cycleId;
        }

        public String getTeamCommission() {
            return teamCommission;
        }

        public void setTeamCommission(String teamCommission) {
            this.teamCommission = teamCommission;
        }

        public String getManagementPrice() {
            return managementPrice;
        }

        public void setManagementPrice(String managementPrice) {
            this.managementPrice = managementPrice;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getLevelSort() {
            return levelSort;
        }

        public void setLevelSort(int levelSort) {
            this.levelSort = levelSort;
        }

        public int getNumCompleted() {
            return numCompleted;
        }

        public void setNumCompleted(int numCompleted) {
            this.numCompleted = numCompleted;
        }
    }
}
