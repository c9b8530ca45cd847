/*
 * Holds completion-acceptance and material-acceptance data as mutable fields with paired getters
 * and setters, and has no other logic. The same class is both a parent record and the element type
 * of its five child lists, so an instance can carry nested entries of its own kind to any depth.
 * Prices and identifiers are kept as strings. Status, type and flag values are ints that default
 * to 0, and count is a double that defaults to 0.0. Only the apartment id and title are set at
 * construction; every other field keeps its Java default until a setter assigns it.
 */
package com.qy.material.bean;

import java.util.List;

public class CompletionAcceptanceBean {

    /**
     * Price values are held as text rather than numbers, so any sum, comparison or formatting of
     * allPrice, retailPrice and totalPrice needs the caller to parse them first; nothing in this
     * class checks their format or keeps them consistent with one another.
     */
    private String allPrice;
    private String brandName;
    //商品SPUID
    private String goodsId;
    //商品SKU ID
    private String goodsSkuId;
    private String retailPrice;
    private String skuUnits;
    private String thumbnail;
    private String totalPrice;
    private String goodsSpecName;
    /**
     * Stored as an int rather than a boolean; the class gives particular values no meaning, and an
     * instance whose setter never ran reports 0.
     */
    private int isCustom;

    /**
     * 施工品类id
     */
    private int constructionId;

    /**
     * A bare int with no range check; when it was never set it reads as 0, so a branch on type
     * cannot tell an unset value from an explicit 0. The same holds for status, jumpType,
     * goodsType and constructionType.
     */
    private int type;


//---------------------完工验收---------------------
    private String title;
    /**
     * Kept as the exact string supplied and never parsed here, so ordering records by time means
     * parsing it elsewhere.
     */
    private String updateTime;
    private String ownerAuditImage;
    private String ownerAuditRemark;
    /**
     * The owner's image, remark and signature image are three separate strings; setting one never
     * touches the others, so each can be set or cleared on its own.
     */
    private String ownerAuditSignImage;
    private int status;
    private String tips;
    private String id;
    private int jumpType;

    //---------------------物资验收---------------------
    private String goodsPidPlatformTypeId;
    private String goodsPlatformTypeName;
    private String mainId;
    //数量
    private double count;
    /**
     * Area id and name sit in separate fields with no link kept between them; setting
     * packageAreaId leaves packageAreaName unchanged.
     */
    private String packageAreaId;
    private String calculateHouseListId;
    //商品类型ID
    private String goodsPlatformTypeId;
    /**
     * Submit, audit and rectification-audit data each have their own image and remark strings; no
     * setter clears or copies another, so values for one stage stay in place when another is set.
     */
    private String submitImage;
    private String submitRemark;
    private String auditRemark;
    private String apartmentId;

    private String supplierId;

    private String goodsPidPlatformTypeName;
    private String rectificationImage;
    private String rectificationAuditImage;
    private String rectificationAuditOptionsChoise;
    private String rectificationRemark;
    private String packageAreaName;
    private String mainprocessGoodsId;
    private String materialPackageId;

    private String rectificationAuditRemark;
    private String auditImage;
    /**
     * The options text and the chosen option are two unrelated strings to this class; nothing
     * checks that the choice appears among the options, and the rectification pair works the same
     * way.
     */
    private String auditOptions;
    private String auditOptionsChoise;
    private String rectificationAuditOptions;
    private int goodsType;

    private String seriesId;


    /**
     * Child entries use this same class, so each element may carry its own five nested lists and
     * the nesting can go as deep as the data does; each list is null until its setter runs.
     */
    private List<CompletionAcceptanceBean> baseInstallRoomVOList;

    private List<CompletionAcceptanceBean> baseInstallVOList;

    private List<CompletionAcceptanceBean> materialOneVOList;

    private List<CompletionAcceptanceBean> materialTwoVOList;

    private List<CompletionAcceptanceBean> materialGoodsVOList;

    /**
     * Sits beside constructionId but is set and read on its own; changing one never updates the
     * other.
     */
    private int constructionType;

    /**
     * 名称
     */
    private String name;

    /**
     * Because this constructor is declared, Java supplies no no-argument constructor, so every new
     * instance must pass an apartment id and a title; both are stored as given, null included, and
     * all other fields start at their defaults, for example count at 0.0 and each list at null.
     */
    public CompletionAcceptanceBean(String apartmentId, String title) {
        this.apartmentId = apartmentId;
        this.title = title;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this bean's children; the same holds for every list getter below.
     */
    public List<CompletionAcceptanceBean> getBaseInstallVOList() {
        return baseInstallVOList;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show up here; passing null clears the children.
     */
    public void setBaseInstallVOList(List<CompletionAcceptanceBean> baseInstallVOList) {
        this.baseInstallVOList = baseInstallVOList;
    }

    public List<CompletionAcceptanceBean> getBaseInstallRoomVOList() {
        return baseInstallRoomVOList;
    }

    public void setBaseInstallRoomVOList(List<CompletionAcceptanceBean> baseInstallRoomVOList) {
        this.baseInstallRoomVOList = baseInstallRoomVOList;
    }

    public List<CompletionAcceptanceBean> getMaterialOneVOList() {
        return materialOneVOList;
    }

    public void setMaterialOneVOList(List<CompletionAcceptanceBean> materialOneVOList) {
        this.materialOneVOList = materialOneVOList;
    }

    public List<CompletionAcceptanceBean> getMaterialTwoVOList() {
        return materialTwoVOList;
    }

    public void setMaterialTwoVOList(List<CompletionAcceptanceBean> materialTwoVOList) {
        this.materialTwoVOList = materialTwoVOList;
    }

    public List<CompletionAcceptanceBean> getMaterialGoodsVOList() {
        return materialGoodsVOList;
    }

    public void setMaterialGoodsVOList(List<CompletionAcceptanceBean> materialGoodsVOList) {
        this.materialGoodsVOList = materialGoodsVOList;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public String getAuditImage() {
        return auditImage;
    }

    public void setAuditImage(String auditImage) {
        this.auditImage = auditImage;
    }

    public String getAuditOptions() {
        return auditOptions;
    }

    public void setAuditOptions(String auditOptions) {
        this.auditOptions = auditOptions;
    }

    public String getAuditOptionsChoise() {
        return auditOptionsChoise;
    }

    public void setAuditOptionsChoise(String auditOptionsChoise) {
        this.auditOptionsChoise = auditOptionsChoise;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getCalculateHouseListId() {
        return calculateHouseListId;
    }

    public void setCalculateHouseListId(String calculateHouseListId) {
        this.calculateHouseListId = calculateHouseListId;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public String getRectificationImage() {
        return rectificationImage;
    }

    public void setRectificationImage(String rectificationImage) {
        this.rectificationImage = rectificationImage;
    }

    public String getRectificationRemark() {
        return rectificationRemark;
    }

    public void setRectificationRemark(String rectificationRemark) {
        this.rectificationRemark = rectificationRemark;
    }

    public String getSubmitImage() {
        return submitImage;
    }

    public void setSubmitImage(String submitImage) {
        this.submitImage = submitImage;
    }

    public String getSubmitRemark() {
        return submitRemark;
    }

    public void setSubmitRemark(String submitRemark) {
        this.submitRemark = submitRemark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getConstructionId() {
        return constructionId;
    }

    public void setConstructionId(int constructionId) {
        this.constructionId = constructionId;
    }

    public int getConstructionType() {
        return constructionType;
    }

    public void setConstructionType(int constructionType) {
        this.constructionType = constructionType;
    }

    /**
     * count is a double, so a fractional quantity such as 2.5 keeps its fraction here, unlike the
     * int count in ConfirmDetailBean's nested data row; a sum such as 0.1 plus 0.2 still carries
     * binary floating-point rounding.
     */
    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public String getGoodsPidPlatformTypeName() {
        return goodsPidPlatformTypeName;
    }

    public void setGoodsPidPlatformTypeName(String goodsPidPlatformTypeName) {
        this.goodsPidPlatformTypeName = goodsPidPlatformTypeName;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getGoodsPlatformTypeName() {
        return goodsPlatformTypeName;
    }

    public void setGoodsPlatformTypeName(String goodsPlatformTypeName) {
        this.goodsPlatformTypeName = goodsPlatformTypeName;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMainprocessGoodsId() {
        return mainprocessGoodsId;
    }

    public void setMainprocessGoodsId(String mainprocessGoodsId) {
        this.mainprocessGoodsId = mainprocessGoodsId;
    }

    public String getMaterialPackageId() {
        return materialPackageId;
    }

    public void setMaterialPackageId(String materialPackageId) {
        this.materialPackageId = materialPackageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageAreaId() {
        return packageAreaId;
    }

    public void setPackageAreaId(String packageAreaId) {
        this.packageAreaId = packageAreaId;
    }

    public String getPackageAreaName() {
        return packageAreaName;
    }

    public void setPackageAreaName(String packageAreaName) {
        this.packageAreaName = packageAreaName;
    }

    public String getRectificationAuditImage() {
        return rectificationAuditImage;
    }

    public void setRectificationAuditImage(String rectificationAuditImage) {
        this.rectificationAuditImage = rectificationAuditImage;
    }

    public String getRectificationAuditOptions() {
        return rectificationAuditOptions;
    }

    public void setRectificationAuditOptions(String rectificationAuditOptions) {
        this.rectificationAuditOptions = rectificationAuditOptions;
    }

    public String getRectificationAuditOptionsChoise() {
        return rectificationAuditOptionsChoise;
    }

    public void setRectificationAuditOptionsChoise(String rectificationAuditOptionsChoise) {
        this.rectificationAuditOptionsChoise = rectificationAuditOptionsChoise;
    }

    public String getRectificationAuditRemark() {
        return rectificationAuditRemark;
    }

    public void setRectificationAuditRemark(String rectificationAuditRemark) {
        this.rectificationAuditRemark = rectificationAuditRemark;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOwnerAuditImage() {
        return ownerAuditImage;
    }

    public void setOwnerAuditImage(String ownerAuditImage) {
        this.ownerAuditImage = ownerAuditImage;
    }

    public String getOwnerAuditRemark() {
        return ownerAuditRemark;
    }

    public void setOwnerAuditRemark(String ownerAuditRemark) {
        this.ownerAuditRemark = ownerAuditRemark;
    }

    public String getOwnerAuditSignImage() {
        return ownerAuditSignImage;
    }

    public void setOwnerAuditSignImage(String ownerAuditSignImage) {
        this.ownerAuditSignImage = ownerAuditSignImage;
    }

    /**
     * Returns the raw status int; no method here maps it to a state or limits which values the
     * setter may store.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Stores the tips text as given, including null or an empty string; nothing trims or checks
     * it.
     */
    public void setTips(String tips) {
        this.tips = tips;
    }
}
