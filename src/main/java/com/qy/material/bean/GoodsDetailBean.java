/*
 * Holds the detail record of one goods item as plain fields with getters and setters. The fields
 * cover goods, SKU, package-area and custom-goods ids, a set of price strings with their maxima,
 * stock and day counts, supplier data, images and the chosen spec. Nearly every accessor only
 * stores or returns its own field. getParameter is the exception: it turns the stored parameter
 * text into a list of OptionsBean through GsonUtil each time it is read. No setter reads another
 * field, so setters can be called in any order.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseBean;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each setter assigns its argument unchanged, so no range, null or format check happens here.
 * Callers must validate values they rely on.
 */
public class GoodsDetailBean extends BaseBean {

    private String labels; //标签
    /**
     * isFactory is an int, not a boolean, so callers compare its value rather than test truth. An
     * unset value reads as 0.
     */
    private int isFactory; //工厂
    /**
     * An int whose value is only stored and returned here. It reads as 0 when unset.
     */
    private int collectionWhyInvalid;
    private boolean isBurst;
    private boolean isHot;
    private boolean isMultiSpec;
    private int companyType;
    private int goodsType;
    /**
     * Stored as an int even though its getter at 242 is named like a boolean getter, so callers
     * get a number back.
     */
    private int isCollection;
    private boolean isCopy;
    private boolean isNail;
    private boolean isSuper;
    private int actualStock;
    private int cooStatus;
    /**
     * goodsSkuId, dgoodsSkuId, goodsId and dgoodsId are four separate fields. Nothing in this
     * class keeps a custom id in step with the plain one.
     */
    private String goodsSkuId;
    private String dgoodsSkuId;// 定制商品skuId
    private String packageAreaGoodsId;
    private String dgoodsId;// 定制商品ID
    private String compositeIndex;
    private String goodsId;

    private String goodsSpecName; //选择的对应的规格名称
    private String goodsSpecIds; // 选择的对应的规格ID
    /**
     * All prices are kept as Strings, so no parsing or rounding happens in this class. Callers
     * must convert them before doing arithmetic, and a null means the value was never set.
     */
    private String goodsPrice;
    private String supportAddress;
    private int confirmReceiptDays;
    private String details;
    private int dingzhiDays;
    private String foucuNum;
    private String img;
    private int installDays;
    private String name;
    private String number;
    private String originalPrice;
    /**
     * Raw JSON text for a list of OptionsBean. Only setParameter writes it and only getParameter
     * reads it, so no getter exposes the raw text.
     */
    private String parameter;
    private String retailPrice;
    private int songhuoDays;
    private String supplierId;
    private String wholesalePrice;
    private String purchasePrice;
    /**
     * Each *Max field pairs with its base price (wholesalePrice, retailPrice, goodsPrice). The
     * class never checks that the maximum is at least the base value.
     */
    private String wholesalePriceMax; // 批发价最大值
    private String retailPriceMax; // 零售价最大值
    private String goodsPriceMax;//商品价 最大值
    private String supplierLogo;// 供应商 Logo
    private String supplierName; // 供应商
    private String thumbnail; // 商品图片
    private String unit;

    public int getIsFactory() {
        return isFactory;
    }

    public void setIsFactory(int isFactory) {
        this.isFactory = isFactory;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public int getCollectionWhyInvalid() {
        return collectionWhyInvalid;
    }

    public void setCollectionWhyInvalid(int collectionWhyInvalid) {
        this.collectionWhyInvalid = collectionWhyInvalid;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPriceMax() {
        return goodsPriceMax;
    }

    public void setGoodsPriceMax(String goodsPriceMax) {
        this.goodsPriceMax = goodsPriceMax;
    }

    public String getWholesalePriceMax() {
        return wholesalePriceMax;
    }

    public void setWholesalePriceMax(String wholesalePriceMax) {
        this.wholesalePriceMax = wholesalePriceMax;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public String getPackageAreaGoodsId() {
        return packageAreaGoodsId;
    }

    public void setPackageAreaGoodsId(String packageAreaGoodsId) {
        this.packageAreaGoodsId = packageAreaGoodsId;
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

    public String getRetailPriceMax() {
        return retailPriceMax;
    }

    public void setRetailPriceMax(String retailPriceMax) {
        this.retailPriceMax = retailPriceMax;
    }

    public boolean isBurst() {
        return isBurst;
    }

    public void setBurst(boolean burst) {
        isBurst = burst;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Returns goodsName, a field separate from name at 46. Setting one leaves the other unchanged.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * goodsName is declared here among the methods, but it is an ordinary instance field like the
     * ones above.
     */
    private String goodsName;

    public boolean isSuper() {
        return isSuper;
    }

    public void setSuper(boolean aSuper) {
        isSuper = aSuper;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public boolean isMultiSpec() {
        return isMultiSpec;
    }

    public void setMultiSpec(boolean multiSpec) {
        isMultiSpec = multiSpec;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Returns the int isCollection unchanged, not a boolean. A value of 0 means either unset or
     * whatever 0 stands for in the data.
     */
    public int isCollection() {
        return isCollection;
    }

    public void setCollection(int collection) {
        isCollection = collection;
    }

    public boolean isNail() {
        return isNail;
    }

    public void setNail(boolean nail) {
        isNail = nail;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public int getActualStock() {
        return actualStock;
    }

    public void setActualStock(int actualStock) {
        this.actualStock = actualStock;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public int getConfirmReceiptDays() {
        return confirmReceiptDays;
    }

    public void setConfirmReceiptDays(int confirmReceiptDays) {
        this.confirmReceiptDays = confirmReceiptDays;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public String getFoucuNum() {
        return foucuNum;
    }

    public void setFoucuNum(String foucuNum) {
        this.foucuNum = foucuNum;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Null or empty text gives a fresh empty ArrayList; any other text, even "[]", goes to
     * GsonUtil.parseJsonToList. The anonymous TypeToken subclass keeps the List<OptionsBean>
     * element type, which erasure would otherwise lose. The bean holds only the text, so each call
     * builds a new list. Edits to that list are not saved back; pass new JSON to setParameter
     * instead.
     */
    public List<OptionsBean> getParameter() {
        return TextUtils.isEmpty(parameter) ? new ArrayList<OptionsBean>() : GsonUtil.parseJsonToList(parameter, new TypeToken<List<OptionsBean>>() {
        }.getType());
    }

    /**
     * The setter takes JSON text while the getter returns a parsed list, so writing the parameters
     * means building that text first.
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getSonghuoDays() {
        return songhuoDays;
    }

    public void setSonghuoDays(int songhuoDays) {
        this.songhuoDays = songhuoDays;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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
}
