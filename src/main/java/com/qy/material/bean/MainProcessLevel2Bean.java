/*
 * Holds one second-level node of a main-process list. It carries identifiers, dates, status codes,
 * an employee list and a StaringVO, each reached through a plain getter and setter. As a
 * MultiItemEntity it reports item type 2 whatever its fields hold, so a multi-type adapter puts
 * every instance in the same view type.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

import java.util.List;

public class MainProcessLevel2Bean extends BaseBean implements MultiItemEntity {
    private String id;
    private String homeId;
    private String name;

    /**
     * The field name starts with a capital letter while its accessors are getLargeNodeName and
     * setLargeNodeName. The setter's parameter differs only in case, so the plain assignment
     * reaches the field without this.
     */
    private String LargeNodeName;

    private String startDate;
    private String endDate;
    private boolean promptMessage;

    public String getLargeNodeName() {
        return LargeNodeName;
    }

    public void setLargeNodeName(String largeNodeName) {
        LargeNodeName = largeNodeName;
    }

    private boolean talkOver;
    private int status;
    private int isItOverdue;
    private int jumpType;
    /**
     * Exposed through isLast and setLast, so under JavaBeans naming the property is called last,
     * not isLast.
     */
    private boolean isLast;
    private int position;
    private String nodeType;

    private String cateName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(boolean promptMessage) {
        this.promptMessage = promptMessage;
    }

    public boolean isTalkOver() {
        return talkOver;
    }

    public void setTalkOver(boolean talkOver) {
        this.talkOver = talkOver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsItOverdue() {
        return isItOverdue;
    }

    public void setIsItOverdue(int isItOverdue) {
        this.isItOverdue = isItOverdue;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public List<EmpListBean> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpListBean> empList) {
        this.empList = empList;
    }

    /**
     * Kept by reference with no copy. It stays null until setEmpList is called, and getEmpList
     * then returns null.
     */
    private List<EmpListBean> empList;

    /**
     * Constant 2 regardless of status, nodeType or position. Changing this value moves every
     * instance of this class to a different adapter view type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public StaringVO getStaringVO() {
        return staringVO;
    }

    public void setStaringVO(StaringVO staringVO) {
        this.staringVO = staringVO;
    }

    /**
     * Null until setStaringVO is called. No other member reads or writes it.
     */
    private StaringVO staringVO;
}
