/*
 * Describes a user by head image URL and username, plus a list of HistoryBean records. Each
 * history entry is a read-only set of strings: ids, begin and end times, department, position,
 * logo, name, status and two sort values. These classes never assign their fields, so each one is
 * null until filled from outside.
 */
package com.qy.material.bean;

import java.util.List;

public class LeaveEmpLoginBean {

    private String headImgUrl;
    private List<HistoryBean> historyList;
    private String username;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public List<HistoryBean> getHistoryList() {
        return historyList;
    }

    public String getUsername() {
        return username;
    }

    public static class HistoryBean {

        private String applyId;
        private String beginTime;
        private String departmentName;
        private String employeeId;
        private String endTime;
        private String logo;
        /**
         * manageLevelSort and starSort are strings, so any numeric use needs parsing by the
         * caller. Compared as text, "10" sorts before "9".
         */
        private String manageLevelSort;
        private String name;
        private String positionName;
        private String starSort;
        private String status;

        public String getApplyId() {
            return applyId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLogo() {
            return logo;
        }

        public String getManageLevelSort() {
            return manageLevelSort;
        }

        public String getName() {
            return name;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getStarSort() {
            return starSort;
        }

        public String getStatus() {
            return status;
        }
    }
}
