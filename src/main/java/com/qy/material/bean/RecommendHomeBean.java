/*
 * Holds one entry of a multi-type list. It is a flat set of nullable Strings, zero-defaulting ints
 * and false-defaulting booleans covering case, company, creator, goods, supplier and price data,
 * plus an optional banner list. Accessors copy values in and out with no checks, so every field
 * keeps its default until a setter runs. The only logic ties the view type to the data:
 * getItemType reports caseType, and setBeanList both stores banners and forces caseType to 6. The
 * order of calls between setCaseType and setBeanList therefore decides which view type an entry
 * reports.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qy.common.base.BaseBean;

import java.util.List;

/**
 * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-item adapters call
 * getItemType to choose a layout for each row.
 */
public class RecommendHomeBean extends BaseBean implements MultiItemEntity {

    /**
     * id is a String while designMasterId and companyId are ints, so matching ids across these
     * fields needs a conversion first.
     */
    private String id;
    private int designMasterId;
    /**
     * Thumbnail size is held in two ints that default to 0 when unset. Any ratio built from them
     * must guard a zero height: width 300 over high 400 gives 0.75, but integer division by a high
     * of 0 throws ArithmeticException.
     */
    private int thumbnailHigh;
    private int thumbnailWidth;
    private String thumbnail;
    private String title;
    private String coveredArea;
    private String seriesName;
    private int roomNum;
    private int likeNum;
    /**
     * Held as an int rather than a boolean, and its values are not checked here, so any int from
     * the data passes through unchanged.
     */
    private int liked;
    private int companyId;
    private String companyName;
    private String companyLogo;
    private int companyType;
    private int companyClassify;
    private String subtitle;
    private String village;
    private String budgetPrice;
    private String vrLinks;
    private int categorySubId;
    private String categorySubName;
    /**
     * The wildcard element type means elements come back as Object, so readers must cast and
     * nothing here fixes what the elements are.
     */
    private List<?> interestList;
    /**
     * type is separate from caseType, and only caseType feeds getItemType, so changing type does
     * not alter the view an entry gets.
     */
    private int type;
    /**
     * caseType doubles as the adapter view type returned by getItemType, and setBeanList
     * overwrites it with 6.
     */
    private int caseType;
    /**
     * isVr is an int, not a boolean, so tests on it compare numbers and nothing here limits it to
     * 0 or 1.
     */
    private int isVr;
    /**
     * A second logo field that differs from companyLogo only in letter case. Each field has its
     * own accessors, so setting one leaves the other unchanged.
     */
    private String companylogo;
    private String content;
    /**
     * Counters are ints defaulting to 0, so an absent count and a real zero look the same to
     * readers.
     */
    private int commentNum;
    private int videoPackageNum;
    private int viewNum;
    private int firstDLastPay;
    /**
     * attentioned is an int flag distinct from the attentionNum counter, and the two are set
     * independently.
     */
    private int attentioned;
    private int goodsLinkNum;
    private int caseLinkNum;
    private int realCaseLinkNum;
    private int modelProjectLinkNum;
    private int goodsPackageNum;
    private int activityPackageNum;
    private int attentionNum;
    private int appointmentNum;
    /**
     * Creation time is kept as an unparsed String, so any date handling happens in callers.
     */
    private String createTime;
    private String createId;
    private String createName;
    private String createHeadImgUrl;
    private String unit;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Goods and supplier fields start here. goodsId, goodsSkuId and supplierId are Strings, unlike
     * the int companyId above.
     */
    private String goodsId;
    private String goodsPidPlatformTypeId;
    private String goodsPlatformTypeId;
    private String goodsSupplierTypeId;
    private String goodsSkuId;
    private String supplierId;
    private String supplierName;
    private String goodsName;
    private String goodsSpecIds;
    private String goodsSpecName;
    private String goodsSpecNameDesc;
    /**
     * Every price is a String, so text comes back exactly as set. Arithmetic or comparison needs
     * parsing first, and each price is null when unset.
     */
    private String originalPrice;
    private String wholesalePrice;
    private String retailPrice;
    private String guidancePrice;
    private String purchasePrice;
    /**
     * Boolean flags whose getters put an is prefix before the full field name, as in isIsHot,
     * isIsNewProduct, isIsBurst and isIsMultiSpec, so call sites must use that form.
     */
    private boolean isHot;
    private boolean isNewProduct;
    private boolean isBurst;
    private String supportAddress;
    /**
     * orderNumber and cooStatus are ints that read 0 until set.
     */
    private int orderNumber;
    private int cooStatus;
    private String qrCodeUrl;
    private boolean isMultiSpec;
    private String skuUnits;
    private String brandId;
    private String brandName;



    /**
     * Banners carried by an entry built through setBeanList. The field is null until set, and
     * getmBeanList and getBeanList both return it.
     */
    private List<BannerBean> mBeanList;


    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDesignMasterId() {
        return designMasterId;
    }

    public void setDesignMasterId(int designMasterId) {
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

    public String getCoveredArea() {
        return coveredArea;
    }

    public void setCoveredArea(String coveredArea) {
        this.coveredArea = coveredArea;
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

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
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

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getVrLinks() {
        return vrLinks;
    }

    public void setVrLinks(String vrLinks) {
        this.vrLinks = vrLinks;
    }

    public int getCategorySubId() {
        return categorySubId;
    }

    public void setCategorySubId(int categorySubId) {
        this.categorySubId = categorySubId;
    }

    public String getCategorySubName() {
        return categorySubName;
    }

    public void setCategorySubName(String categorySubName) {
        this.categorySubName = categorySubName;
    }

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

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getIsVr() {
        return isVr;
    }

    public void setIsVr(int isVr) {
        this.isVr = isVr;
    }

    public String getCompanylogo() {
        return companylogo;
    }

    public void setCompanylogo(String companylogo) {
        this.companylogo = companylogo;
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

    /**
     * Reads modelProjectLinkNum even though the accessor name is shorter, so callers reach that
     * field only through getOdelProjectLinkNum.
     */
    public int getOdelProjectLinkNum() {
        return modelProjectLinkNum;
    }

    /**
     * Writes modelProjectLinkNum and is the partner of getOdelProjectLinkNum.
     */
    public void setOdelProjectLinkNum(int modelProjectLinkNum) {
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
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

    public String getGoodsPlatformTypeId() {
        return goodsPlatformTypeId;
    }

    public void setGoodsPlatformTypeId(String goodsPlatformTypeId) {
        this.goodsPlatformTypeId = goodsPlatformTypeId;
    }

    public String getGoodsSupplierTypeId() {
        return goodsSupplierTypeId;
    }

    public void setGoodsSupplierTypeId(String goodsSupplierTypeId) {
        this.goodsSupplierTypeId = goodsSupplierTypeId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpecIds() {
        return goodsSpecIds;
    }

    public void setGoodsSpecIds(String goodsSpecIds) {
        this.goodsSpecIds = goodsSpecIds;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public String getGoodsSpecNameDesc() {
        return goodsSpecNameDesc;
    }

    public void setGoodsSpecNameDesc(String goodsSpecNameDesc) {
        this.goodsSpecNameDesc = goodsSpecNameDesc;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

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

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public boolean isIsMultiSpec() {
        return isMultiSpec;
    }

    public void setIsMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    /**
     * Returns the same list as getBeanList, so either name works for reading.
     */
    public List<BannerBean> getmBeanList() {
        return mBeanList;
    }

    /**
     * Unlike setBeanList, this setter stores banners without touching caseType, so the entry keeps
     * whatever view type it already had.
     */
    public void setmBeanList(List<BannerBean> mBeanList) {
        this.mBeanList = mBeanList;
    }

    public List<BannerBean> getBeanList() {
        return mBeanList;
    }

    /**
     * Builder-style setter that returns this, so a banner entry can be made in one expression. For
     * example, new RecommendHomeBean().setBeanList(banners) yields an entry whose getItemType is
     * 6.
     */
    public RecommendHomeBean setBeanList(List<BannerBean> mBeanList) {
        // Any earlier setCaseType value is overwritten with 6 here. A later setCaseType(2) would
        // switch the view type back to 2 while mBeanList stays filled.
        this.caseType = 6;
        this.mBeanList = mBeanList;
        return this;
    }

    /**
     * Returns caseType directly. It gives 0 for an entry whose caseType was never set and 6 after
     * setBeanList, and adapters map that number to a layout.
     */
    @Override
    public int getItemType() {
        return caseType;
    }
}
