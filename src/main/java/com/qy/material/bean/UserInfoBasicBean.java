/*
 * Holds one user's basic profile as mutable fields with paired getters and setters and no other
 * logic: company and employee ids, level and VIP data, expiry text, counters for fans, likes,
 * messages, tasks, coins, attention and collections, plus two page-status ints. A value stored by
 * a setter comes back unchanged from the matching getter, so any parsing or formatting happens
 * outside this class. Fields never set keep Java defaults: 0 for the ints, false for the flag and
 * null for the strings.
 */
package com.qy.material.bean;

import com.qy.common.base.BaseBean;

/**
 * 用户基本信息
 */
public class UserInfoBasicBean extends BaseBean {

    private String backgroundPicture;
    private String companyId;
    /**
     * employeeId is a String here, while UserInfoAppointmentBean keeps employeeId as an int, so
     * code that moves the id between the two beans has to convert it.
     */
    private String employeeId;
    private int employeeLevel;
    /**
     * The level is held twice, as the int employeeLevel and the text employeeLevelName. Each
     * setter changes only its own field, so keeping the two matched is up to the caller.
     */
    private String employeeLevelName;
    private String expiredRemark;
    /**
     * Expiry time and remark are kept as raw strings, and no date parsing or comparison is done
     * here.
     */
    private String expiredTime;
    private int fansNum;
    private String headImgUrl;
    /**
     * Because this boolean field starts with is, its accessors are isChargePerson and
     * setChargePerson, so under JavaBeans naming the property is chargePerson rather than
     * isChargePerson.
     */
    private boolean isChargePerson;
    private int launchTaskNum;
    /**
     * Each task counter has a separate New twin. The two ints are set independently, and nothing
     * here derives one from the other.
     */
    private int launchTaskNumNew;
    private int likeNum;
    private int messageNum;
    private String phone;
    private int receiveTaskNum;
    private int receiveTaskNumNew;
    private int riceCoin;
    private String sexName;
    /**
     * Star and score values are strings, so they are kept exactly as given. If they are sorted
     * through these getters they compare as text, so "9" sorts after "10".
     */
    private String starSort;
    private String totalScore;
    private String username;
    private int vipStatus;
    private String manageLevelName;
    private int attentionNum;
    private int collectNum;
    /**
     * Unlike isChargePerson, isBroadcast is a String, so its accessors are getIsBroadcast and
     * setIsBroadcast and the property name keeps the is prefix.
     */
    private String isBroadcast;

    /**
     * pageStatus and personInfoStatus are bare ints whose values get their meaning only from
     * callers. A status that was never set reads as 0.
     */
    private int pageStatus;

    private int personInfoStatus;

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public void setBackgroundPicture(String backgroundPicture) {
        this.backgroundPicture = backgroundPicture;
    }

    public String getManageLevelName() {
        return manageLevelName;
    }

    public void setManageLevelName(String manageLevelName) {
        this.manageLevelName = manageLevelName;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public int getEmployeeLevel() {
        return employeeLevel;
    }

    public void setEmployeeLevel(int employeeLevel) {
        this.employeeLevel = employeeLevel;
    }

    public String getEmployeeLevelName() {
        return employeeLevelName;
    }

    public void setEmployeeLevelName(String employeeLevelName) {
        this.employeeLevelName = employeeLevelName;
    }

    public String getExpiredRemark() {
        return expiredRemark;
    }

    public void setExpiredRemark(String expiredRemark) {
        this.expiredRemark = expiredRemark;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public boolean isChargePerson() {
        return isChargePerson;
    }

    public void setChargePerson(boolean chargePerson) {
        isChargePerson = chargePerson;
    }

    public int getLaunchTaskNum() {
        return launchTaskNum;
    }

    public void setLaunchTaskNum(int launchTaskNum) {
        this.launchTaskNum = launchTaskNum;
    }

    public int getLaunchTaskNumNew() {
        return launchTaskNumNew;
    }

    public void setLaunchTaskNumNew(int launchTaskNumNew) {
        this.launchTaskNumNew = launchTaskNumNew;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getPageStatus() {
        return pageStatus;
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public int getPersonInfoStatus() {
        return personInfoStatus;
    }

    public void setPersonInfoStatus(int personInfoStatus) {
        this.personInfoStatus = personInfoStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getReceiveTaskNum() {
        return receiveTaskNum;
    }

    public void setReceiveTaskNum(int receiveTaskNum) {
        this.receiveTaskNum = receiveTaskNum;
    }

    public int getReceiveTaskNumNew() {
        return receiveTaskNumNew;
    }

    public void setReceiveTaskNumNew(int receiveTaskNumNew) {
        this.receiveTaskNumNew = receiveTaskNumNew;
    }

    public int getRiceCoin() {
        return riceCoin;
    }

    public void setRiceCoin(int riceCoin) {
        this.riceCoin = riceCoin;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getStarSort() {
        return starSort;
    }

    public void setStarSort(String starSort) {
        this.starSort = starSort;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getIsBroadcast() {
        return isBroadcast;
    }

    public void setIsBroadcast(String isBroadcast) {
        this.isBroadcast = isBroadcast;
    }
}
