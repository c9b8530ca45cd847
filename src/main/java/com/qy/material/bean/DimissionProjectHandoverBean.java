/*
 * Models a handover workflow as a three-level tree: this outer record, a list of TaskListBean
 * entries, and inside each task a list of FunctionNameListBean items. The outer record carries the
 * departing employee's and manager's details, an expiry string with a separate boolean, event and
 * reward figures as strings, and receiver, home and node ids. Each level keeps its own status and
 * id fields, and nothing in this code copies or checks them across levels. Keeping a task
 * consistent with its items is therefore the caller's job. Every accessor stores or returns its
 * value directly, without validation.
 */
package com.qy.material.bean;

import java.util.List;

/**
 * DESCRIPTION：离职交接任务流程
 */


public class DimissionProjectHandoverBean {

    /**
     * The outer id is an int, while the TaskListBean and FunctionNameListBean ids are Strings, so
     * matching ids across levels needs a conversion.
     */
    private int id;
    private String taskMark;
    private int taskType;
    private int eventType;
    private int status;
    private String topInfo;
    private int employeeId;
    private String employeeName;
    private String employeePhoto;
    private String positionName;
    private String employeePhone;
    private String departmentManagerName;
    private String departmentManagerPositionName;
    /**
     * expirationTime and isExpirationTime are independent: setting the time string does not update
     * the boolean, and neither is derived from the other here.
     */
    private String expirationTime;
    private boolean isExpirationTime;
    private int eventId;
    private String eventName;
    /**
     * riceCoin, integral and priceMoney are Strings, so any sum or comparison must parse them and
     * cope with null or non-numeric text.
     */
    private String riceCoin;
    private String integral;
    private String priceMoney;
    private int receiveId;
    /**
     * homeId and nodeId are ints that read 0 when never set.
     */
    private int homeId;
    private int nodeId;
    /**
     * Stays null until setTaskList is called, so a caller iterating it must check for null first.
     */
    private List<TaskListBean> taskList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskMark() {
        return taskMark;
    }

    public void setTaskMark(String taskMark) {
        this.taskMark = taskMark;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(String topInfo) {
        this.topInfo = topInfo;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeePhoto() {
        return employeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        this.employeePhoto = employeePhoto;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public String getDepartmentManagerName() {
        return departmentManagerName;
    }

    public void setDepartmentManagerName(String departmentManagerName) {
        this.departmentManagerName = departmentManagerName;
    }

    public String getDepartmentManagerPositionName() {
        return departmentManagerPositionName;
    }

    public void setDepartmentManagerPositionName(String departmentManagerPositionName) {
        this.departmentManagerPositionName = departmentManagerPositionName;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * The getter has a doubled is prefix because the boolean field is itself named
     * isExpirationTime.
     */
    public boolean isIsExpirationTime() {
        return isExpirationTime;
    }

    public void setIsExpirationTime(boolean isExpirationTime) {
        this.isExpirationTime = isExpirationTime;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(String riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPriceMoney() {
        return priceMoney;
    }

    public void setPriceMoney(String priceMoney) {
        this.priceMoney = priceMoney;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * record's tasks.
     */
    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list show up here too.
     */
    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * A static nested class, so a task holds no reference back to the record that lists it and can
     * be created on its own.
     */
    public static class TaskListBean {

        private String id;
        /**
         * temporaryTaskId and leaveofficeHandoverId are repeated on each FunctionNameListBean.
         * Nothing here fills the items' copies from the task, so a caller that changes them on the
         * task must update the items as well.
         */
        private int temporaryTaskId;
        private int leaveofficeHandoverId;
        /**
         * receiveId is an int while newReceiveId is a String, so comparing the old and new
         * receivers requires converting one of them.
         */
        private int receiveId;
        private String newReceiveId;
        private String newReceiveName;
        private String newReceivePhoto;
        /**
         * companyId is a String and companyType is an int; the two are stored independently.
         */
        private String companyId;
        private int eventType;
        private int companyType;
        private String taskName;
        private String remarks;
        /**
         * A task's status is separate from the outer status and from each item's status; changing
         * one never updates the others here.
         */
        private int status;
        private String expirationTime;
        private String startTime;
        /**
         * Null until set, like the outer taskList.
         */
        private List<FunctionNameListBean> functionNameList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTemporaryTaskId() {
            return temporaryTaskId;
        }

        public void setTemporaryTaskId(int temporaryTaskId) {
            this.temporaryTaskId = temporaryTaskId;
        }

        public int getLeaveofficeHandoverId() {
            return leaveofficeHandoverId;
        }

        public void setLeaveofficeHandoverId(int leaveofficeHandoverId) {
            this.leaveofficeHandoverId = leaveofficeHandoverId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getEventType() {
            return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public int getReceiveId() {
            return receiveId;
        }

        public void setReceiveId(int receiveId) {
            this.receiveId = receiveId;
        }

        public String getNewReceiveId() {
            return newReceiveId;
        }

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

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Declared to return Object although the field and setter use String, so a caller needs a
         * cast or toString to treat the result as text. toString on an unset value throws
         * NullPointerException.
         */
        public Object getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Returns the stored list itself, so edits made through it change this task's items.
         */
        public List<FunctionNameListBean> getFunctionNameList() {
            return functionNameList;
        }

        public void setFunctionNameList(List<FunctionNameListBean> functionNameList) {
            this.functionNameList = functionNameList;
        }

        /**
         * Also static, so an item keeps no reference to its task. It repeats the task's handover,
         * task and receiver ids and adds a function name, its own status and a selection flag.
         */
        public static class FunctionNameListBean {

            private String id;
            private String projectFunctionName;
            private int leaveofficeHandoverId;
            private int receiveId;
            private String newReceiveId;
            private String newReceiveName;
            private String newReceivePhoto;
            private int status;
            private int temporaryTaskId;
            /**
             * Starts false for every new item. It is the only boolean in this class and is
             * accessed through isSelect and setSelect rather than a get/set pair.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The parameter is named select, so the unqualified assignment targets the field
             * isSelect without needing this.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getTemporaryTaskId() {
                return temporaryTaskId;
            }

            public void setTemporaryTaskId(int temporaryTaskId) {
                this.temporaryTaskId = temporaryTaskId;
            }

            public int getLeaveofficeHandoverId() {
                return leaveofficeHandoverId;
            }

            public void setLeaveofficeHandoverId(int leaveofficeHandoverId) {
                this.leaveofficeHandoverId = leaveofficeHandoverId;
            }

            public int getReceiveId() {
                return receiveId;
            }

            public void setReceiveId(int receiveId) {
                this.receiveId = receiveId;
            }

            public String getNewReceiveId() {
                return newReceiveId;
            }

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

            public String getProjectFunctionName() {
                return projectFunctionName;
            }

            public void setProjectFunctionName(String projectFunctionName) {
                this.projectFunctionName = projectFunctionName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
