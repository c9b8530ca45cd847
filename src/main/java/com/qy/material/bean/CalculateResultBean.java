/*
 * Result of a budget calculation: one InfoBean of totals plus a list of per-house lines. Only
 * InfoBean implements Serializable, so it can go through Java serialization on its own, while the
 * outer bean cannot. Every amount and area is a String, so sums or comparisons need parsing and
 * must cope with null or non-numeric text.
 */
package com.qy.material.bean;

import java.io.Serializable;
import java.util.List;

public class CalculateResultBean {

    private InfoBean info;
    private List<BudgetHouseInfoBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<BudgetHouseInfoBean> getList() {
        return list;
    }

    /**
     * Read-only summary with no setters, so its values stay as they were filled.
     */
    public static class InfoBean implements Serializable {

        private String acreage;
        private String area;
        private String baseMoney;
        private String companyId;
        private String id;
        private String materialAllMoney;
        private String materialMoney;
        private String peopleAllMoney;
        private String projectAllMoney;
        private String seriesName;
        private String title;
        private String totalMoney;

        public String getAcreage() {
            return acreage;
        }

        public String getArea() {
            return area;
        }

        public String getBaseMoney() {
            return baseMoney;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getId() {
            return id;
        }

        public String getMaterialAllMoney() {
            return materialAllMoney;
        }

        public String getMaterialMoney() {
            return materialMoney;
        }

        public String getPeopleAllMoney() {
            return peopleAllMoney;
        }

        public String getProjectAllMoney() {
            return projectAllMoney;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
