/*
 * Holds a ranking of departments over a period: one DepartmentDTO for a single department, a list
 * of DepartmentListDTO entries, start and end times as Strings, and a departmentSort string. The
 * two nested types carry the same task and business figures, but DepartmentDTO keeps departmentId
 * as an int while DepartmentListDTO keeps it as a String and adds a noRank flag. Every member is a
 * plain field with a getter and a setter, so counts, rates and sort numbers are stored as given
 * and never computed or checked here.
 */
package com.qy.material.bean;

import java.util.List;

public class TaskRankDepartBean {

    /**
     * A primitive, so it reads 0 when never set.
     */
    private int id;
    /**
     * startTime and endTime are free text; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String startTime;
    /**
     * May be null. The list entries are separate objects, so a department that appears in both is
     * held twice, and a change to one does not reach the other.
     */
    private DepartmentDTO department;
    private String endTime;
    private List<DepartmentListDTO> departmentList;
    /**
     * A String, unlike the int departmentSortNum on each nested entry, and nothing here relates
     * the two.
     */
    private String departmentSort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<DepartmentListDTO> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentListDTO> departmentList) {
        this.departmentList = departmentList;
    }

    public DepartmentDTO getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentDTO department) {
        this.department = department;
    }

    public String getDepartmentSort() {
        return departmentSort;
    }

    public void setDepartmentSort(String departmentSort) {
        this.departmentSort = departmentSort;
    }

    /**
     * Figures for a single department, with an int departmentId. To find the same department in
     * departmentList, compare through a conversion: for example, id 12 matches the entry whose
     * departmentId is "12" via String.valueOf(12).equals(entry.getDepartmentId()).
     */
    public static class DepartmentDTO {

        private int departmentId;
        private int isSupervisor;
        private String departmentName;
        private int departmentNum;
        private int pid;
        private int companyType;
        private int companyId;
        /**
         * taskTotalNum, taskFinishNum and taskCompletionRate are independent fields. The rate is
         * not derived from the counts, so 3 finished out of 4 yields no 0.75 unless the source
         * supplies that value.
         */
        private int taskTotalNum;
        private int taskFinishNum;
        private float taskCompletionRate;
        /**
         * Typed Object, so the value may be a number, a string, a map or null depending on what
         * was set. Callers must check its runtime type before using it as a quantity.
         */
        private Object finishBusinessQuota;
        private Object totalBusinessQuota;
        /**
         * Like taskCompletionRate, this is stored as given and not computed from the two quota
         * fields.
         */
        private float businessFinishRate;
        /**
         * A primitive int, so an unset sort number reads 0, the same as an explicit 0.
         */
        private int departmentSortNum;

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public int getIsSupervisor() {
            return isSupervisor;
        }

        public void setIsSupervisor(int isSupervisor) {
            this.isSupervisor = isSupervisor;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getDepartmentNum() {
            return departmentNum;
        }

        public void setDepartmentNum(int departmentNum) {
            this.departmentNum = departmentNum;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getTaskTotalNum() {
            return taskTotalNum;
        }

        public void setTaskTotalNum(int taskTotalNum) {
            this.taskTotalNum = taskTotalNum;
        }

        public int getTaskFinishNum() {
            return taskFinishNum;
        }

        public void setTaskFinishNum(int taskFinishNum) {
            this.taskFinishNum = taskFinishNum;
        }

        public float getTaskCompletionRate() {
            return taskCompletionRate;
        }

        public void setTaskCompletionRate(int taskCompletionRate) {
            this.taskCompletionRate = taskCompletionRate;
        }

        public Object getFinishBusinessQuota() {
            return finishBusinessQuota;
        }

        public void setFinishBusinessQuota(Object finishBusinessQuota) {
            this.finishBusinessQuota = finishBusinessQuota;
        }

        public Object getTotalBusinessQuota() {
            return totalBusinessQuota;
        }

        public void setTotalBusinessQuota(Object totalBusinessQuota) {
            this.totalBusinessQuota = totalBusinessQuota;
        }

        public float getBusinessFinishRate() {
            return businessFinishRate;
        }

        public void setBusinessFinishRate(float businessFinishRate) {
            this.businessFinishRate = businessFinishRate;
        }

        public int getDepartmentSortNum() {
            return departmentSortNum;
        }

        public void setDepartmentSortNum(int departmentSortNum) {
            this.departmentSortNum = departmentSortNum;
        }
    }

    /**
     * Carries the same figures as DepartmentDTO, but departmentId is a String and each entry has
     * an extra noRank flag. The two types share no supertype, so code handling both must treat
     * them separately.
     */
    public static class DepartmentListDTO {

        private String departmentId;
        private int isSupervisor;
        private String departmentName;
        private int departmentNum;
        private int pid;
        private int companyType;
        private int companyId;
        private int taskTotalNum;
        private int taskFinishNum;
        private float taskCompletionRate;
        /**
         * Typed Object, as in DepartmentDTO, so check the runtime type before doing arithmetic
         * with it.
         */
        private Object finishBusinessQuota;
        private Object totalBusinessQuota;
        private float businessFinishRate;
        private int departmentSortNum;
        /**
         * Starts false. Nothing here links it to departmentSortNum, so an entry may hold both a
         * sort number and noRank set to true.
         */
        private boolean noRank;

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public int getIsSupervisor() {
            return isSupervisor;
        }

        public void setIsSupervisor(int isSupervisor) {
            this.isSupervisor = isSupervisor;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getDepartmentNum() {
            return departmentNum;
        }

        public void setDepartmentNum(int departmentNum) {
            this.departmentNum = departmentNum;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getTaskTotalNum() {
            return taskTotalNum;
        }

        public void setTaskTotalNum(int taskTotalNum) {
            this.taskTotalNum = taskTotalNum;
        }

        public int getTaskFinishNum() {
            return taskFinishNum;
        }

        public void setTaskFinishNum(int taskFinishNum) {
            this.taskFinishNum = taskFinishNum;
        }

        public float getTaskCompletionRate() {
            return taskCompletionRate;
        }

        public void setTaskCompletionRate(int taskCompletionRate) {
            this.taskCompletionRate = taskCompletionRate;
        }

        public Object getFinishBusinessQuota() {
            return finishBusinessQuota;
        }

        public void setFinishBusinessQuota(Object finishBusinessQuota) {
            this.finishBusinessQuota = finishBusinessQuota;
        }

        public Object getTotalBusinessQuota() {
            return totalBusinessQuota;
        }

        public void setTotalBusinessQuota(Object totalBusinessQuota) {
            this.totalBusinessQuota = totalBusinessQuota;
        }

        public float getBusinessFinishRate() {
            return businessFinishRate;
        }

        public void setBusinessFinishRate(float businessFinishRate) {
            this.businessFinishRate = businessFinishRate;
        }

        public int getDepartmentSortNum() {
            return departmentSortNum;
        }

        public void setDepartmentSortNum(int departmentSortNum) {
            this.departmentSortNum = departmentSortNum;
        }

        public boolean isNoRank() {
            return noRank;
        }

        public void setNoRank(boolean noRank) {
            this.noRank = noRank;
        }
    }
}
