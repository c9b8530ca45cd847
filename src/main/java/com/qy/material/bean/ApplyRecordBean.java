/*
 * Holds one application record: the applicant's name, id, head image and department, the reason,
 * start and end times, a leave type code and name, a refusal reason, and int codes for state,
 * approval type, sort order and read state. Every value is stored as given with no parsing; times
 * stay Strings, so any date arithmetic has to parse them first.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

/**
 * Extends BaseBean and has only the implicit constructor, so the int fields start at 0 and the
 * String fields at null.
 */
public class ApplyRecordBean extends BaseBean {

    private String applyReason;
    private int aproSort;
    private String createTime;
    private String departMentName;
    private String empHeadImage;
    private String empName;
    private String employeeId;
    private String endTime;
    private String id;
    private String img;
    /**
     * leaveType and leaveTypeName are independent Strings, so setting one does not update the
     * other.
     */
    private String leaveType;
    private String leaveTypeName;
    private String refuseReason;
    private String startTime;
    /**
     * A stored String, not a computed value: nothing here derives it from startTime and endTime,
     * so changing those leaves it unchanged.
     */
    private String timePoor;
    /**
     * state, approvalType and aproSort are raw int codes; 0 stands both for an unset value and for
     * whatever 0 means in the data.
     */
    private int state;
    private int approvalType;

    public String getTimePoor() {
        return timePoor;
    }

    public void setTimePoor(String timePoor) {
        this.timePoor = timePoor;
    }

    /**
     * An ordinary instance field despite sitting among the methods; it defaults to 0.
     */
    private int readState;

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public int getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(int approvalType) {
        this.approvalType = approvalType;
    }

    public int getAproSort() {
        return aproSort;
    }

    public void setAproSort(int aproSort) {
        this.aproSort = aproSort;
    }

    public String getDepartMentName() {
        return departMentName;
    }

    public void setDepartMentName(String departMentName) {
        this.departMentName = departMentName;
    }

    public String getEmpHeadImage() {
        return empHeadImage;
    }

    public void setEmpHeadImage(String empHeadImage) {
        this.empHeadImage = empHeadImage;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
