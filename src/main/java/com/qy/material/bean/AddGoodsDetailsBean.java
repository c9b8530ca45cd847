/*
 * Holds the full detail record for one goods item: identity, supplier, prices, flags, delivery day
 * counts, stock, a list of SKUs and a parameter string. Apart from getParameter, every accessor
 * just stores or returns its field. getParameter turns the stored JSON text into a list of
 * OptionsBean through GsonUtil, while setParameter takes the raw string, so reading and writing
 * that property use different types. The nested SkuListBean holds one SKU's ids, names and prices
 * as strings.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AddGoodsDetailsBean {

    private String goodsId;
    private String goodsName;
    private String unit;
    private String img;
    private String number;
    /**
     * The boolean flags default to false until set. Their getters use the isIs prefix (isIsSuper,
     * isIsBurst, isIsCollection, isIsMultiSpec) while the fields keep the is prefix, so property
     * names differ from field names.
     */
    private boolean isSuper;
    private boolean isBurst;
    private String supplierId;
    private String supplierName;
    private String supplierLogo;
    private String compositeIndex;
    private String foucuNum;
    /**
     * This goodsSkuId is a single id on the goods record, separate from the goodsSkuId inside each
     * skuList entry. Nothing here ties it to any of them.
     */
    private String goodsSkuId;
    private String originalPrice;
    private String retailPrice;
    private String guidancePrice;
    /**
     * wholesalePrice is an int while the other prices are strings. It holds no fractional part,
     * reads 0 when unset, and needs explicit parsing or formatting to be combined with the string
     * prices.
     */
    private int wholesalePrice;
    private String parameter;
    private String details;
    private boolean isCollection;
    /**
     * skuList is null until set. Code that iterates it must check for null, because no getter here
     * substitutes an empty list the way getParameter does.
     */
    private List<SkuListBean> skuList;

    private String thumbnail;
    /**
     * All four day counts here are ints defaulting to 0, unlike AGoodsBean, where installDays and
     * dingzhiDays are strings. Copying between the two classes therefore needs conversion.
     */
    private int dingzhiDays;
    private int songhuoDays;
    private int confirmReceiptDays;
    private int installDays;
    /**
     * actualStock is an int with no lower bound enforced, so a negative value set by a caller is
     * kept.
     */
    private int actualStock;
    private String supportAddress;
    private int companyType;
    /**
     * companyType and goodsType are ints whose values this class does not interpret, and both read
     * 0 when never set.
     */
    private int goodsType;
    private boolean isMultiSpec;
    private int cooStatus;//2已拒绝 1审批通过  0待审核

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isIsSuper() {
        return isSuper;
    }

    public void setIsSuper(boolean isSuper) {
        this.isSuper = isSuper;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public String getFoucuNum() {
        return foucuNum;
    }

    public void setFoucuNum(String foucuNum) {
        this.foucuNum = foucuNum;
    }

    // parameter is stored as a JSON array string
    public List<OptionsBean> getParameter() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either case yields a
        // new empty ArrayList without reaching the parser. Otherwise, the anonymous TypeToken
        // subclass keeps the full List<OptionsBean> type at runtime despite erasure, so the parser
        // can build OptionsBean elements. The string is parsed on every call and the result is not
        // cached. Changes made to the returned list are never written back into parameter.
        return TextUtils.isEmpty(parameter) ? new ArrayList<>() : GsonUtil.parseJsonToList(parameter,
                new TypeToken<List<OptionsBean>>() {
                }.getType());
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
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

    public String getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public int getActualStock() {
        return actualStock;
    }

    public void setActualStock(int actualStock) {
        this.actualStock = actualStock;
    }

    public int getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(int wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public int getSonghuoDays() {
        return songhuoDays;
    }

    public void setSonghuoDays(int songhuoDays) {
        this.songhuoDays = songhuoDays;
    }

    public int getConfirmReceiptDays() {
        return confirmReceiptDays;
    }

    public void setConfirmReceiptDays(int confirmReceiptDays) {
        this.confirmReceiptDays = confirmReceiptDays;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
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

    public boolean isIsMultiSpec() {
        return isMultiSpec;
    }

    public void setIsMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
    }

    public boolean isIsBurst() {
        return isBurst;
    }

    /**
     * The setter's parameter is named burst, so it assigns the field without this; it behaves the
     * same as the other setters.
     */
    public void setIsBurst(boolean burst) {
        isBurst = burst;
    }

    /**
     * One SKU of the goods: its own id, the parent goodsId, a name, the spec ids and spec name,
     * and three prices, all as text. Accessors pass values through unchanged, and nothing checks
     * that goodsId matches the outer record.
     */
    public static class SkuListBean {

        private String goodsSkuId;
        private String goodsId;
        private String skuName;
        /**
         * goodsSpecIds is held as one string and not split here, so callers that need separate ids
         * must parse it themselves.
         */
        private String goodsSpecIds;
        private String goodsSpecName;
        private String retailPrice;
        private String guidancePrice;
        private String purchasePrice;

        public String getGoodsSkuId() {
            return goodsSkuId;
        }

        public void setGoodsSkuId(String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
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
    }

}
