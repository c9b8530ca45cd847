/*
 * Three-level read-only tree: the root holds an isShow flag, a titMsg string and a list of
 * DepartListDTO; each department holds its name and a list of EmpListDTO; each EmpListDTO holds
 * one employee's wage and commission values. Nothing assigns the fields here, so every level is
 * filled from outside and any list can be null. Walking the tree means iterating departList, then
 * each empList.
 */
package com.qy.material.bean;

import java.util.List;

public class SalaryManageEchoBean {
    /**
     * Read through getIsShow rather than isShow; the boolean defaults to false when absent.
     */
    private boolean isShow;
    private String titMsg;
    private List<DepartListDTO> departList;

    public boolean getIsShow() {
        return isShow;
    }

    public String getTitMsg() {
        return titMsg;
    }

    public List<DepartListDTO> getDepartList() {
        return departList;
    }

    /**
     * Static nested so instances exist without a SalaryManageEchoBean; its departmentName is
     * separate from EmpListDTO.departmentName, and nothing links the two.
     */
    public static class DepartListDTO {
        private String departmentName;
        private List<EmpListDTO> empList;

        public String getDepartmentName() {
            return departmentName;
        }

        public List<EmpListDTO> getEmpList() {
            return empList;
        }

        /**
         * All fields, including isAdmin and status, are Strings; basicWage, personalCommission and
         * teamCommission must be parsed before arithmetic.
         */
        public static class EmpListDTO {
            private String userName;
            private String cumPostionName;
            private String departmentName;
            private String basicWage;
            private String employeeId;
            private String headImgUrl;
            private String historyName;
            private String id;
            private String isAdmin;
            private String mianPostionName;
            private String personalCommission;
            private String phone;
            private String status;
            private String teamCommission;

            public String getUserName() {
                return userName;
            }

            public String getCumPostionName() {
                return cumPostionName;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getBasicWage() {
                return basicWage;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getHistoryName() {
                return historyName;
            }

            public String getId() {
                return id;
            }

            public String getIsAdmin() {
                return isAdmin;
            }

            public String getMianPostionName() {
                return mianPostionName;
            }

            public String getPersonalCommission() {
                return personalCommission;
            }

            public String getPhone() {
                return phone;
            }

            public String getStatus() {
                return status;
            }

            public String getTeamCommission() {
                return teamCommission;
            }
        }
    }
}
