/*
 * Carries one company's detail record: identity, region, contact and licence text, counts, score
 * and rate values, and several int and boolean status fields. Nearly every member is a plain field
 * with a getter and a void setter, so nothing is checked on the way in. The one derived value is
 * the service-guarantee list. The setter keeps a raw string, and each call to getServiceGuarantee
 * parses that string with GsonUtil into OptionsBean items, or returns an empty list when the
 * string is null or empty.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseBean;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseBean. No constructor is declared, so Java's default no-argument constructor is the
 * only one, and every field starts null, 0 or false.
 */
public class CompanyDetailBean extends BaseBean {

    /**
     * Stored as an int, so an unset status reads as 0 and cannot be told apart from a status of 0.
     */
    private int cooStatus;

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    private String supplierId;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * The field keeps the is prefix but its setter drops it, so the field isAddOverGoods pairs
     * with setAddOverGoods. The same holds for isSuper with setSuper and isFoucu with setFoucu.
     */
    private boolean isAddOverGoods;

    public boolean isAddOverGoods() {
        return isAddOverGoods;
    }

    public void setAddOverGoods(boolean addOverGoods) {
        isAddOverGoods = addOverGoods;
    }

    /**
     * Coordinates are kept as strings. Callers must parse them before any distance arithmetic, and
     * a null or non-numeric value passes through unchanged.
     */
    private String longitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    private String latitude;

    private boolean isSuper;

    public boolean isSuper() {
        return isSuper;
    }

    public void setSuper(boolean aSuper) {
        isSuper = aSuper;
    }

    /**
     * This is a String even though it shares the Num suffix with the int counters in this class,
     * so it must be parsed before it can be added to or compared with them.
     */
    private String foucuNum;

    public String getFoucuNum() {
        return foucuNum;
    }

    public void setFoucuNum(String foucuNum) {
        this.foucuNum = foucuNum;
    }

    private boolean isFoucu;

    public boolean isFoucu() {
        return isFoucu;
    }

    public void setFoucu(boolean foucu) {
        isFoucu = foucu;
    }

    private int companyType;

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    /**
     * Like the other int counters here, this reads 0 both when the count is zero and when it was
     * never set.
     */
    private int realCaseNum;

    public int getRealCaseNum() {
        return realCaseNum;
    }

    public void setRealCaseNum(int realCaseNum) {
        this.realCaseNum = realCaseNum;
    }

    private int designerNum;

    public int getDesignerNum() {
        return designerNum;
    }

    public void setDesignerNum(int designerNum) {
        this.designerNum = designerNum;
    }

    /**
     * Address text is split over addressDetails, sheng, shi and qu. No method here joins them,
     * unlike AreaBean.getAddress in the form bean.
     */
    private String addressDetails;
    /**
     * The appointment and attention values come as two pairs of ints, each defaulting to 0, and
     * nothing here keeps the two fields of a pair consistent.
     */
    private int appointmentNum;
    private int appointmented;
    private int attentionNum;
    private int attentioned;
    private String businessHours;
    private String businessLicense;
    private String cachetPath;
    private String certificate;
    private int companyClassify;
    private String companyDetails;
    private String companyPhoto;
    /**
     * Index, score, rate and distance values are strings, so they keep whatever text is stored and
     * must be parsed before comparing or sorting. Compared as strings, "10" sorts before "9".
     */
    private String compositeIndex;
    private String constructionScore;
    private String coverImg;
    /**
     * Dates are kept as text in whatever form they are stored, and nothing here parses or
     * validates them.
     */
    private String createTime;
    private String designScore;
    private String distances;
    private int firstDLastPay;
    /**
     * Held as a String here, while ComplaintDetailsBean keeps companyId as an int, so matching the
     * two needs a conversion.
     */
    private String id;
    private String legalPerson;
    private String logo;
    private String name;
    private String oldStoresDescribe;
    private String openingDate;
    private String praiseRate;
    private String priceScore;
    private String qu;
    /**
     * Raw text only. Its getter returns a parsed list while its setter takes a string, so the
     * accessor pair does not share one type.
     */
    private String serviceGuarantee;
    private String servicePhone;
    private String serviceScore;
    private String serviceType;
    private String sheng;
    private String shi;
    private String source;
    private String starLevel;
    private String surpassingRate;
    private String timelinessScore;
    private int yearNum;

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public int getAppointmentNum() {
        return appointmentNum;
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    public int getAppointmented() {
        return appointmented;
    }

    public void setAppointmented(int appointmented) {
        this.appointmented = appointmented;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getAttentioned() {
        return attentioned;
    }

    public void setAttentioned(int attentioned) {
        this.attentioned = attentioned;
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

    public int getCompanyClassify() {
        return companyClassify;
    }

    public void setCompanyClassify(int companyClassify) {
        this.companyClassify = companyClassify;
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

    public String getDistances() {
        return distances;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

    public int getFirstDLastPay() {
        return firstDLastPay;
    }

    public void setFirstDLastPay(int firstDLastPay) {
        this.firstDLastPay = firstDLastPay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldStoresDescribe() {
        return oldStoresDescribe;
    }

    public void setOldStoresDescribe(String oldStoresDescribe) {
        this.oldStoresDescribe = oldStoresDescribe;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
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

    /**
     * Parses the stored text on every call. The string field is never updated from a returned
     * list, so edits to that list are not kept in this bean.
     */
    public List<OptionsBean> getServiceGuarantee() {
        // TextUtils.isEmpty covers both null and "", so either yields a new empty ArrayList
        // instead of reaching the parser.
        if (TextUtils.isEmpty(this.serviceGuarantee)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the List<OptionsBean> type that erasure would
        // otherwise drop, so the parser knows to build OptionsBean elements.
        return GsonUtil.parseJsonToList(this.serviceGuarantee, new TypeToken<List<OptionsBean>>() {
        }.getType());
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

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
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

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }
}
