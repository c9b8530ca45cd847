/*
 * Carries one goods record for list screens, holding ids, prices, type ids, cart data and display
 * flags. It also acts as a row for a multi-type list adapter through MultiItemEntity. Nearly every
 * member is a plain getter and setter pair; the only logic is setBeanList, which stores banner
 * data and switches the row type to ITEM_BANNER. The adapter reads getItemType to choose a layout,
 * so a banner row and an ordinary goods row differ here only in itemType and mBeanList. Prices and
 * goodsCount are kept as strings, so the caller must parse them before doing any arithmetic.
 */
package com.qy.material.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.qy.common.base.BaseBean;

import java.util.List;

public class GoodsBean extends BaseBean implements MultiItemEntity {

    /**
     * The supplier type ids are stored and returned as given, and nothing here links
     * goodsSupplierTypeId to goodsPidSupplierTypeId.
     */
    public String getGoodsSupplierTypeId() {
        return goodsSupplierTypeId;
    }

    public void setGoodsSupplierTypeId(String goodsSupplierTypeId) {
        this.goodsSupplierTypeId = goodsSupplierTypeId;
    }

    public String getGoodsPidSupplierTypeId() {
        return goodsPidSupplierTypeId;
    }

    public void setGoodsPidSupplierTypeId(String goodsPidSupplierTypeId) {
        this.goodsPidSupplierTypeId = goodsPidSupplierTypeId;
    }
    /**
     * goodsPrice is a String like the other price fields, so a value such as "12.50" has to be
     * parsed before it is compared or summed.
     */
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getAttributeMsg() {
        return attributeMsg;
    }

    public void setAttributeMsg(String attributeMsg) {
        this.attributeMsg = attributeMsg;
    }

    /**
     * This is the row type that setBeanList assigns. A row that never gets a type keeps the int
     * default 0, so an adapter that maps types to layouts sees 0 for goods rows and 1 for banner
     * rows.
     */
    public static final int ITEM_BANNER = 1;//banner
    private String goodsPrice;
    private String attributeMsg;
    private String supplierId;
    private String userId;
    private String supportAddress;
    private String retailPrice;
    private String goodsPidPlatformTypeId;
    /**
     * count is a double, so fractional quantities fit, while goodsCount further down is a String.
     * They are separate fields and nothing here keeps them in step.
     */
    private double count;
    private String goodsSpecIds;
    private String goodsSpecName;
    private String qrCodeUrl;
    private String goodsId;
    private String goodsSkuId;
    private String wholesalePrice;
    private String dgoodsId;
    private String dgoodsSkuId;
    private String purchasePrice;
    private String skuUnits;
    private String userRoom;
    private String goodsCount;
    private String dmainProcessGoodsId;
    private String thumbnail;
    private String brandName;
    /**
     * These day counts are ints, so they read as 0 when the data leaves them out.
     */
    private int dingzhiDays;
    private int installDays;
    private String goodsPlatformTypeName;
    private String goodsPlatformTypeId;
    private String goodsSupplierTypeId;
    private String goodsPidSupplierTypeId;

    /**
     * The boolean flags default to false. Gson maps fields rather than accessors, so unless a
     * naming policy is set elsewhere the JSON key is the field name, such as isHot, not hot.
     */
    private boolean isNewProduct;
    private boolean isHot;
    private boolean isBurst;
    private boolean isShelves;//是否上架
    private boolean isDel; //是否删除
    private String subTitile;
    private String guidancePrice;
    private String goodsName;
    private String originalPrice;
    /**
     * Within this class the banner list is assigned only through setBeanList, which also changes
     * itemType.
     */
    private List<BannerBean> mBeanList;
    private String decorationId;
    private int cooStatus;
    /**
     * Height and width are declared together; both stay 0 until set, so a ratio computed from them
     * needs a nonzero check first.
     */
    private int thumbnailHigh, thumbnailWidth;
    /**
     * This backs getItemType. Both setBeanList and setItemType write it, and whichever runs last
     * wins.
     */
    private int itemType;
    private int hitsNum;
    private int orderNumber;
    private boolean isShowDelete;//是否展示删除
    private String addUserId;//添加购物车人的id
    private int addUserType;//添加购物车人的type
    private String goodsSpecNameDesc;
    private String carId;//购物车id
    private int goodsType;
    private boolean isInvalid;//商品是否失效
    private String unit;
    private boolean isChecked;//是否选中
    private int userType;
    private int whoAdd;
    private String name;
    private String title;
    /**
     * Gson reads this field from either the "sGoodsId" or the "sgoodsId" key. For example,
     * {"sgoodsId":"5"} and {"sGoodsId":"5"} both give getsGoodsId() the value "5". When writing
     * JSON, Gson uses "sGoodsId".
     */
    @SerializedName(value = "sGoodsId", alternate = "sgoodsId")
    private String sGoodsId;
    /**
     * The SKU id gets the same two-key mapping: it accepts "sGoodsSkuId" or "sgoodsSkuId" and
     * writes "sGoodsSkuId".
     */
    @SerializedName(value = "sGoodsSkuId", alternate = "sgoodsSkuId")
    private String sGoodsSkuId;

    public String getsGoodsId() {
        return sGoodsId;
    }

    public void setsGoodsId(String sGoodsId) {
        this.sGoodsId = sGoodsId;
    }

    public String getsGoodsSkuId() {
        return sGoodsSkuId;
    }

    public void setsGoodsSkuId(String sGoodsSkuId) {
        this.sGoodsSkuId = sGoodsSkuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGoodsSpecIds() {
        return goodsSpecIds;
    }

    public void setGoodsSpecIds(String goodsSpecIds) {
        this.goodsSpecIds = goodsSpecIds;
    }

    public String getDmainProcessGoodsId() {
        return dmainProcessGoodsId;
    }

    public void setDmainProcessGoodsId(String dmainProcessGoodsId) {
        this.dmainProcessGoodsId = dmainProcessGoodsId;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getSkuUnits() {
        return skuUnits;
    }

    public void setSkuUnits(String skuUnits) {
        this.skuUnits = skuUnits;
    }

    public String getUserRoom() {
        return userRoom;
    }

    public void setUserRoom(String userRoom) {
        this.userRoom = userRoom;
    }

    public int getDingzhiDays() {
        return dingzhiDays;
    }

    public void setDingzhiDays(int dingzhiDays) {
        this.dingzhiDays = dingzhiDays;
    }

    public int getInstallDays() {
        return installDays;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(String addUserId) {
        this.addUserId = addUserId;
    }

    public int getAddUserType() {
        return addUserType;
    }

    public void setAddUserType(int addUserType) {
        this.addUserType = addUserType;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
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

    public String getGoodsPlatformTypeName() {
        return goodsPlatformTypeName;
    }

    public void setGoodsPlatformTypeName(String goodsPlatformTypeName) {
        this.goodsPlatformTypeName = goodsPlatformTypeName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getWhoAdd() {
        return whoAdd;
    }

    public void setWhoAdd(int whoAdd) {
        this.whoAdd = whoAdd;
    }

    /**
     * This returns the raw double, so a whole quantity prints with a decimal: 2.0 becomes "2.0"
     * unless the caller formats it.
     */
    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getGoodsSpecNameDesc() {
        return goodsSpecNameDesc;
    }

    public void setGoodsSpecNameDesc(String goodsSpecNameDesc) {
        this.goodsSpecNameDesc = goodsSpecNameDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getGoodsSpecName() {
        return goodsSpecName;
    }

    public void setGoodsSpecName(String goodsSpecName) {
        this.goodsSpecName = goodsSpecName;
    }

    public int getHitsNum() {
        return hitsNum;
    }

    public void setHitsNum(int hitsNum) {
        this.hitsNum = hitsNum;
    }

    public boolean isShelves() {
        return isShelves;
    }

    public void setShelves(boolean shelves) {
        isShelves = shelves;
    }

    /**
     * Returns the stored field as is, so it is null until setBeanList is called or the data
     * supplies a list.
     */
    public List<BannerBean> getBeanList() {
        return mBeanList;
    }

    /**
     * A fluent setter that marks this object as a banner row and then stores the list. It returns
     * this, so a row can be built in one expression such as new GoodsBean().setBeanList(banners).
     * A null list still switches itemType to 1.
     */
    public GoodsBean setBeanList(List<BannerBean> beanList) {
        itemType = ITEM_BANNER;
        mBeanList = beanList;
        return this;
    }

    public int getCooStatus() {
        return cooStatus;
    }

    public void setCooStatus(int cooStatus) {
        this.cooStatus = cooStatus;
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

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(String guidancePrice) {
        this.guidancePrice = guidancePrice;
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

    public boolean isNewProduct() {
        return isNewProduct;
    }

    public void setNewProduct(boolean newProduct) {
        isNewProduct = newProduct;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getSubTitile() {
        return subTitile;
    }

    public void setSubTitile(String subTitile) {
        this.subTitile = subTitile;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnailHigh() {
        return thumbnailHigh;
    }

    public void setThumbnailHigh(int thumbnailHigh) {
        this.thumbnailHigh = thumbnailHigh;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    /**
     * MultiItemEntity requires this method, and the adapter calls it for each row to pick a
     * layout. It returns 0 unless setItemType or setBeanList has changed the value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * This overrides any type set by setBeanList, and a later setBeanList call sets it back to
     * ITEM_BANNER.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }
}
