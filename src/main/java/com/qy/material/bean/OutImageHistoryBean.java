/*
 * Holds one history entry of an out-image record: name, status, price and count strings, plus the
 * same media, measurement and extra-charge lists as OutImageEchoBean. All fields are declared
 * first, and each has a getter and setter that touch only that field. List getters return the
 * stored lists, which are null until set.
 */
package com.qy.material.bean;

import com.qy.rice_mall.bean.PhotoVideoBean;

import java.util.List;

public class OutImageHistoryBean {

    private String name;
    /**
     * status is free text; nothing here limits it to a fixed set of values.
     */
    private String status;
    private String retailPrice;
    private String skuUnits;
    private String priceTitMsg;
    private String attributeMsg;
    private String id;
    /**
     * count and retailPrice are strings, so arithmetic needs parsing, a null or non-numeric value
     * fails, and allPrice is not computed from them here.
     */
    private String count;
    /**
     * The list fields keep whatever list object is passed in, so later changes to that list show
     * through this bean.
     */
    private List<PhotoVideoBean> outImages;
    private List<VrBean> vrUrl;
    private List<VrBean> cadurl;
    private List<CeLiangDataMsgBean> dataMsg;
    private List<OutImageExtraMoneyBean> fujiaDataMsg;
    private String allPrice;

    /**
     * getDataMsg sits apart from setDataMsg further down; method order in the class has no effect.
     */
    public List<CeLiangDataMsgBean> getDataMsg() {
        return dataMsg;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public List<OutImageExtraMoneyBean> getFujiaDataMsg() {
        return fujiaDataMsg;
    }

    public void setFujiaDataMsg(List<OutImageExtraMoneyBean> fujiaDataMsg) {
        this.fujiaDataMsg = fujiaDataMsg;
    }

    public List<PhotoVideoBean> getOutImages() {
        return outImages;
    }

    public void setOutImages(List<PhotoVideoBean> outImages) {
        this.outImages = outImages;
    }

    public List<VrBean> getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(List<VrBean> vrUrl) {
        this.vrUrl = vrUrl;
    }

    public List<VrBean> getCadurl() {
        return cadurl;
    }

    public void setCadurl(List<VrBean> cadurl) {
        this.cadurl = cadurl;
    }

    public void setDataMsg(List<CeLiangDataMsgBean> dataMsg) {
        this.dataMsg = dataMsg;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getPriceTitMsg() {
        return priceTitMsg;
    }

    public void setPriceTitMsg(String priceTitMsg) {
        this.priceTitMsg = priceTitMsg;
    }
}
