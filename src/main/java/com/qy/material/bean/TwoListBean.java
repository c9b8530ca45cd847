/*
 * Wraps a list of ValueTransmissionBean together with an optional parent name, id and position.
 * The three constructors differ only in which of those parent fields they fill.
 */
package com.qy.material.bean;

import java.util.List;

public class TwoListBean {
    private String fName;//有子级时 父级名称
    private String fId;//有子级时 父级id
    private int fPos;//有子级时 父级position
    private List<ValueTransmissionBean> mList;

    /**
     * Leaves fName and fId null and fPos at 0, so a 0 here cannot be told apart from a real first
     * position.
     */
    public TwoListBean(List<ValueTransmissionBean> mList) {
        this.mList = mList;
    }

    public int getfPos() {
        return fPos;
    }

    public void setfPos(int fPos) {
        this.fPos = fPos;
    }

    public TwoListBean(int fPos, String fName, String fId, List<ValueTransmissionBean> mList) {
        this.fPos = fPos;
        this.fName = fName;
        this.fId = fId;
        this.mList = mList;
    }

    /**
     * Like the four-argument form but without a position, so fPos stays 0.
     */
    public TwoListBean(String fName, String fId, List<ValueTransmissionBean> mList) {
        this.fName = fName;
        this.fId = fId;
        this.mList = mList;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getfId() {
        return fId;
    }

    public void setfId(String fId) {
        this.fId = fId;
    }

    public List<ValueTransmissionBean> getmList() {
        return mList;
    }

    public void setmList(List<ValueTransmissionBean> mList) {
        this.mList = mList;
    }
}
