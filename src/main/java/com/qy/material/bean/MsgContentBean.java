/*
 * Gathers the fields of several message payloads in one flat object: sender details, a location, a
 * cooperation card, a sized image or link, a goods card, and a job posting. It is Serializable, so
 * a whole instance can go through Java serialization. Setters exist for the sender, location,
 * cooperation, link and status fields. The goods and job fields have only getters. width, height
 * and companyId have only setters.
 */
package com.qy.material.bean;

import java.io.Serializable;

public class MsgContentBean implements Serializable {
    private String sendPhone;
    private String msg;
    private String cooperationId;
    /**
     * Latitude and longitude are kept as strings. Map code must parse them and handle null or
     * malformed text.
     */
    private String lat;
    private String lon;
    private String address;
    private String cooperationNum;
    private String servicePhone;
    private String name;
    /**
     * width and height have setters but no getters, so values set here cannot be read back through
     * this class's methods.
     */
    private String width;
    private String height;
    private String url;
    private String thumbnail;
    /**
     * The goods fields from here through retailPrice have no setters. They stay null unless filled
     * from outside this class.
     */
    private String brandName;
    private String goodsSpecName;
    private String goodsName;
    private String unit;
    private String retailPrice;
    private String sendName;
    private String status;
    private String logo;
    private String compositeIndex;
    /**
     * jobCategory is the only int field and defaults to 0. The pay bounds around it are strings,
     * so a pay range must be parsed before its bounds can be compared.
     */
    private int jobCategory;
    private String jobLowMonney;
    private String jobMoneyUnit;
    private String jobHightMonney;
    private String addressName;
    private String addressDistance;
    private String title;
    private String socialBenefits;
    private String recruitBeginTime;
    /**
     * companyId can be set but not read back through this class's methods.
     */
    private String companyId;

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCooperationNum() {
        return cooperationNum;
    }

    public void setCooperationNum(String cooperationNum) {
        this.cooperationNum = cooperationNum;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getUnit() {
        return unit;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public int getJobCategory() {
        return jobCategory;
    }

    public String getJobLowMonney() {
        return jobLowMonney;
    }

    public String getJobMoneyUnit() {
        return jobMoneyUnit;
    }

    public String getJobHightMonney() {
        return jobHightMonney;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressDistance() {
        return addressDistance;
    }

    public String getTitle() {
        return title;
    }

    public String getSocialBenefits() {
        return socialBenefits;
    }

    public String getRecruitBeginTime() {
        return recruitBeginTime;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
