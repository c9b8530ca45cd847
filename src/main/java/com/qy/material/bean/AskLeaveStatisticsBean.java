/*
 * Holds one leave statistics entry: an application count, hours and time as Strings, a list of
 * nested entries of this same type, and a list of ApplyRecordBean records. It extends BaseBean and
 * adds only plain accessors.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

import java.util.List;

public class AskLeaveStatisticsBean extends BaseBean{

    private int applyCount;

    private String applyHours;

    private String applyTime;

    /**
     * Its elements are AskLeaveStatisticsBean too, so entries can nest to any depth, and a walk
     * through them has to stop at a null or empty list.
     */
    private List<AskLeaveStatisticsBean> applyTongjiVOList;

    private List<ApplyRecordBean> zattendanceApplyVOList;

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public String getApplyHours() {
        return applyHours;
    }

    public void setApplyHours(String applyHours) {
        this.applyHours = applyHours;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public List<AskLeaveStatisticsBean> getApplyTongjiVOList() {
        return applyTongjiVOList;
    }

    public void setApplyTongjiVOList(List<AskLeaveStatisticsBean> applyTongjiVOList) {
        this.applyTongjiVOList = applyTongjiVOList;
    }

    public List<ApplyRecordBean> getZattendanceApplyVOList() {
        return zattendanceApplyVOList;
    }

    public void setZattendanceApplyVOList(List<ApplyRecordBean> zattendanceApplyVOList) {
        this.zattendanceApplyVOList = zattendanceApplyVOList;
    }


}
