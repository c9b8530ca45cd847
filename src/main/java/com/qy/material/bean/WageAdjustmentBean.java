/*
 * Two wage breakdowns, one for this month and one for the month after, each with a basic wage and
 * personal and team commission.
 */
package com.qy.material.bean;

public class WageAdjustmentBean {
    private MonthBean thisMonth;
    private MonthBean afterThisMonth;

    public MonthBean getThisMonth() {
        return thisMonth;
    }

    public MonthBean getAfterThisMonth() {
        return afterThisMonth;
    }

    /**
     * Static nested, so it exists without an outer object; amounts stay text, so callers parse
     * them before any arithmetic.
     */
    public static class MonthBean {
        private String teamCommission;
        private String basicWage;
        private String personalCommission;

        public String getTeamCommission() {
            return teamCommission;
        }

        public String getBasicWage() {
            return basicWage;
        }

        public String getPersonalCommission() {
            return personalCommission;
        }
    }
}
