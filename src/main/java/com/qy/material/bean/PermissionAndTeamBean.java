/*
 * Holds the permission flags and cycle data that decide what a user may see or do in the
 * technology-award and performance screens. It has several int flags, a start year, and a cycle id
 * with its start and end times. There is no logic; each value is read and written through its own
 * accessor. The cycleId, startTime and endTime fields are declared among the accessors rather than
 * with the other fields.
 */
package com.qy.material.bean;

//人员科技奖设置审批人权限和部门科技奖字段信息 ——实体
public class PermissionAndTeamBean {
    /**
     * The flags are ints, so a flag that is never set reads as 0. This class fixes no meaning for
     * any value, so callers compare against the numbers the source sends.
     */
    private int hasJoinTeam;//是否为企业部人员
    private int hasPermission;//是否有审批或管理权限
    private int hasApproval;//判断是否有审批权
    private int hasTeamTongJi;//判断是否有部门统计权限
    private int hasJiXiao;//员工绩效管理权限
    private String startYear;//判断是否展开列表以及部门绩效切换的起始年

    public String getCycleId() {
        return cycleId;
    }

    public void setCycleId(String cycleId) {
        this.cycleId = cycleId;
    }

    private String cycleId;//周期id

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

    //绩效概况
    private String startTime;//周期开始时间
    private String endTime;//周期结束时间

    public int getHasJoinTeam() {
        return hasJoinTeam;
    }

    public void setHasJoinTeam(int hasJoinTeam) {
        this.hasJoinTeam = hasJoinTeam;
    }

    public int getHasPermission() {
        return hasPermission;
    }

    public void setHasPermission(int hasPermission) {
        this.hasPermission = hasPermission;
    }

    public int getHasJiXiao() {
        return hasJiXiao;
    }

    public void setHasJiXiao(int hasJiXiao) {
        this.hasJiXiao = hasJiXiao;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public int getHasApproval() {
        return hasApproval;
    }

    public void setHasApproval(int hasApproval) {
        this.hasApproval = hasApproval;
    }

    public int getHasTeamTongJi() {
        return hasTeamTongJi;
    }

    public void setHasTeamTongJi(int hasTeamTongJi) {
        this.hasTeamTongJi = hasTeamTongJi;
    }
}
