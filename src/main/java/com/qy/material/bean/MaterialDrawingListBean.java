/*
 * Holds one row of a material drawing list as 29 String fields with plain getters and setters, and
 * nothing else. No value is parsed, checked or derived: each setter stores what it is given, null
 * included, and each getter returns it unchanged. The field names match GoodsVODTO in
 * MaterialDrawingDetailBean one for one, so a row and a detail goods record can be compared field
 * by field as strings.
 */
package com.qy.material.bean;

public class MaterialDrawingListBean {

    /**
     * Every field starts null. A row built with only some setters called leaves the rest null, and
     * readers must handle that field by field.
     */
    private String id;
    private String homeId;
    private String decorationId;
    private String goodsType;
    private String goodsSkuId;
    private String supplierId;
    private String goodsId;
    /**
     * Both prices are text, so compareTo puts "100" before "9". Parse them, for example with new
     * BigDecimal, before summing rows or sorting them by price.
     */
    private String budgetPrice;
    private String purchasePrice;
    private String goodsSettlementMonth;
    private String whetherChange;
    /**
     * Text, so a total over rows of "2" and "3" gives 5 only after Integer.parseInt on each.
     * Adding the strings gives "23" instead.
     */
    private String goodsCount;
    private String goodsPidPlatformTypeId;
    private String goodsPlatformTypeId;
    private String userRoom;
    private String packageAreaId;
    private String packageAreaName;
    private String goodsCategoryId;
    private String attributeMsg;
    /**
     * The flag is kept as text. Any test on it must use equals rather than ==, since two equal
     * strings need not be the same object.
     */
    private String isDel;
    private String standardId;
    private String standardName;
    private String standardPid;
    private String standardPname;
    private String materialPackageId;
    /**
     * Day values are text, so "7" + "3" gives "73". Getting 10 needs parsing, and Integer.parseInt
     * throws on null or "", so rows missing a value need a separate path.
     */
    private String dingzhiDays;
    private String installDays;
    private String dgoodsId;
    private String dgoodsSkuId;

    /**
     * No equals or hashCode is defined, so two rows with the same id are different objects to
     * List.contains or a HashSet. Deduplicate rows by comparing getId() values.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(String decorationId) {
        this.decorationId = decorationId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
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

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBudgetPrice() {
        return budgetPrice;
    }

    public void setBudgetPrice(String budgetPrice) {
        this.budgetPrice = budgetPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getGoodsSettlementMonth() {
        return goodsSettlementMonth;
    }

    public void setGoodsSettlementMonth(String goodsSettlementMonth) {
        this.goodsSettlementMonth = goodsSettlementMonth;
    }

    public String getWhetherChange() {
        return whetherChange;
    }

    public void setWhetherChange(String whetherChange) {
        this.whetherChange = whetherChange;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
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

    public String getUserRoom() {
        return userRoom;
    }

    public void setUserRoom(String userRoom) {
        this.userRoom = userRoom;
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

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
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

    public String getMaterialPackageId() {
        return materialPackageId;
    }

    public void setMaterialPackageId(String materialPackageId) {
        this.materialPackageId = materialPackageId;
    }

    public String getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(String dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public String getInstallDays() {
        return installDays;
    }

    public void setInstallDays(String installDays) {
        this.installDays = installDays;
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
}
