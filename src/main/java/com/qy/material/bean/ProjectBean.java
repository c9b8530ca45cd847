/*
 * Holds one project or case record (customer, company, thumbnail, counts and like state) as plain
 * fields read and written through getters and setters. Implementing MultiItemEntity lets a
 * BaseRecyclerViewAdapterHelper multi-type adapter ask each item for getItemType and pick a row
 * layout from that value. The item type is kept apart from the data fields and is set only through
 * the int constructor or setItemType. All other fields start at Java defaults (null or 0) until
 * set.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

public class ProjectBean extends BaseBean implements MultiItemEntity {

    /**
     * An int flag with no check on its range; any value a setter receives is stored as is.
     */
    private int isValid;
    private int houseNumt;
    private String doorModel;
    private String companyId;
    private String customerName;
    private String customerId;
    private String subtitle;
    private String categorySubName;
    private String shi;
    private int classify;
    /**
     * Price and area are kept as String, so the value stays exactly as received; nothing in this
     * class parses or checks either one as a number.
     */
    private String budgetPrice;
    private int browseNum;
    private int caseType;
    private int companyClassify;
    private String companyLogo;
    private String companyName;
    private int companyType;
    private String coveredArea;
    private int designMasterId;
    private String id;
    private int likeNum;
    /**
     * An int rather than a boolean; this class gives its values no meaning, so code that reads it
     * must decide which numbers count as liked.
     */
    private int liked;
    private int roomNum;
    private String seriesName;
    private String thumbnail;
    /**
     * Thumbnail height and width both default to 0 when never set, so any code that divides one by
     * the other to get an aspect ratio must guard against zero.
     */
    private int thumbnailHigh;
    private int thumbnailWidth;
    private String title;
    private String village;
    /**
     * Separate from id, so replacing or clearing this value leaves the project's own id untouched.
     */
    private String likeOrCollectId; // 喜欢id

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getLikeOrCollectId() {
        return likeOrCollectId;
    }

    public void setLikeOrCollectId(String likeOrCollectId) {
        this.likeOrCollectId = likeOrCollectId;
    }

    public int getHouseNumt() {
        return houseNumt;
    }

    public void setHouseNumt(int houseNumt) {
        this.houseNumt = houseNumt;
    }

    public String getDoorModel() {
        return doorModel;
    }

    public void setDoorModel(String doorModel) {
        this.doorModel = doorModel;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCategorySubName() {
        return categorySubName;
    }

    public void setCategorySubName(String categorySubName) {
        this.categorySubName = categorySubName;
    }

    public String getShi() {
        return shi;
    }

    /**
     * Unlike the other setters this returns the same instance, so calls can be chained, as in new
     * ProjectBean(type).setShi(value); such a chain must end with setShi because the other setters
     * return void.
     */
    public ProjectBean setShi(String shi) {
        this.shi = shi;
        return this;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCompanyClassify() {
        return companyClassify;
    }

    public void setCompanyClassify(int companyClassify) {
        this.companyClassify = companyClassify;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }

    public int getDesignMasterId() {
        return designMasterId;
    }

    public void setDesignMasterId(int designMasterId) {
        this.designMasterId = designMasterId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public void setThumbnailHigh(int thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    /**
     * This is not part of the record data but the row-type key returned by getItemType; it stays 0
     * unless the int constructor or setItemType sets it.
     */
    private int itemType;

    /**
     * Changes the type after creation, for example on a bean built with the no-argument
     * constructor; the adapter uses the new value only when it next reads the item.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Sets the row type at construction: new ProjectBean(1) reports 1 from getItemType while every
     * data field is still null or 0.
     */
    public ProjectBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at 0, so the adapter treats the bean as type 0 unless setItemType is called
     * afterwards.
     */
    public ProjectBean() {
    }

    /**
     * The multi-item adapter reads this for each position to choose which layout to inflate; it
     * returns the last value set, with no check that a matching layout is registered.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

}
