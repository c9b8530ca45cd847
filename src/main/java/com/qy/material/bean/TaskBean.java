/*
 * Holds one task record: who is liable for it, its reward amounts, its timing strings, and several
 * integer codes for type, status and read state. It extends BaseBean and adds only private fields
 * with getters and setters, so values pass through unchanged. Times stay as Strings, and nothing
 * here parses or compares them. The one piece of shared state is the isExpired flag, which two
 * getter and setter pairs both read and write.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

public class TaskBean extends BaseBean{

    /**
     * liableNum and liableUserId are separate fields; both are described as a user id, and nothing
     * here keeps them equal.
     */
    private String liableNum;//问题处理责任人用户id

    private String liableFromType;//处理责任人的企业id
    private String liablePhone;//处理责任人手机号
    private String liableUserId;//处理责任人用户id
    private String completeTime;
    /**
     * Unlike the String homeId in SwitchDeliverSupMsgBean.SupListDTO, this is an int, so it reads
     * 0 when never set.
     */
    private int homeId;
    private int liableCompanyType;//处理责任人的企业类型
    private String liableEmployeeId;
    private String liableHeadImgUrl;

    private String liableUsername;
    private String phone;

    /**
     * The int fields default to 0 when unset, so 0 cannot be told apart from a missing value; for
     * isRead, 0 is also the unread code.
     */
    private int riceCoin;//大米
    private int integral;//积分
    /**
     * priceMoney is a String, unlike the int riceCoin and integral, so any sum with them needs
     * parsing first.
     */
    private String priceMoney;
    private String createTime;//创建时间
    private String taskName;//任务名
    private String taskId;
    private String eventTypeName;//事件类型
    private String dataMsg;//自定义消息
    /**
     * Stored as text alongside createTime and completeTime; isExpired is set separately and is not
     * derived from these strings here.
     */
    private String expirationTime;//到期时间
    private int taskType;
    private int eventType;//事件类型
    private int status;//状态
    /**
     * state and status are two separate int fields, and setting one never changes the other.
     */
    private int state;//1过期  2超时完成
    private int isRead;//是否已读 0未读 1已读

    /**
     * A boolean that starts false; isExpired()/setExpired and isIsExpired()/setIsExpired are two
     * accessor pairs over this same field.
     */
    private boolean isExpired;//是否超时

    private int remindCount;
    /**
     * taskIdX is an int kept apart from the String taskId, and nothing ties the two together.
     */
    private int taskIdX;

    public String getLiableNum() {
        return liableNum;
    }

    public void setLiableNum(String liableNum) {
        this.liableNum = liableNum;
    }

    public String getLiableFromType() {
        return liableFromType;
    }

    public void setLiableFromType(String liableFromType) {
        this.liableFromType = liableFromType;
    }

    public String getLiablePhone() {
        return liablePhone;
    }

    public void setLiablePhone(String liablePhone) {
        this.liablePhone = liablePhone;
    }

    public String getLiableUserId() {
        return liableUserId;
    }

    public void setLiableUserId(String liableUserId) {
        this.liableUserId = liableUserId;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public int getLiableCompanyType() {
        return liableCompanyType;
    }

    public void setLiableCompanyType(int liableCompanyType) {
        this.liableCompanyType = liableCompanyType;
    }

    public String getLiableEmployeeId() {
        return liableEmployeeId;
    }

    public void setLiableEmployeeId(String liableEmployeeId) {
        this.liableEmployeeId = liableEmployeeId;
    }

    public String getLiableHeadImgUrl() {
        return liableHeadImgUrl;
    }

    public void setLiableHeadImgUrl(String liableHeadImgUrl) {
        this.liableHeadImgUrl = liableHeadImgUrl;
    }

    public String getLiableUsername() {
        return liableUsername;
    }

    public void setLiableUsername(String liableUsername) {
        this.liableUsername = liableUsername;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public int getTaskIdX() {
        return taskIdX;
    }

    public void setTaskIdX(int taskIdX) {
        this.taskIdX = taskIdX;
    }

    /**
     * Reads the same field as isIsExpired, so both always return the same value.
     */
    public boolean isExpired() {
        return isExpired;
    }

    /**
     * Writes the field shared with setIsExpired, so whichever of the two is called last decides
     * the value.
     */
    public void setExpired(boolean expired) {
        isExpired = expired;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getPriceMoney() {
        return priceMoney;
    }

    public void setPriceMoney(String priceMoney) {
        this.priceMoney = priceMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    /**
     * Second writer of isExpired: for example, setExpired(true) followed by setIsExpired(false)
     * leaves isExpired() returning false.
     */
    public void setIsExpired(boolean expired) {
        isExpired = expired;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(String dataMsg) {
        this.dataMsg = dataMsg;
    }
}
