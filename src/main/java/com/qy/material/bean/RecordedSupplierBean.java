/*
 * Holds one supplier record as plain fields with pass-through accessors and no checks, plus an
 * isChecked flag. Unlike several beans here, it extends nothing.
 */
package com.qy.material.bean;

public class RecordedSupplierBean {

    private String supplierId;
    private String name;
    private String logo;
    private String servicePhone;
    private String legalPerson;
    private String coverImg;
    /**
     * Cover image size is kept as Strings, so layout code must parse it. Null or non-numeric text
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String coverImgWidth;
    private String coverImgHigh;
    private String address;
    /**
     * compositeIndex is a String, so ordering suppliers by it compares text unless it is parsed
     * first.
     */
    private String compositeIndex;
    /**
     * The getter for this flag is isIsSuper, with the is prefix added before the full field name.
     */
    private boolean isSuper;
    private int cooStatus;
    /**
     * Goods and sales totals are Strings as well, so summing needs parsing: "12" + "30"
     * concatenates to "1230" instead of adding to 42.
     */
    private String goodsUseNum;
    private String goodsTotalNum;
    private String totalSalesNum;
    private String totalSalesMoney;
    /**
     * Defaults to false. Its accessors are isChecked and setChecked rather than isIsChecked,
     * unlike isIsSuper.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the assignment reaches the field without a this
     * qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImgWidth() {
        return coverImgWidth;
    }

    public void setCoverImgWidth(String coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public String getCoverImgHigh() {
        return coverImgHigh;
    }

    public void setCoverImgHigh(String coverImgHigh) {
        this.coverImgHigh = coverImgHigh;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public boolean isIsSuper() {
        return isSuper;
    }

    public void setIsSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getGoodsUseNum() {
        return goodsUseNum;
    }

    public void setGoodsUseNum(String goodsUseNum) {
        this.goodsUseNum = goodsUseNum;
    }

    public String getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(String goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public String getTotalSalesNum() {
        return totalSalesNum;
    }

    public void setTotalSalesNum(String totalSalesNum) {
        this.totalSalesNum = totalSalesNum;
    }

    public String getTotalSalesMoney() {
        return totalSalesMoney;
    }

    public void setTotalSalesMoney(String totalSalesMoney) {
        this.totalSalesMoney = totalSalesMoney;
    }
}
