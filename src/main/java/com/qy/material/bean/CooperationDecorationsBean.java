/*
 * Holds one decoration company's listing data as plain private fields, each with a getter and
 * setter and no validation, defaults or derived values. The one field that is not display data is
 * the selection flag, which a caller sets through setChecked and reads back through isChecked.
 * Figures such as the index, goods counts and sales totals are kept as strings. Any sorting or
 * arithmetic on them must parse them first and deal with null or non-numeric text itself.
 */
package com.qy.material.bean;

public class CooperationDecorationsBean {

    /**
     * 选中代表需要申请合作
     */
    private boolean isChecked;

    /**
     * 具体地址
     */
    private String address;
    /**
     * 服务指数
     */
    private String compositeIndex;
    /**
     * Unlike most fields here this is a primitive int. An instance whose status was never set
     * reports 0 rather than null, and that cannot be told apart from an explicit status of 0.
     */
    private int cooStatus; // 合作状态
    /**
     * 门头
     */
    private String coverImg;
    /**
     * 门头高
     */
    private String coverImgHigh;
    /**
     * 门头宽
     */
    private String coverImgWidth;
    /**
     * 装修公司Id
     */
    private String decorationId;
    /**
     * 此装修公司总商品数
     */
    private String goodsTotalNum;
    /**
     * 此装修公司在本平台使用商品数
     */
    private String goodsUseNum;
    /**
     * 法人名称
     */
    private String legalPerson;
    /**
     * 装修公司logo
     */
    private String logo;
    /**
     * 装修公司名称
     */
    private String name;
    /**
     * 客服电话
     */
    private String servicePhone;
    /**
     * 总营业额
     */
    private String totalSalesMoney;
    /**
     * 总销量
     */
    private String totalSalesNum;


    /**
     * The field is named isChecked, but its accessors are isChecked and setChecked. A tool that
     * maps through accessors therefore sees a property called checked, while one that reads fields
     * directly sees isChecked. Renaming either side changes which key binds here. The flag starts
     * false.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Cover height and width are both strings. Sizing a view from them means converting both
     * first; for example "300" and "600" give a height-to-width ratio of 0.5. A null or empty
     * value in either must be handled before dividing.
     */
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

    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    /**
     * The total and used goods counts are separate strings. Nothing here keeps the used count at
     * or below the total. A figure such as 12 of 40 has to be worked out by the caller after
     * parsing both.
     */
    public String getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(String goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public String getGoodsUseNum() {
        return goodsUseNum;
    }

    public void setGoodsUseNum(String goodsUseNum) {
        this.goodsUseNum = goodsUseNum;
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

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getTotalSalesMoney() {
        return totalSalesMoney;
    }

    public void setTotalSalesMoney(String totalSalesMoney) {
        this.totalSalesMoney = totalSalesMoney;
    }

    public String getTotalSalesNum() {
        return totalSalesNum;
    }

    public void setTotalSalesNum(String totalSalesNum) {
        this.totalSalesNum = totalSalesNum;
    }
}
