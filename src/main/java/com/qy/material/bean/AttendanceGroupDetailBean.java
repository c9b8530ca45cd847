/*
 * Holds one attendance group's settings as a plain data object: name and id, its shift with that
 * shift's name and times, a separate on and off duty pair, one int flag per weekday, a member
 * count, the owning company, and ApprovalListBean lists for members, approvers, copy recipients
 * and members to add or remove. Every method is a bare getter or setter over one field, so nothing
 * is validated or derived and no call order is required. Fields stay null or 0 until set.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

/**
* 考勤组实体类
*/

public class AttendanceGroupDetailBean extends BaseBean {

    /**
     * Off-duty time, read and written through getCloseTime and setCloseTime near the end of the
     * class beside workTime; it is a different field from shiftsCloseTime, so setting one leaves
     * the other unchanged.
     */
    private String closeTime;

    public String getShiftsCloseTime() {
        return shiftsCloseTime;
    }

    public void setShiftsCloseTime(String shiftsCloseTime) {
        this.shiftsCloseTime = shiftsCloseTime;
    }

    private String shiftsCloseTime;//班次结束时间
    private String shiftsName;//班次名字

    public String getShiftsName() {
        return shiftsName;
    }

    public void setShiftsName(String shiftsName) {
        this.shiftsName = shiftsName;
    }

    /**
     * Shift start time kept as raw text alongside shiftsCloseTime; no format is checked, so
     * callers that compare or parse the two must handle whatever string arrives.
     */
    private String shiftsWorkTime;

    public String getShiftsWorkTime() {
        return shiftsWorkTime;
    }

    public void setShiftsWorkTime(String shiftsWorkTime) {
        this.shiftsWorkTime = shiftsWorkTime;
    }

    private String id;//id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String teamName;//考勤组名称

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    private String shiftsId;//班次id

    public String getShiftsId() {
        return shiftsId;
    }

    public void setShiftsId(String shiftsId) {
        this.shiftsId = shiftsId;
    }

    private int teamMonday;//是否启用周一

    public int getTeamMonday() {
        return teamMonday;
    }

    public void setTeamMonday(int teamMonday) {
        this.teamMonday = teamMonday;
    }

    /**
     * Tuesday through Sunday repeat Monday's pattern: each is an int flag with no range check, so
     * any value passed to its setter is stored as is, and an unset day reads as 0.
     */
    private int teamTuesday;

    public int getTeamTuesday() {
        return teamTuesday;
    }

    public void setTeamTuesday(int teamTuesday) {
        this.teamTuesday = teamTuesday;
    }

    private int teamWednesday;

    public int getTeamWednesday() {
        return teamWednesday;
    }

    public void setTeamWednesday(int teamWednesday) {
        this.teamWednesday = teamWednesday;
    }

    private int teamThursday;

    public int getTeamThursday() {
        return teamThursday;
    }

    public void setTeamThursday(int teamThursday) {
        this.teamThursday = teamThursday;
    }

    private int teamFriday;

    public int getTeamFriday() {
        return teamFriday;
    }

    public void setTeamFriday(int teamFriday) {
        this.teamFriday = teamFriday;
    }

    private int teamSaturday;

    public int getTeamSaturday() {
        return teamSaturday;
    }

    public void setTeamSaturday(int teamSaturday) {
        this.teamSaturday = teamSaturday;
    }

    private int teamSunday;

    public int getTeamSunday() {
        return teamSunday;
    }

    public void setTeamSunday(int teamSunday) {
        this.teamSunday = teamSunday;
    }



    /**
     * Stored apart from teamUserVOS and not recomputed when that list changes, so the caller keeps
     * the two in step.
     */
    private int empCount;//人员数量

    public int getEmpCount() {
        return empCount;
    }

    public void setEmpCount(int empCount) {
        this.empCount = empCount;
    }

    private String companyId;
    private int companyType;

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

    /**
     * The setter keeps the caller's list object rather than a copy, so later changes to that list
     * show through getTeamUserVOS.
     */
    private List<ApprovalListBean> teamUserVOS;//集合


    public List<ApprovalListBean> getTeamUserVOS() {
        return teamUserVOS;
    }

    public void setTeamUserVOS(List<ApprovalListBean> teamUserVOS) {
        this.teamUserVOS = teamUserVOS;
    }

    /*** 审批人 */
    private List<ApprovalListBean> auditApprovalVOS;



    public List<ApprovalListBean> getAuditApprovalVOS() {
        return auditApprovalVOS;
    }

    public void setAuditApprovalVOS(List<ApprovalListBean> auditApprovalVOS) {
        this.auditApprovalVOS = auditApprovalVOS;
    }

    /*** 抄送人 */
    private List<ApprovalListBean> copyApprovalVOS;


    public List<ApprovalListBean> getCopyApprovalVOS() {
        return copyApprovalVOS;
    }

    public void setCopyApprovalVOS(List<ApprovalListBean> copyApprovalVOS) {
        this.copyApprovalVOS = copyApprovalVOS;
    }

    private String toUpdateInfo;

    public String getToUpdateInfo() {
        return toUpdateInfo;
    }

    public void setToUpdateInfo(String toUpdateInfo) {
        this.toUpdateInfo = toUpdateInfo;
    }


    /**
     * Paired with closeTime as the group's own on and off duty times, held apart from the shifts*
     * times so both pairs can exist at once.
     */
    private String workTime;
    //上班时间
    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
    //下班时间
    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /*** 员工id  多选框   添加用*/
    private List<ApprovalListBean> teamUserVOSAdd;

    /**
     * This list and teamUserVOSDelete are held apart from teamUserVOS, so filling them does not
     * change the member list stored here.
     */
    public List<ApprovalListBean> getTeamUserVOSAdd() {
        return teamUserVOSAdd;
    }

    public void setTeamUserVOSAdd(List<ApprovalListBean> teamUserVOSAdd) {
        this.teamUserVOSAdd = teamUserVOSAdd;
    }

    /*** 员工id  多选框   删除用*/
    private List<ApprovalListBean> teamUserVOSDelete;

    public List<ApprovalListBean> getTeamUserVOSDelete() {
        return teamUserVOSDelete;
    }

    public void setTeamUserVOSDelete(List<ApprovalListBean> teamUserVOSDelete) {
        this.teamUserVOSDelete = teamUserVOSDelete;
    }
}
