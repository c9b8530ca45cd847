/*
 * Holds one design case for a list: ids, a thumbnail with its pixel height and width, title,
 * budget and area text, counts of rooms, likes and views, a link string and an int VR flag. It
 * implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters ask
 * each item for getItemType to choose a layout, and here that value is the case style field
 * itself. The other members store and return values unchanged, with no checks and no defaults
 * beyond Java's zero and null.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

public class DesignerCaseBean extends BaseBean implements MultiItemEntity {

    /**
     * 案例id
     */
    private String id;
    /**
     * 客户id
     */
    private int customerId;
    /**
     * 客户系统序列id
     */

    private String objectId;
    /**
     * 家装编码
     */

    private String designMasterId;
    /**
     * 主图高
     */
    private int thumbnailHigh;
    /**
     * 主图宽
     */
    private int thumbnailWidth;
    /**
     * 主图
     */
    private String thumbnail;
    /**
     * 案例标题
     */
    private String title;
    /**
     * 预算范围
     */
    private String budgetPrice;
    /**
     * 住宅面积
     */
    private String coveredArea;
    /**
     * 风格类型，同时作为列表的 itemType
     */
    private int caseType;
    /**
     * 系列名称
     */
    private String seriesName;
    /**
     * 几居
     */
    private int roomNum;
    /**
     * 点赞量
     */
    private int likeNum;
    /**
     * 浏览量
     */
    private int browseNum;
    /**
     * 案例连接
     */
    private String vrLinks;
    /**
     * 是否有vr
     */
    private int isVr;

    /**
     * Defaults to 0 when never set, which a reader cannot tell apart from an explicit 0.
     */
    private int companyType;

    /**
     * Returns caseType, so the style type doubles as the view type: cases with the same style
     * share one layout, and an unset bean reports 0.
     */
    @Override
    public int getItemType() {
        return caseType;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getDesignMasterId() {
        return designMasterId;
    }

    public void setDesignMasterId(String designMasterId) {
        this.designMasterId = designMasterId;
    }

    /**
     * thumbnailHigh and thumbnailWidth are plain ints that are never checked, so a caller deriving
     * an aspect ratio from them must handle 0, the value of an unset bean.
     */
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * Changing caseType also changes getItemType, so a list adapter only sees the new layout type
     * once that item is refreshed.
     */
    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getVrLinks() {
        return vrLinks;
    }

    public void setVrLinks(String vrLinks) {
        this.vrLinks = vrLinks;
    }

    /**
     * isVr is an int flag rather than a boolean, and an unset bean reports 0.
     */
    public int getIsVr() {
        return isVr;
    }

    public void setIsVr(int isVr) {
        this.isVr = isVr;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }
}
