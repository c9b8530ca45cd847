/*
 * Holds the detail of one group order: goods, price, supplier and day-count fields at the top
 * level, plus a GroupInfoBean with order counts and two lists. Accessors pass values straight
 * through, except getParameter, which keeps the raw JSON string and parses it into a List of
 * OptionsBean through GsonUtil on every call. GroupInfoBean and its RollBuyerListBean are static
 * nested classes, reached through getGroupInfo and then getRollBuyerList. Unlike GoodsBean, this
 * class does not extend BaseBean.
 */
package com.qy.material.bean;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼单详情
 */
public class GoodsCrowdOrderingDetailBean {

    /**
     * groupGoodsId appears both here and in GroupInfoBean. The two are stored separately, and
     * nothing here checks that they match.
     */
    private int groupGoodsId;
    private int groupPeopleLimit;
    private String name;
    private String goodsName;
    private String thumbnail;
    /**
     * Counts mix types: number and foucuNum are strings, while the limits and day counts are ints
     * that default to 0.
     */
    private String number;
    private int purchaseNumberLimit;

    private String supportAddress;
    private String retailPrice;
    private int songhuoDays;
    private String originalPrice;
    private int dingzhiDays;
    private int installDays;
    private int confirmReceiptDays;
    /**
     * isFactory is an int rather than a boolean, and its accessors getIsFactory and setIsFactory
     * keep the int.
     */
    private int isFactory;
    private int goodsType;
    private boolean isMultiSpec;
    private String supplierId;
    private String supplierName;
    private String supplierLogo;
    private String unit;
    private String foucuNum;
    private String img;
    private String details;
    /**
     * Holds the raw JSON text of the parameter list. getParameter only ever hands out the parsed
     * form, and setParameter only takes the string.
     */
    private String parameter;
    private String labels;
    /**
     * This is an int, and its accessor isCollection() also returns an int, so callers compare it
     * against a number instead of using it as a boolean.
     */
    private int isCollection;


    private String compositeIndex;// 综合指标
    private int actualStock;// 实际库存
    private int companyType;
    /**
     * Stays null until set, so callers should check it before reading the group counts or lists.
     */
    private GroupInfoBean groupInfo;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGroupPeopleLimit() {
        return groupPeopleLimit;
    }

    public void setGroupPeopleLimit(int groupPeopleLimit) {
        this.groupPeopleLimit = groupPeopleLimit;
    }

    public int getActualStock() {
        return actualStock;
    }

    public void setActualStock(int actualStock) {
        this.actualStock = actualStock;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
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

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGroupGoodsId() {
        return groupGoodsId;
    }

    public void setGroupGoodsId(int groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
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

    public int isCollection() {
        return isCollection;
    }

    public void setCollection(int collection) {
        isCollection = collection;
    }


    public boolean isMultiSpec() {
        return isMultiSpec;
    }

    public void setMultiSpec(boolean multiSpec) {
        isMultiSpec = multiSpec;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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
     * When parameter is null or "", this returns a new empty ArrayList (TextUtils.isEmpty covers
     * both), so the caller can iterate without a null check in that case. A blank such as " " is
     * not empty and goes on to the parser. Each call parses the stored text again, and edits to
     * the returned list never reach parameter.
     */
    public List<OptionsBean> getParameter() {
        if (TextUtils.isEmpty(parameter)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic type List<OptionsBean> at runtime,
        // which erasure would otherwise drop, so Gson knows to build OptionsBean elements.
        return GsonUtil.parseJsonToList(parameter, new TypeToken<List<OptionsBean>>() {
        }.getType());
    }

    /**
     * Takes the raw string rather than a list, so a caller holding a list has to serialize it
     * first.
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public int getPurchaseNumberLimit() {
        return purchaseNumberLimit;
    }

    public void setPurchaseNumberLimit(int purchaseNumberLimit) {
        this.purchaseNumberLimit = purchaseNumberLimit;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Group state: two order counts plus lists of CrowdGroupBean and RollBuyerListBean. Both list
     * getters return the field directly, so they give null when the data left the list out; there
     * is no empty-list fallback like the one in getParameter.
     */
    public static class GroupInfoBean {

        private int groupGoodsId;
        /**
         * orderCommingNum and orderSuccessNum are ints that read as 0 when absent.
         */
        private int orderCommingNum;
        private int orderSuccessNum;
        private List<CrowdGroupBean> groupNowTenList;
        private List<RollBuyerListBean> rollBuyerList;

        public int getGroupGoodsId() {
            return groupGoodsId;
        }

        public void setGroupGoodsId(int groupGoodsId) {
            this.groupGoodsId = groupGoodsId;
        }

        public int getOrderCommingNum() {
            return orderCommingNum;
        }

        public void setOrderCommingNum(int orderCommingNum) {
            this.orderCommingNum = orderCommingNum;
        }

        public int getOrderSuccessNum() {
            return orderSuccessNum;
        }

        public void setOrderSuccessNum(int orderSuccessNum) {
            this.orderSuccessNum = orderSuccessNum;
        }

        public List<CrowdGroupBean> getGroupNowTenList() {
            return groupNowTenList;
        }

        public void setGroupNowTenList(List<CrowdGroupBean> groupNowTenList) {
            this.groupNowTenList = groupNowTenList;
        }

        public List<RollBuyerListBean> getRollBuyerList() {
            return rollBuyerList;
        }

        public void setRollBuyerList(List<RollBuyerListBean> rollBuyerList) {
            this.rollBuyerList = rollBuyerList;
        }

        /**
         * One roll entry, holding an avatar URL string and a text string, both stored as given.
         */
        public static class RollBuyerListBean {

            private String headImgUrl;
            private String realTimeInfo;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getRealTimeInfo() {
                return realTimeInfo;
            }

            public void setRealTimeInfo(String realTimeInfo) {
                this.realTimeInfo = realTimeInfo;
            }
        }
    }
}
