/*
 * Holds a history summary: two totals as text and a list of past entries, each with a name, money
 * values, a level name and start and end dates, all text. Nothing in the class assigns the fields,
 * so a missing list reads as null and callers must check before iterating. Dates are text, so
 * sorting entries needs parsing first.
 */
package com.qy.material.bean;

import java.util.List;

public class PyramidHistoryBean {
    private String dividendTotalMoney;
    private String completeTotalMoney;
    private List<HistoryListBean> historyList;

    public String getDividendTotalMoney() {
        return dividendTotalMoney;
    }

    public String getCompleteTotalMoney() {
        return completeTotalMoney;
    }

    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public static class HistoryListBean {
        private String pyramidName;
        private String completeMoney;
        private String dividendMoney;
        private String endDate;
        private String startDate;
        private String levelName;

        public String getPyramidName() {
            return pyramidName;
        }

        public String getCompleteMoney() {
            return completeMoney;
        }

        public String getDividendMoney() {
            return dividendMoney;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getLevelName() {
            return levelName;
        }
    }
}
