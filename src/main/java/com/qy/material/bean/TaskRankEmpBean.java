/*
 * Holds one EmployeeEntityDTO next to a list of EmployeeEntityListDTO entries. Both nested types
 * carry the same six values: employeeSort, username, headImgUrl, taskCompletionRate, taskTotalNum
 * and businessFinishRate. Because they are separate classes, an instance of one cannot fill the
 * other's slot without a field-by-field copy, and nothing here performs that copy.
 */
package com.qy.material.bean;

import java.util.List;

public class TaskRankEmpBean {
    private EmployeeEntityDTO employeeEntity;
    private List<EmployeeEntityListDTO> employeeEntityList;

    public EmployeeEntityDTO getEmployeeEntity() {
        return employeeEntity;
    }

    public List<EmployeeEntityListDTO> getEmployeeEntityList() {
        return employeeEntityList;
    }

    public static class EmployeeEntityDTO {
        private String headImgUrl;
        private String username;
        /**
         * The rates are doubles that default to 0.0, while taskTotalNum is a String; the class
         * does not relate the rate to the total.
         */
        private double taskCompletionRate;
        private String taskTotalNum;
        private double businessFinishRate;
        private int employeeSort;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUsername() {
            return username;
        }

        public double getTaskCompletionRate() {
            return taskCompletionRate;
        }

        public String getTaskTotalNum() {
            return taskTotalNum;
        }

        public double getBusinessFinishRate() {
            return businessFinishRate;
        }

        public int getEmployeeSort() {
            return employeeSort;
        }
    }

    public static class EmployeeEntityListDTO {
        /**
         * employeeSort is carried as given; nothing in this class sorts the list by it or by any
         * other field.
         */
        private int employeeSort;
        private String username;
        private String headImgUrl;
        private double taskCompletionRate;
        private String taskTotalNum;
        private double businessFinishRate;

        public int getEmployeeSort() {
            return employeeSort;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public double getTaskCompletionRate() {
            return taskCompletionRate;
        }

        public String getTaskTotalNum() {
            return taskTotalNum;
        }

        public double getBusinessFinishRate() {
            return businessFinishRate;
        }
    }
}
