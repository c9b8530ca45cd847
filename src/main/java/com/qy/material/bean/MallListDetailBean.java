/*
 * Describes one goods item read from JSON by Gson: supplier and source contact text, images,
 * display flags, pricing text and a skuList of SkuListBean variants. The sourceId field also
 * accepts the key soureId. Most getters return the stored value, but getParameter parses the raw
 * JSON text in parameter into a fresh OptionsBean list on every call. SkuListBean reports item
 * type 1 or 0 from its isMultiSpec flag, so a multi-type list adapter can choose a layout per
 * variant. Both classes implement Serializable, so an item and its skuList can be serialized
 * together.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.qy.material.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives the version
 * id from the class structure, and adding or removing members changes that id.
 */
public class MallListDetailBean implements Serializable {
    private String supply;
    private String sourceAddress;
    /**
     * When reading, Gson accepts either sourceId or soureId for this field; if both appear, the
     * one later in the JSON overwrites the earlier. When writing, only sourceId is emitted.
     */
    @SerializedName(alternate = "soureId", value = "sourceId")
    private String sourceId;
    private String sourcePhone;
    private String sourceWeixin;
    private String sourceName;
    private String qrCodeUrl;
    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourcePhone() {
        return sourcePhone;
    }

    public void setSourcePhone(String sourcePhone) {
        this.sourcePhone = sourcePhone;
    }

    public String getSourceWeixin() {
        return sourceWeixin;
    }

    public void setSourceWeixin(String sourceWeixin) {
        this.sourceWeixin = sourceWeixin;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * isShelves()/setShelves and isIsShelves()/setIsShelves further down read and write the same
     * isShelves field. The same pairing exists for isHot, isNewProduct and isBurst, so either name
     * reaches the same value.
     */
    public boolean isShelves() {
        return isShelves;
    }

    public void setShelves(boolean shelves) {
        isShelves = shelves;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isNewProduct() {
        return isNewProduct;
    }

    public void setNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    public boolean isBurst() {
        return isBurst;
    }

    public void setBurst(boolean burst) {
        isBurst = burst;
    }

    private String details;

    private String img;
    private String thumbnail;
    private String supplierId;
    private String supplierName;
    private String supplierLogo;
    private String goodsId;
    private String goodsName;
    /**
     * Raw JSON text for the item's options. It is kept as a String so Gson stores it untouched,
     * and it is decoded only when getParameter is called.
     */
    private String parameter;
    private boolean isShelves;
    private boolean isHot;
    private boolean isNewProduct;
    private boolean isBurst;
    private String dgoodsId;
    private String discount;//折扣
    private String profit;//利润

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDgoodsId() {
        return dgoodsId;
    }

    public void setDgoodsId(String dgoodsId) {
        this.dgoodsId = dgoodsId;
    }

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

    /**
     * Parses on every call, so each call returns a new list, and edits to that list never reach
     * the stored text; to change the options, pass new JSON to setParameter. TextUtils.isEmpty
     * treats both null and "" as empty, which gives an empty ArrayList rather than null. The
     * anonymous TypeToken subclass keeps OptionsBean as the element type at runtime, which
     * List.class alone could not carry because generics are erased.
     */
    public List<OptionsBean> getParameter() {
        return TextUtils.isEmpty(parameter) ? new ArrayList<>() : GsonUtil.parseJsonToList(parameter, new TypeToken<List<OptionsBean>>() {
        }.getType());
    }

    /**
     * Replaces the text that getParameter decodes. The text is not checked here; it is only read
     * when getParameter parses it.
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public boolean isIsShelves() {
        return isShelves;
    }

    public void setIsShelves(boolean shelves) {
        isShelves = shelves;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public void setIsHot(boolean hot) {
        isHot = hot;
    }

    public boolean isIsNewProduct() {
        return isNewProduct;
    }

    public void setIsNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    public boolean isIsBurst() {
        return isBurst;
    }

    public void setIsBurst(boolean burst) {
        isBurst = burst;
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

    /**
     * compositeIndex : 9.3
     * isMultiSpec : true
     */

    private String compositeIndex;//综合指数

    /**
     * Item-level flag, separate from the isMultiSpec that each SkuListBean carries; setting one
     * does not update the other.
     */
    private boolean isMultiSpec;

    /**
     * Null when the JSON has no skuList key. getSkuList returns this stored list itself, so
     * changes through it affect this item.
     */
    private List<SkuListBean> skuList;

    public String getCompositeIndex() {
        return compositeIndex;
    }

    public void setCompositeIndex(String compositeIndex) {
        this.compositeIndex = compositeIndex;
    }

    public boolean isMultiSpec() {
        return isMultiSpec;
    }

    public void setMultiSpec(boolean multiSpec) {
        isMultiSpec = multiSpec;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }


    /**
     * One purchasable variant. Implementing MultiItemEntity lets a multi-item adapter from the
     * BaseRecyclerViewAdapterHelper library pick a layout from getItemType. Serializable lets it
     * travel inside its parent.
     */
    public static class SkuListBean implements Serializable, MultiItemEntity {
        /**
         * Starts false unless the JSON carries an isChecked key; setChecked changes it for this
         * variant only.
         */
        private boolean isChecked;
        private boolean isMultiSpec;
        private String qrCodeUrl;

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * This is the only constructor, so the class has no no-argument one. Gson then builds
         * instances without running any constructor, which leaves isMultiSpec false unless the
         * JSON has an isMultiSpec key.
         */
        public SkuListBean(boolean isMultiSpec) {
            this.isMultiSpec = isMultiSpec;
        }

        public boolean isMultiSpec() {
            return isMultiSpec;
        }

        public void setMultiSpec(boolean multiSpec) {
            isMultiSpec = multiSpec;
        }

        public String getGuidancePrice() {
            return guidancePrice;
        }

        public void setGuidancePrice(String guidancePrice) {
            this.guidancePrice = guidancePrice;
        }

        @Override
        public int getItemType() {
            // For example, new SkuListBean(true) yields 1 and new SkuListBean(false) yields 0.
            // Calling setMultiSpec changes the result of later calls.
            return isMultiSpec ? 1 : 0;
        }

        private String goodsId;
        private String goodsSkuId;
        private String skuName;
        private String skuUnits;
        private String goodsSpecIds;
        private String goodsSpecName;
        /**
         * Like the other prices, this is text holding the exact digits received, so compare values
         * only after converting them.
         */
        private String retailPrice;
        private String originalPrice;
        private String wholesalePrice;
        private String purchasePrice;
        private String dgoodsId;
        private String dgoodsSkuId;
        private boolean isHot;
        private boolean isBurst;
        private boolean isShelves;
        /**
         * Defaults to false; nothing in this class links it to money, guidancePrice or any other
         * price field.
         */
        private boolean isLockPrice;
        private String installDays;//安装天数
        private String thumbnail;
        private String guidancePrice;//最低指导价
        private String dingzhiDays;//定制天数

        public boolean isLockPrice() {
            return isLockPrice;
        }

        public void setLockPrice(boolean lockPrice) {
            isLockPrice = lockPrice;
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

        /**
         * Stored as text with no link to the other price fields, so nothing here keeps it above or
         * below them.
         */
        private String money;//指定最低价格

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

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

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuUnits() {
            return skuUnits;
        }

        public void setSkuUnits(String skuUnits) {
            this.skuUnits = skuUnits;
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

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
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

        /**
         * Returns isHot autoboxed to Boolean but typed as Object, so callers need a cast or an
         * equals check; isHot() gives the primitive.
         */
        public Object getIsHot() {
            return isHot;
        }

        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean hot) {
            isHot = hot;
        }

        public boolean isBurst() {
            return isBurst;
        }

        public void setBurst(boolean burst) {
            isBurst = burst;
        }

        public boolean isShelves() {
            return isShelves;
        }

        public void setShelves(boolean shelves) {
            isShelves = shelves;
        }
    }


}
