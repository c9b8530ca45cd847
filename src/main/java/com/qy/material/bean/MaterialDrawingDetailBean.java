/*
 * Holds the detail of one material drawing item as three separate parts: a goods record, a list of
 * out-image entries and a company record, each a static nested class with plain getters and
 * setters. Nothing is computed, validated or converted. Every object field starts as null until
 * its setter runs, and each getter returns exactly the reference last stored. Accessors may be
 * called in any order and any number of times, and a later set simply replaces the earlier value.
 * The goods record uses the same 29 String field names as MaterialDrawingListBean, so values move
 * between the two without conversion.
 */
package com.qy.material.bean;

import java.util.List;

/**
 * The three parts are independent objects. A null goodsVO or scompanyDTO says nothing about
 * whether outImageVOList is set, so callers must null-check each part before reading into it.
 */
public class MaterialDrawingDetailBean {

    /**
     * Null until setGoodsVO runs, so getGoodsVO().getId() on a fresh instance throws
     * NullPointerException.
     */
    private GoodsVODTO goodsVO;
    /**
     * Only the reference is stored. Null and an empty list stay distinct: a caller must check for
     * null before iterating, while an empty list simply yields no entries.
     */
    private List<OutImageVOListDTO> outImageVOList;
    /**
     * Null until setScompanyDTO runs. Reading company fields through it needs the same null check
     * as goodsVO.
     */
    private ScompanyDTODTO scompanyDTO;

    /**
     * Returns the stored object itself, so changes made through the result change this bean's
     * goods record too.
     */
    public GoodsVODTO getGoodsVO() {
        return goodsVO;
    }

    /**
     * Keeps the reference passed in, not a copy. Later changes made through that object show up
     * here, and passing null clears the goods record.
     */
    public void setGoodsVO(GoodsVODTO goodsVO) {
        this.goodsVO = goodsVO;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that adds to or clears the result
     * changes what every later call returns.
     */
    public List<OutImageVOListDTO> getOutImageVOList() {
        return outImageVOList;
    }

    /**
     * Replaces the reference. Passing null drops the old list rather than emptying it, so any
     * other holder of that list still sees its entries.
     */
    public void setOutImageVOList(List<OutImageVOListDTO> outImageVOList) {
        this.outImageVOList = outImageVOList;
    }

    /**
     * May return null when no company was set. The Boolean fields inside also need their own null
     * checks.
     */
    public ScompanyDTODTO getScompanyDTO() {
        return scompanyDTO;
    }

    public void setScompanyDTO(ScompanyDTODTO scompanyDTO) {
        this.scompanyDTO = scompanyDTO;
    }

    /**
     * Static nested, so it can be built with new MaterialDrawingDetailBean.GoodsVODTO() without an
     * outer instance. Every one of its 29 fields is a String, so prices, counts, day values and
     * isDel arrive and leave as text with no parsing here.
     */
    public static class GoodsVODTO {

        private String attributeMsg;
        /**
         * Prices are text, and compareTo orders them lexicographically, so "100" sorts before "9".
         * Parse them, for example with new BigDecimal(budgetPrice), before any ordering or
         * arithmetic; a null or blank value makes that constructor throw.
         */
        private String budgetPrice;
        private String decorationId;
        private String dgoodsId;
        private String dgoodsSkuId;
        /**
         * Day values are text, so "7" + "3" concatenates to "73". Summing them to 10 needs
         * Integer.parseInt on each, and that call throws on null or "", so both cases need
         * handling first.
         */
        private String dingzhiDays;
        private String goodsCategoryId;
        /**
         * Text, so a count of "2" times a price of "12.50" gives 25.00 only after both are parsed.
         * A missing count stays null rather than 0.
         */
        private String goodsCount;
        private String goodsId;
        private String goodsPidPlatformTypeId;
        private String goodsPlatformTypeId;
        private String goodsSettlementMonth;
        private String goodsSkuId;
        private String goodsType;
        private String homeId;
        /**
         * Each nested class has its own id field. Setting the goods id never changes the company
         * id or any out-image id.
         */
        private String id;
        private String installDays;
        /**
         * Text here, unlike the Boolean isDel of ScompanyDTODTO. Code reading both must test this
         * one with equals and the other with a null check before unboxing.
         */
        private String isDel;
        private String materialPackageId;
        private String packageAreaId;
        private String packageAreaName;
        private String purchasePrice;
        private String standardId;
        private String standardName;
        private String standardPid;
        private String standardPname;
        private String supplierId;
        private String userRoom;
        private String whetherChange;

        public String getAttributeMsg() {
            return attributeMsg;
        }

        public void setAttributeMsg(String attributeMsg) {
            this.attributeMsg = attributeMsg;
        }

        public String getBudgetPrice() {
            return budgetPrice;
        }

        public void setBudgetPrice(String budgetPrice) {
            this.budgetPrice = budgetPrice;
        }

        public String getDecorationId() {
            return decorationId;
        }

        public void setDecorationId(String decorationId) {
            this.decorationId = decorationId;
        }

        public String getDgoodsId() {
            return dgoodsId;
        }

        public void setDgoodsId(String dgoodsId) {
            this.dgoodsId = dgoodsId;
        }

        public String getDgoodsSkuId() {
            return dgoodsSkuId;
        }

        public void setDgoodsSkuId(String dgoodsSkuId) {
            this.dgoodsSkuId = dgoodsSkuId;
        }

        public String getDingzhiDays() {
            return dingzhiDays;
        }

        public void setDingzhiDays(String dingzhiDays) {
            this.dingzhiDays = dingzhiDays;
        }

        public String getGoodsCategoryId() {
            return goodsCategoryId;
        }

        public void setGoodsCategoryId(String goodsCategoryId) {
            this.goodsCategoryId = goodsCategoryId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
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

        public String getGoodsSettlementMonth() {
            return goodsSettlementMonth;
        }

        public void setGoodsSettlementMonth(String goodsSettlementMonth) {
            this.goodsSettlementMonth = goodsSettlementMonth;
        }

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        /**
         * Compare ids with equals rather than ==, because two equal strings need not be the same
         * object.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstallDays() {
            return installDays;
        }

        public void setInstallDays(String installDays) {
            this.installDays = installDays;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getMaterialPackageId() {
            return materialPackageId;
        }

        public void setMaterialPackageId(String materialPackageId) {
            this.materialPackageId = materialPackageId;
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

        public String getStandardId() {
            return standardId;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getStandardPid() {
            return standardPid;
        }

        public void setStandardPid(String standardPid) {
            this.standardPid = standardPid;
        }

        public String getStandardPname() {
            return standardPname;
        }

        public void setStandardPname(String standardPname) {
            this.standardPname = standardPname;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getUserRoom() {
            return userRoom;
        }

        public void setUserRoom(String userRoom) {
            this.userRoom = userRoom;
        }

        public String getWhetherChange() {
            return whetherChange;
        }

        public void setWhetherChange(String whetherChange) {
            this.whetherChange = whetherChange;
        }

        /**
         * These accessors sit after the others although the field is declared earlier. Java binds
         * them by name, so their position changes nothing.
         */
        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }
    }

    /**
     * Company record of String fields plus three Boolean wrapper flags. A field never set stays
     * null, the Boolean ones included, because wrappers have no false default.
     */
    public static class ScompanyDTODTO {

        /**
         * Both address fields are stored as given. Nothing here joins them or keeps them
         * consistent with the coordinate fields.
         */
        private String address;
        private String addressDetails;
        private String area;
        private String businessHours;
        private String businessLicense;
        private String cachetPath;
        private String certificate;
        private String companyDetails;
        private String companyPhoto;
        private String compositeIndex;
        /**
         * Scores are text. Averaging designScore "4.5", priceScore "5" and serviceScore "4" gives
         * 4.5 only after Double.parseDouble on each, and any null among them must be skipped or
         * rejected first.
         */
        private String constructionScore;
        private String coverImg;
        /**
         * coverImgHigh and coverImgWidth are text. Dividing one by the other needs both parsed and
         * a zero or missing divisor ruled out first.
         */
        private String coverImgHigh;
        private String coverImgWidth;
        private String createId;
        /**
         * Times are plain text with no format enforced. Ordering createTime, updateTime,
         * expiresTime or openingDate as strings only matches time order if the sender used one
         * fixed-width format.
         */
        private String createTime;
        private String designScore;
        private String expiresTime;
        private String foucuNum;
        private String id;
        /**
         * isBlacklist is text, while the three flags after it are Boolean. It therefore needs a
         * string test with equals rather than a null check and unboxing.
         */
        private String isBlacklist;
        /**
         * An unboxing read such as if (company.getIsDel()) throws NullPointerException when the
         * flag is unset. Boolean.TRUE.equals(company.getIsDel()) treats null as false instead.
         */
        private Boolean isDel;
        private Boolean isEnabled;
        private Boolean isSuper;
        /**
         * Coordinates are text and read null, not 0, when unset. Double.parseDouble is needed on
         * both before any distance calculation.
         */
        private String latitude;
        private String legalPerson;
        private String logo;
        private String longitude;
        private String name;
        private String openingDate;
        private String password;
        private String personChargeId;
        private String phone;
        private String priceScore;
        private String qu;
        private String serviceGuarantee;
        private String servicePhone;
        private String serviceScore;
        private String serviceType;
        private String sheng;
        private String shi;
        private String source;
        private String starLevelDesc;
        private String superCitys;
        private String supplierId;
        private String surpassingRate;
        private String timelinessScore;
        /**
         * Stored independently of the individual score fields. No setter recomputes it, so it can
         * disagree with them.
         */
        private String totalScore;
        private String updateId;
        private String updateTime;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressDetails() {
            return addressDetails;
        }

        public void setAddressDetails(String addressDetails) {
            this.addressDetails = addressDetails;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getCachetPath() {
            return cachetPath;
        }

        public void setCachetPath(String cachetPath) {
            this.cachetPath = cachetPath;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getCompanyDetails() {
            return companyDetails;
        }

        public void setCompanyDetails(String companyDetails) {
            this.companyDetails = companyDetails;
        }

        public String getCompanyPhoto() {
            return companyPhoto;
        }

        public void setCompanyPhoto(String companyPhoto) {
            this.companyPhoto = companyPhoto;
        }

        public String getCompositeIndex() {
            return compositeIndex;
        }

        public void setCompositeIndex(String compositeIndex) {
            this.compositeIndex = compositeIndex;
        }

        public String getConstructionScore() {
            return constructionScore;
        }

        public void setConstructionScore(String constructionScore) {
            this.constructionScore = constructionScore;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCoverImgHigh() {
            return coverImgHigh;
        }

        public void setCoverImgHigh(String coverImgHigh) {
            this.coverImgHigh = coverImgHigh;
        }

        public String getCoverImgWidth() {
            return coverImgWidth;
        }

        public void setCoverImgWidth(String coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDesignScore() {
            return designScore;
        }

        public void setDesignScore(String designScore) {
            this.designScore = designScore;
        }

        public String getExpiresTime() {
            return expiresTime;
        }

        public void setExpiresTime(String expiresTime) {
            this.expiresTime = expiresTime;
        }

        public String getFoucuNum() {
            return foucuNum;
        }

        public void setFoucuNum(String foucuNum) {
            this.foucuNum = foucuNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsBlacklist() {
            return isBlacklist;
        }

        public void setIsBlacklist(String isBlacklist) {
            this.isBlacklist = isBlacklist;
        }

        /**
         * Returns the wrapper itself, so the result may be null and must not be unboxed unchecked.
         * The same holds for getIsEnabled and getIsSuper.
         */
        public Boolean getIsDel() {
            return isDel;
        }

        public void setIsDel(Boolean isDel) {
            this.isDel = isDel;
        }

        public Boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(Boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public Boolean getIsSuper() {
            return isSuper;
        }

        public void setIsSuper(Boolean isSuper) {
            this.isSuper = isSuper;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOpeningDate() {
            return openingDate;
        }

        public void setOpeningDate(String openingDate) {
            this.openingDate = openingDate;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPersonChargeId() {
            return personChargeId;
        }

        public void setPersonChargeId(String personChargeId) {
            this.personChargeId = personChargeId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPriceScore() {
            return priceScore;
        }

        public void setPriceScore(String priceScore) {
            this.priceScore = priceScore;
        }

        public String getQu() {
            return qu;
        }

        public void setQu(String qu) {
            this.qu = qu;
        }

        public String getServiceGuarantee() {
            return serviceGuarantee;
        }

        public void setServiceGuarantee(String serviceGuarantee) {
            this.serviceGuarantee = serviceGuarantee;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getSheng() {
            return sheng;
        }

        public void setSheng(String sheng) {
            this.sheng = sheng;
        }

        public String getShi() {
            return shi;
        }

        public void setShi(String shi) {
            this.shi = shi;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStarLevelDesc() {
            return starLevelDesc;
        }

        public void setStarLevelDesc(String starLevelDesc) {
            this.starLevelDesc = starLevelDesc;
        }

        public String getSuperCitys() {
            return superCitys;
        }

        public void setSuperCitys(String superCitys) {
            this.superCitys = superCitys;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSurpassingRate() {
            return surpassingRate;
        }

        public void setSurpassingRate(String surpassingRate) {
            this.surpassingRate = surpassingRate;
        }

        public String getTimelinessScore() {
            return timelinessScore;
        }

        public void setTimelinessScore(String timelinessScore) {
            this.timelinessScore = timelinessScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One entry of outImageVOList, holding only an id and a name, both text and null until set. No
     * equals or hashCode is defined, so two entries with the same id count as different in
     * List.contains or a HashSet; compare getId() values instead.
     */
    public static class OutImageVOListDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
