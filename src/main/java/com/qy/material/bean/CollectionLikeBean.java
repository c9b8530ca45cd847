/*
 * Holds one entry of a mixed list, with fields for a design case, a goods item and a posted item
 * that has counters and an audit trail, and plugs into a multi-type RecyclerView adapter through
 * MultiItemEntity. The adapter calls getItemType to pick a layout for each row, and that value
 * comes from caseType, not from the separate type field. Every other member is a plain field with
 * a getter and setter that copies values in and out unchanged, with no checks or derived state.
 * Unset fields keep Java defaults, so a sparse record has 0 ints, false booleans and null
 * references, and readers must allow for them.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One mutable record whose ints, booleans and references start at 0, false and null; no setter
 * checks ranges or nulls, and nothing in the class keeps related fields in step, so the caller
 * decides what goes in and what is consistent.
 */
public class CollectionLikeBean  implements MultiItemEntity {
    /**
     * String identifier kept apart from objectId, goodsId and likeOrCollectId; no method compares
     * or joins them, so a caller that needs one of them must read that field by name.
     */
    private String id;
    private String customerId;
    private String objectId;
    private String designMasterId;
    /**
     * Height and width are plain ints, not checked against each other or against zero, so a caller
     * working out an aspect ratio from them must guard against a width of 0 left over from an
     * unset record.
     */
    private int thumbnailHigh;
    private int thumbnailWidth;
    private String thumbnail;
    private String title;
    /**
     * Budget price is kept as text, as originalPrice and retailPrice are, so sums or comparisons
     * need the caller to parse it, and a null or non-numeric value has to be handled there.
     */
    private String budgetPrice;
    private String coveredArea;
    /**
     * Drives the row layout, because getItemType returns this field; a record that never gets a
     * value reports 0 and is drawn with whatever layout the adapter maps to 0.
     */
    private int caseType;
    private String seriesName;
    private int roomNum;
    private int likeNum;
    private int browseNum;
    private String vrLinks;
    /**
     * Int flag with no range enforced; any int the setter receives is stored, so callers testing
     * it should compare against specific values rather than assume it is only ever 0 or 1.
     */
    private int isVr;
    private int companyType;
    private String companyName;
    private String companyLogo;
    private String companyId;
    /**
     * Int validity marker stored as given; whyInvalid is a separate String, and nothing here sets
     * or clears one when the other changes.
     */
    private int isValid;
    private String likeOrCollectId;
    /**
     * Int like marker kept apart from likeNum; setting one never changes the other, so a caller
     * that toggles a like must update both fields itself if the count should follow.
     */
    private int liked;
    private int companyClassify;
    private String subtitle;
    private String village;
    private String categorySubId;
    private String categorySubName;
    /**
     * Separate int from caseType and not used by getItemType, so changing it alone never switches
     * the row layout.
     */
    private int type;
    private String goodsId;
    private String supplierId;
    private String img;
    /**
     * Boolean fields named with an is prefix get accessors named isIsHot and setIsHot, and so on;
     * under JavaBeans naming rules these still describe properties called isHot, isNewProduct,
     * isBurst and isMultiSpec.
     */
    private boolean isHot;
    private boolean isNewProduct;
    private boolean isBurst;
    private boolean isMultiSpec;
    private String goodsSkuId;
    private String goodsName;
    private String originalPrice;
    private String retailPrice;
    /**
     * Day counts are plain ints with no lower bound applied; a negative value passed to the setter
     * is kept as it is.
     */
    private int dingzhiDays;
    private int installDays;
    private int goodsType;
    private int status;
    private String whyInvalid;
    /**
     * Typed as Object, so any value or null can be stored, and a caller must check its runtime
     * type before casting what getIsNail returns.
     */
    private Object isNail;
    private int userType;
    private String userId;
    private String goodsPlatformTypeId;
    private String goodsPidPlatformTypeId;
    private String brandId;
    private String shi;
    /**
     * Boolean deletion marker with accessors isIsDel and setIsDel; a JavaBeans introspector reads
     * the property name as isDel.
     */
    private boolean isDel;
    private String goodsPlatformTypeName;
    private String unit;
    private int orderNumber;
    private String supportAddress;
    /**
     * Create, update and audit times are Strings, so their format is whatever the setter was
     * given; ordering by time needs parsing first, because plain string order only matches time
     * order for a fixed, zero-padded format.
     */
    private String createTime;
    private String updateTime;
    private String createId;
    private String updateId;
    private String supplierName;
    /**
     * Int field kept next to the String designMasterId, as categorySubIdX sits next to
     * categorySubId; the two members of each pair are separate storage and no method here copies
     * or converts one into the other.
     */
    private int designMasterIdX;
    private int categorySubIdX;
    private String content;
    /**
     * Counter fields are ints with no overflow or negative check; an increment done by a caller
     * through get then set wraps past Integer.MAX_VALUE under normal int arithmetic.
     */
    private int commentNum;
    private int videoPackageNum;
    private int viewNum;
    private int firstDLastPay;
    private int attentioned;
    private int goodsLinkNum;
    private int caseLinkNum;
    private int realCaseLinkNum;
    private int modelProjectLinkNum;
    private int goodsPackageNum;
    private int activityPackageNum;
    private int attentionNum;
    private int appointmentNum;
    private String createName;
    private String createHeadImgUrl;
    /**
     * Object-typed like isNail, so its structure is unknown to this class; callers must test the
     * runtime type before reading anything from it.
     */
    private Object h5ParamsVo;
    private int auditState;
    private String auditTime;
    private String auditOpinion;
    private String auditImg;
    private String platformAuditorId;
    private String platformAuditTime;
    private String platformAuditOpinion;
    private String platformAuditImg;
    private int auditPermission;
    private int showEditDel;
    /**
     * Wildcard lists can be read only as Object elements and accept no adds except null; the
     * setters keep the reference passed in, so later changes made through that reference show up
     * here.
     */
    private List<?> interestList;
    private List<?> interestListX;

    /**
     * Called by the multi-type adapter to choose a layout per position; for example, after
     * setCaseType(2) this returns 2 and the row uses the layout registered for 2. Changing
     * caseType on an item already shown takes effect only when the adapter asks for that row's
     * type again.
     */
    public int getItemType() {
        return caseType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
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

    /**
     * Returns the same field as getItemType, so the layout key and the case type can never differ.
     */
    public int getCaseType() {
        return caseType;
    }

    /**
     * Besides storing the case type, this also changes the view type the adapter will get from
     * getItemType.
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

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

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getCompanyClassify() {
        return companyClassify;
    }

    public void setCompanyClassify(int companyClassify) {
        this.companyClassify = companyClassify;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getCategorySubId() {
        return categorySubId;
    }

    public void setCategorySubId(String categorySubId) {
        this.categorySubId = categorySubId;
    }

    public String getCategorySubName() {
        return categorySubName;
    }

    public void setCategorySubName(String categorySubName) {
        this.categorySubName = categorySubName;
    }

    /**
     * Hands out the stored list itself, not a copy, so a caller that removes or clears elements
     * changes this record's list too; it returns null when nothing was set.
     */
    public List<?> getInterestList() {
        return interestList;
    }

    public void setInterestList(List<?> interestList) {
        this.interestList = interestList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Boolean getter using the is prefix on a field whose own name starts with is, which is why
     * the accessor reads isIsHot.
     */
    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean isIsNewProduct() {
        return isNewProduct;
    }

    public void setIsNewProduct(boolean isNewProduct) {
        this.isNewProduct = isNewProduct;
    }

    public boolean isIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean isBurst) {
        this.isBurst = isBurst;
    }

    public boolean isIsMultiSpec() {
        return isMultiSpec;
    }

    public void setIsMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWhyInvalid() {
        return whyInvalid;
    }

    public void setWhyInvalid(String whyInvalid) {
        this.whyInvalid = whyInvalid;
    }

    /**
     * Gives back whatever object the setter stored, or null, with no conversion.
     */
    public Object getIsNail() {
        return isNail;
    }

    public void setIsNail(Object isNail) {
        this.isNail = isNail;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getGoodsPidPlatformTypeId() {
        return goodsPidPlatformTypeId;
    }

    public void setGoodsPidPlatformTypeId(String goodsPidPlatformTypeId) {
        this.goodsPidPlatformTypeId = goodsPidPlatformTypeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the stored String unchanged, or null if setShi was never called.
     */
    public String getShi() {
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getGoodsPlatformTypeName() {
        return goodsPlatformTypeName;
    }

    public void setGoodsPlatformTypeName(String goodsPlatformTypeName) {
        this.goodsPlatformTypeName = goodsPlatformTypeName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getDesignMasterIdX() {
        return designMasterIdX;
    }

    public void setDesignMasterIdX(int designMasterIdX) {
        this.designMasterIdX = designMasterIdX;
    }

    public int getCategorySubIdX() {
        return categorySubIdX;
    }

    public void setCategorySubIdX(int categorySubIdX) {
        this.categorySubIdX = categorySubIdX;
    }

    /**
     * Kept apart from interestList; each has its own getter and setter, and setting one leaves the
     * other as it was.
     */
    public List<?> getInterestListX() {
        return interestListX;
    }

    public void setInterestListX(List<?> interestListX) {
        this.interestListX = interestListX;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getVideoPackageNum() {
        return videoPackageNum;
    }

    public void setVideoPackageNum(int videoPackageNum) {
        this.videoPackageNum = videoPackageNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Returns the int exactly as it was set, or 0 if it never was.
     */
    public int getFirstDLastPay() {
        return firstDLastPay;
    }

    public void setFirstDLastPay(int firstDLastPay) {
        this.firstDLastPay = firstDLastPay;
    }

    public int getAttentioned() {
        return attentioned;
    }

    public void setAttentioned(int attentioned) {
        this.attentioned = attentioned;
    }

    public int getGoodsLinkNum() {
        return goodsLinkNum;
    }

    public void setGoodsLinkNum(int goodsLinkNum) {
        this.goodsLinkNum = goodsLinkNum;
    }

    public int getCaseLinkNum() {
        return caseLinkNum;
    }

    public void setCaseLinkNum(int caseLinkNum) {
        this.caseLinkNum = caseLinkNum;
    }

    public int getRealCaseLinkNum() {
        return realCaseLinkNum;
    }

    public void setRealCaseLinkNum(int realCaseLinkNum) {
        this.realCaseLinkNum = realCaseLinkNum;
    }

    public int getModelProjectLinkNum() {
        return modelProjectLinkNum;
    }

    public void setModelProjectLinkNum(int modelProjectLinkNum) {
        this.modelProjectLinkNum = modelProjectLinkNum;
    }

    public int getGoodsPackageNum() {
        return goodsPackageNum;
    }

    public void setGoodsPackageNum(int goodsPackageNum) {
        this.goodsPackageNum = goodsPackageNum;
    }

    public int getActivityPackageNum() {
        return activityPackageNum;
    }

    public void setActivityPackageNum(int activityPackageNum) {
        this.activityPackageNum = activityPackageNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getAppointmentNum() {
        return appointmentNum;
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateHeadImgUrl() {
        return createHeadImgUrl;
    }

    public void setCreateHeadImgUrl(String createHeadImgUrl) {
        this.createHeadImgUrl = createHeadImgUrl;
    }

    /**
     * Returns the raw stored object, or null when unset, so callers must check the type before
     * use.
     */
    public Object getH5ParamsVo() {
        return h5ParamsVo;
    }

    public void setH5ParamsVo(Object h5ParamsVo) {
        this.h5ParamsVo = h5ParamsVo;
    }

    /**
     * Audit state is an int taken as given; the audit time, opinion and image Strings beside it
     * are separate fields, and setting the state does not fill or clear them.
     */
    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditImg() {
        return auditImg;
    }

    public void setAuditImg(String auditImg) {
        this.auditImg = auditImg;
    }

    /**
     * Platform audit fields run in parallel with the plain audit fields above; nothing in this
     * class copies values between the two groups.
     */
    public String getPlatformAuditorId() {
        return platformAuditorId;
    }

    public void setPlatformAuditorId(String platformAuditorId) {
        this.platformAuditorId = platformAuditorId;
    }

    public String getPlatformAuditTime() {
        return platformAuditTime;
    }

    public void setPlatformAuditTime(String platformAuditTime) {
        this.platformAuditTime = platformAuditTime;
    }

    public String getPlatformAuditOpinion() {
        return platformAuditOpinion;
    }

    public void setPlatformAuditOpinion(String platformAuditOpinion) {
        this.platformAuditOpinion = platformAuditOpinion;
    }

    public String getPlatformAuditImg() {
        return platformAuditImg;
    }

    public void setPlatformAuditImg(String platformAuditImg) {
        this.platformAuditImg = platformAuditImg;
    }

    /**
     * Int permission value returned as stored; any checks that depend on it happen outside this
     * class.
     */
    public int getAuditPermission() {
        return auditPermission;
    }

    public void setAuditPermission(int auditPermission) {
        this.auditPermission = auditPermission;
    }

    /**
     * Returns the int exactly as stored; 0 if the setter was never called, since Java starts int
     * fields at zero.
     */
    public int getShowEditDel() {
        return showEditDel;
    }

    public void setShowEditDel(int showEditDel) {
        this.showEditDel = showEditDel;
    }
}
