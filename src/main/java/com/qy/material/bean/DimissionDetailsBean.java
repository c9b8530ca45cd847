/*
 * Holds the full record of one resignation request: the employee, department, position, reason,
 * remark, last working day and cash-out salary, an approval chain, a list of handover items, and
 * flags that decide which actions apply. Most fields are read-only, but status and type can be
 * changed and the whole handover list can be replaced. Each handover item's name, cash-out salary,
 * top info and type can be rewritten, while approval entries stay as received. The audit history
 * is therefore fixed on the object, and the handover items and the request's status and type can
 * be adjusted.
 */
package com.qy.material.bean;

import java.util.List;

public class DimissionDetailsBean {

    private List<ApprovalListBean> approvalList;
    private String auditUserName;
    /**
     * Read through isCaiWuJingLi; false when absent.
     */
    private boolean caiWuJingLi;
    private String cashOutSalary;
    private String createTime;
    private String departmentName;
    private String employeeId;
    private String employeeName;
    private String employeePhoto;
    /**
     * setHandoverList stores the given list reference itself, so later changes to that list show
     * through getHandoverList, and passing null makes the getter return null.
     */
    private List<HandoverListBean> handoverList;
    /**
     * Read through isHasManagementPosition; false when unset.
     */
    private boolean hasManagementPosition;
    private String id;
    private String lastWorkDay;
    private String phone;
    private String positionName;
    private String reason;
    private String remark;
    /**
     * False when unset; it has no setter, so it keeps the received value.
     */
    private boolean showSettleSalaryButton;
    /**
     * setStatus overwrites this with no check; it is 0 if never set.
     */
    private int status;
    private String taskId;
    private String topInfo;
    /**
     * Both status and type are plain ints, and this class checks neither against any set of
     * allowed values.
     */
    private int type;

    public List<ApprovalListBean> getApprovalList() {
        return approvalList;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public boolean isCaiWuJingLi() {
        return caiWuJingLi;
    }

    public String getCashOutSalary() {
        return cashOutSalary;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public List<HandoverListBean> getHandoverList() {
        return handoverList;
    }

    public void setHandoverList(List<HandoverListBean> handoverList) {
        this.handoverList = handoverList;
    }

    public boolean isHasManagementPosition() {
        return hasManagementPosition;
    }

    public String getId() {
        return id;
    }

    public String getLastWorkDay() {
        return lastWorkDay;
    }

    public String getPhone() {
        return phone;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isShowSettleSalaryButton() {
        return showSettleSalaryButton;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTopInfo() {
        return topInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One step of the approval chain, read-only; its int status defaults to 0 and its audit image
     * and time are strings as received.
     */
    public static class ApprovalListBean {

        private String auditImg;
        private String auditTime;
        private String employeeId;
        private String employeeName;
        private String employeePhoto;
        private String positionName;
        private String remark;
        private int status;

        public String getAuditImg() {
            return auditImg;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeePhoto() {
            return employeePhoto;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * One handover item; type, name, top info and cash-out salary have setters, while id, count
     * and status stay as received.
     */
    public static class HandoverListBean {

        private String cashOutSalary;
        private String handoverName;
        /**
         * The count is kept as text, so it needs parsing before arithmetic and is null when unset.
         */
        private String handoverNum;
        private String id;
        private int status;
        private String topInfo;
        private int type;

        public String getCashOutSalary() {
            return cashOutSalary;
        }

        /**
         * Stores the given string unchanged; no amount format is checked.
         */
        public void setCashOutSalary(String cashOutSalary) {
            this.cashOutSalary = cashOutSalary;
        }

        public String getHandoverName() {
            return handoverName;
        }

        public void setHandoverName(String handoverName) {
            this.handoverName = handoverName;
        }

        public String getHandoverNum() {
            return handoverNum;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getTopInfo() {
            return topInfo;
        }

        public void setTopInfo(String topInfo) {
            this.topInfo = topInfo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
