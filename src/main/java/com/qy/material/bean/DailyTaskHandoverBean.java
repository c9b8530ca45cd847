/*
 * Describes an employee's handover: who hands over, an expiry time and flag, reward amounts kept
 * as strings, an int status, a top info line and a list of tasks. The outer object is read-only.
 * Each task has setters for its new receiver's id, name and photo and for its status, so a
 * receiver can be assigned and the status changed without touching the rest. Amounts and times
 * stay strings, so the caller must parse them before any arithmetic or date comparison.
 */
package com.qy.material.bean;

import java.util.List;

public class DailyTaskHandoverBean {

    private String employeeId;
    private String employeeName;
    private String employeePhone;
    private String employeePhoto;
    private String expirationTime;
    private String integral;
    /**
     * Read through isIsExpirationTime; false when absent.
     */
    private boolean isExpirationTime;
    private String priceMoney;
    private String riceCoin;
    /**
     * A plain int with no range check here; 0 when unset.
     */
    private int status;
    /**
     * May be null when not filled, so callers that iterate it should check first.
     */
    private List<TaskListBean> taskList;
    private String topInfo;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getIntegral() {
        return integral;
    }

    public boolean isIsExpirationTime() {
        return isExpirationTime;
    }

    public String getPriceMoney() {
        return priceMoney;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public int getStatus() {
        return status;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public String getTopInfo() {
        return topInfo;
    }

    /**
     * One task in the handover list; only the receiver fields and the status are writable.
     */
    public static class TaskListBean {

        private String createTime;
        private String expirationTime;
        private String id;
        private String leaveofficeHandoverId;
        private String managerName;
        private String newReceiveId;
        private String newReceiveName;
        private String newReceivePhoto;
        private String startTime;
        private int status;
        private String taskName;
        private String temporaryTaskId;

        public String getCreateTime() {
            return createTime;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getId() {
            return id;
        }

        public String getLeaveofficeHandoverId() {
            return leaveofficeHandoverId;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getNewReceiveId() {
            return newReceiveId;
        }

        /**
         * The three receiver setters are independent. Setting only the id leaves the earlier
         * receiver's name and photo in place, so update all three together to keep them
         * consistent.
         */
        public void setNewReceiveId(String newReceiveId) {
            this.newReceiveId = newReceiveId;
        }

        public String getNewReceiveName() {
            return newReceiveName;
        }

        public void setNewReceiveName(String newReceiveName) {
            this.newReceiveName = newReceiveName;
        }

        public String getNewReceivePhoto() {
            return newReceivePhoto;
        }

        public void setNewReceivePhoto(String newReceivePhoto) {
            this.newReceivePhoto = newReceivePhoto;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Overwrites the status with no validation; any int is accepted.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTemporaryTaskId() {
            return temporaryTaskId;
        }
    }
}
