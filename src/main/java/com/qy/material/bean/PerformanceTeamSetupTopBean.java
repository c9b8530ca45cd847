/*
 * Carries a department's performance setup header: the responsible manager's name, a team
 * commission value, and a list of chart entries. Each entry is a named task period with a start
 * time, an end time and a task price. The outer bean holds the list, and each nested
 * DepartChartTopVOSBean holds one entry. All values are Strings, and the list stays null until it
 * is set.
 */
package com.qy.material.bean;

import java.util.List;

public class PerformanceTeamSetupTopBean {

    /**
     * departChartTopVOS : [{"taskName":"筹备期","taskTypeStartTime":1578931200000,"taskTypeEndTime":1578931200000,"taskTypeTaskPrice":"10000"}]
     * departManageName : 信息部
     * teamCommission : 5
     */

    private String departManageName;//部门绩效负责人
    private String teamCommission;//部门绩效管理料件
    /**
     * The getter returns the same list object that was set, so changes made through either
     * reference show up in both.
     */
    private List<DepartChartTopVOSBean> departChartTopVOS;//图表数据

    public String getDepartManageName() {
        return departManageName;
    }

    public void setDepartManageName(String departManageName) {
        this.departManageName = departManageName;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public List<DepartChartTopVOSBean> getDepartChartTopVOS() {
        return departChartTopVOS;
    }

    public void setDepartChartTopVOS(List<DepartChartTopVOSBean> departChartTopVOS) {
        this.departChartTopVOS = departChartTopVOS;
    }

    /**
     * Static nested, so entries can be created without an outer instance. The sample carries the
     * times as bare numbers and the price as quoted text, yet all four fields are Strings, so
     * callers parse them before date or money arithmetic.
     */
    public static class DepartChartTopVOSBean {
        /**
         * taskName : 筹备期
         * taskTypeStartTime : 1578931200000
         * taskTypeEndTime : 1578931200000
         * taskTypeTaskPrice : 10000
         */

        private String taskName;
        private String taskTypeStartTime;
        private String taskTypeEndTime;
        private String taskTypeTaskPrice;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskTypeTaskPrice() {
            return taskTypeTaskPrice;
        }

        public void setTaskTypeTaskPrice(String taskTypeTaskPrice) {
            this.taskTypeTaskPrice = taskTypeTaskPrice;
        }

        public String getTaskTypeStartTime() {
            return taskTypeStartTime;
        }

        public void setTaskTypeStartTime(String taskTypeStartTime) {
            this.taskTypeStartTime = taskTypeStartTime;
        }

        public String getTaskTypeEndTime() {
            return taskTypeEndTime;
        }

        public void setTaskTypeEndTime(String taskTypeEndTime) {
            this.taskTypeEndTime = taskTypeEndTime;
        }
    }
}
