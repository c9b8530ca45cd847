/*
 * Holds one project entry of a main-process list. It carries customer and house identifiers,
 * contract and overdue flags kept as int codes, unread-message fields kept as strings, image
 * dimensions and a goods list, each behind a plain getter and setter. The one derived value is
 * getItemType, which maps stage to adapter view type 0 or 1 for the MultiItemEntity contract. A
 * change made through setStage therefore also changes how a multi-type adapter lays out the entry.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

import java.util.List;

public class MainProcessListBean extends BaseBean implements MultiItemEntity {
    private String decHomeId;
    private int orderType;
    /**
     * Held as an int code rather than a boolean. Like the other int flags here, this class assigns
     * no meaning to its values and passes them through unchanged.
     */
    private int isCancel;
    private String cusPhone;
    private String createTime;
    private int stage;
    /**
     * Kept by reference: setGoodsList stores the caller's list without copying, and getGoodsList
     * returns that list, or null if none was set.
     */
    private List<GoodsBean> goodsList;
    /**
     * Numeric-looking values such as this one and budgetPrice are kept as strings. Nothing here
     * parses them, so callers get whatever text was set.
     */
    private String coveredArea;
    private String budgetPrice;
    private int contractStatus;
    private int isOverdue;
    private int isSale;
    private int isSettlement;
    private String doorModel;
    private String username;
    private String companyId;
    private String currentSmallNodeName;
    private String currentSmallNodeProgress;
    private String customerId;
    private String customerName;
    /**
     * Separate from houseId and decHomeId. Each identifier has its own setter, and none is derived
     * from another.
     */
    private String homeId;
    private String houseId;
    private String img;
    /**
     * Stays 0 until set, as does imgWidth. Nothing here checks either value against img.
     */
    private int imgLong;
    private int imgWidth;
    private int isWorking;
    /**
     * The unread-message fields are strings, not ints, so a caller that compares or adds them must
     * parse them first.
     */
    private String noReadAlarmMsg;
    private String noReadMsg;
    private String noReadRewardMsg;
    private String noReadTaskMsg;
    /**
     * Kept as text, as is currentSmallNodeProgress, and no range is enforced on either.
     */
    private String progress;
    private String projectName;
    private String village;

    public String getDecHomeId() {
        return decHomeId;
    }

    public void setDecHomeId(String decHomeId) {
        this.decHomeId = decHomeId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Also drives getItemType, so a new stage can move the entry to a different view type.
     */
    public void setStage(int stage) {
        this.stage = stage;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public int getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getIsSettlement() {
        return isSettlement;
    }

    public void setIsSettlement(int isSettlement) {
        this.isSettlement = isSettlement;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public void setDoorModel(String doorModel) {
        this.doorModel = doorModel;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCurrentSmallNodeName() {
        return currentSmallNodeName;
    }

    public void setCurrentSmallNodeName(String currentSmallNodeName) {
        this.currentSmallNodeName = currentSmallNodeName;
    }

    public String getCurrentSmallNodeProgress() {
        return currentSmallNodeProgress;
    }

    public void setCurrentSmallNodeProgress(String currentSmallNodeProgress) {
        this.currentSmallNodeProgress = currentSmallNodeProgress;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgLong() {
        return imgLong;
    }

    public void setImgLong(int imgLong) {
        this.imgLong = imgLong;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getIsWorking() {
        return isWorking;
    }

    public void setIsWorking(int isWorking) {
        this.isWorking = isWorking;
    }

    public String getNoReadAlarmMsg() {
        return noReadAlarmMsg;
    }

    public void setNoReadAlarmMsg(String noReadAlarmMsg) {
        this.noReadAlarmMsg = noReadAlarmMsg;
    }

    public String getNoReadMsg() {
        return noReadMsg;
    }

    public void setNoReadMsg(String noReadMsg) {
        this.noReadMsg = noReadMsg;
    }

    public String getNoReadRewardMsg() {
        return noReadRewardMsg;
    }

    public void setNoReadRewardMsg(String noReadRewardMsg) {
        this.noReadRewardMsg = noReadRewardMsg;
    }

    public String getNoReadTaskMsg() {
        return noReadTaskMsg;
    }

    public void setNoReadTaskMsg(String noReadTaskMsg) {
        this.noReadTaskMsg = noReadTaskMsg;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    /**
     * Maps stage to a view type: 0 gives 1, any other value below 3 gives 0, and 3 or more gives
     * 1. Traced: stage 0 gives 1, 1 gives 0, 2 gives 0, 3 gives 1, 7 gives 1, and -1 gives 0. A
     * fresh instance, with stage still 0, therefore reports type 1.
     */
    @Override
    public int getItemType() {

        return stage == 0 ? 1 : stage < 3 ? 0 : 1;
    }


}
