/*
 * Holds one order record as a flat set of String properties, each read and written through a plain
 * getter and setter pair with no checks, conversion or derived values. Fields named for order
 * totals, payment amounts, status, review states, timestamps, goods data and express tracking sit
 * side by side in one object. Nothing is computed here, so related values such as the money,
 * postage and combined money-postage fields stay consistent only if whoever fills the bean sets
 * each one.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure; adding, removing or retyping a field changes that id, and bytes serialized
 * before such a change then fail to deserialize.
 */
public class MiCoinMallOrderBean implements Serializable {
    /**
     * Every property is a String that starts as null; amounts, counts and times are never parsed
     * here, so a caller doing arithmetic or comparisons must convert the text and handle null or
     * non-numeric values itself.
     */
    private String id;
    private String customerId;
    private String sysOrderNum;
    private String sysPayWay;
    private String sysOrderRice;
    /**
     * Stored apart from sysOrderMoney and sysOrderPostage; setting either of those leaves this
     * value unchanged, so it can disagree with them.
     */
    private String sysOrderMoneyPostage;
    private String sysOrderMoney;
    private String sysOrderPostage;
    /**
     * sysPayRice, sysPayMoney and the two sysEndPay fields below are four independent values; no
     * setter derives one from another.
     */
    private String sysPayRice;
    private String sysPayMoney;
    private String sysEndPayRice;
    private String sysEndPayMoney;
    /**
     * Kept as text, so checks against a status value need equals rather than ==, and null means it
     * was never set.
     */
    private String sysOrderStatus;
    /**
     * This and the other time fields hold whatever string the caller supplies; sorting them as
     * text orders them by time only when every value uses the same fixed-width format.
     */
    private String sysPayTime;
    private String sysFirstPingState;
    private String sysZhuiPingState;
    private String createTime;
    /**
     * Held independently of id; nothing in the class ties the two values together.
     */
    private String orderDetailsId;
    private String sysGoodsSpuId;
    private String sysGoodsSkuId;
    private String sysGoodsStoreName;
    private String sysGoodsSpuImage;
    private String sysGoodsSkuSuk;
    /**
     * The count is a String too, so multiplying it by sysGoodsSkuRice or sysGoodsSkuRealPrice
     * needs both parsed first.
     */
    private String sysGoodsSkuNum;
    private String sysGoodsSkuRice;
    private String sysGoodsSkuRealPrice;
    private String sysCancelTime;
    private String sysDeliverTime;
    private String sysFinishTime;
    private String sysOverTime;
    private String expressId;
    /**
     * The only address field in this class; OrderDetailBean carries the full set of sysAddress
     * fields under matching names.
     */
    private String sysAddressPhone;
    private String expressNo;
    private String expressName;
    private String wuliuState;
    private String newestWuliuMsg;

    /**
     * These accessors come before their field is declared; Java lets a method body refer to a
     * field declared later in the class, so the order has no effect.
     */
    public String getSysDeliverType() {
        return sysDeliverType;
    }

    public void setSysDeliverType(String sysDeliverType) {
        this.sysDeliverType = sysDeliverType;
    }

    private String newestWuliuTime;
    private String sysDeliverType;

    /**
     * OrderDetailBean has a field of the same name, so a copy between the two by property name
     * carries this value across.
     */
    private String sysGoodsSkuCoverMoney;

    public String getSysGoodsSkuCoverMoney() {
        return sysGoodsSkuCoverMoney;
    }

    public void setSysGoodsSkuCoverMoney(String sysGoodsSkuCoverMoney) {
        this.sysGoodsSkuCoverMoney = sysGoodsSkuCoverMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSysOrderNum() {
        return sysOrderNum;
    }

    public void setSysOrderNum(String sysOrderNum) {
        this.sysOrderNum = sysOrderNum;
    }

    public String getSysPayWay() {
        return sysPayWay;
    }

    public void setSysPayWay(String sysPayWay) {
        this.sysPayWay = sysPayWay;
    }

    public String getSysOrderRice() {
        return sysOrderRice;
    }

    public void setSysOrderRice(String sysOrderRice) {
        this.sysOrderRice = sysOrderRice;
    }

    public String getSysOrderMoney() {
        return sysOrderMoney;
    }

    public void setSysOrderMoney(String sysOrderMoney) {
        this.sysOrderMoney = sysOrderMoney;
    }


    public String getSysOrderPostage() {
        return sysOrderPostage;
    }

    public void setSysOrderPostage(String sysOrderPostage) {
        this.sysOrderPostage = sysOrderPostage;
    }

    /**
     * Returns the stored combined value exactly as set, not a sum worked out from sysOrderMoney
     * and sysOrderPostage.
     */
    public String getSysOrderMoneyPostage() {
        return sysOrderMoneyPostage;
    }

    public void setSysOrderMoneyPostage(String sysOrderMoneyPostage) {
        this.sysOrderMoneyPostage = sysOrderMoneyPostage;
    }

    public String getSysPayRice() {
        return sysPayRice;
    }

    public void setSysPayRice(String sysPayRice) {
        this.sysPayRice = sysPayRice;
    }

    public String getSysPayMoney() {
        return sysPayMoney;
    }

    public void setSysPayMoney(String sysPayMoney) {
        this.sysPayMoney = sysPayMoney;
    }

    public String getSysEndPayRice() {
        return sysEndPayRice;
    }

    public void setSysEndPayRice(String sysEndPayRice) {
        this.sysEndPayRice = sysEndPayRice;
    }

    public String getSysEndPayMoney() {
        return sysEndPayMoney;
    }

    public void setSysEndPayMoney(String sysEndPayMoney) {
        this.sysEndPayMoney = sysEndPayMoney;
    }

    public String getSysOrderStatus() {
        return sysOrderStatus;
    }

    public void setSysOrderStatus(String sysOrderStatus) {
        this.sysOrderStatus = sysOrderStatus;
    }

    /**
     * Returns the raw text; any parsing into a date or time type happens outside this class.
     */
    public String getSysPayTime() {
        return sysPayTime;
    }

    public void setSysPayTime(String sysPayTime) {
        this.sysPayTime = sysPayTime;
    }

    public String getSysFirstPingState() {
        return sysFirstPingState;
    }

    public void setSysFirstPingState(String sysFirstPingState) {
        this.sysFirstPingState = sysFirstPingState;
    }

    public String getSysZhuiPingState() {
        return sysZhuiPingState;
    }

    public void setSysZhuiPingState(String sysZhuiPingState) {
        this.sysZhuiPingState = sysZhuiPingState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getOrderDetailsId() {
        return orderDetailsId;
    }

    public void setOrderDetailsId(String orderDetailsId) {
        this.orderDetailsId = orderDetailsId;
    }

    public String getSysGoodsSpuId() {
        return sysGoodsSpuId;
    }

    public void setSysGoodsSpuId(String sysGoodsSpuId) {
        this.sysGoodsSpuId = sysGoodsSpuId;
    }

    public String getSysGoodsSkuId() {
        return sysGoodsSkuId;
    }

    public void setSysGoodsSkuId(String sysGoodsSkuId) {
        this.sysGoodsSkuId = sysGoodsSkuId;
    }

    public String getSysGoodsStoreName() {
        return sysGoodsStoreName;
    }

    public void setSysGoodsStoreName(String sysGoodsStoreName) {
        this.sysGoodsStoreName = sysGoodsStoreName;
    }

    public String getSysGoodsSpuImage() {
        return sysGoodsSpuImage;
    }

    public void setSysGoodsSpuImage(String sysGoodsSpuImage) {
        this.sysGoodsSpuImage = sysGoodsSpuImage;
    }

    public String getSysGoodsSkuSuk() {
        return sysGoodsSkuSuk;
    }

    public void setSysGoodsSkuSuk(String sysGoodsSkuSuk) {
        this.sysGoodsSkuSuk = sysGoodsSkuSuk;
    }

    public String getSysGoodsSkuNum() {
        return sysGoodsSkuNum;
    }

    public void setSysGoodsSkuNum(String sysGoodsSkuNum) {
        this.sysGoodsSkuNum = sysGoodsSkuNum;
    }

    public String getSysGoodsSkuRice() {
        return sysGoodsSkuRice;
    }

    public void setSysGoodsSkuRice(String sysGoodsSkuRice) {
        this.sysGoodsSkuRice = sysGoodsSkuRice;
    }

    public String getSysGoodsSkuRealPrice() {
        return sysGoodsSkuRealPrice;
    }

    public void setSysGoodsSkuRealPrice(String sysGoodsSkuRealPrice) {
        this.sysGoodsSkuRealPrice = sysGoodsSkuRealPrice;
    }

    public String getSysCancelTime() {
        return sysCancelTime;
    }

    public void setSysCancelTime(String sysCancelTime) {
        this.sysCancelTime = sysCancelTime;
    }

    public String getSysDeliverTime() {
        return sysDeliverTime;
    }

    public void setSysDeliverTime(String sysDeliverTime) {
        this.sysDeliverTime = sysDeliverTime;
    }

    public String getSysFinishTime() {
        return sysFinishTime;
    }

    public void setSysFinishTime(String sysFinishTime) {
        this.sysFinishTime = sysFinishTime;
    }

    /**
     * Like the other time getters, yields null until the matching setter has been called.
     */
    public String getSysOverTime() {
        return sysOverTime;
    }

    public void setSysOverTime(String sysOverTime) {
        this.sysOverTime = sysOverTime;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getSysAddressPhone() {
        return sysAddressPhone;
    }

    public void setSysAddressPhone(String sysAddressPhone) {
        this.sysAddressPhone = sysAddressPhone;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * Getter and setter pairs follow the JavaBeans naming rule, so the property is exposed as
     * wuliuState to tools that discover properties from get and set methods.
     */
    public String getWuliuState() {
        return wuliuState;
    }

    public void setWuliuState(String wuliuState) {
        this.wuliuState = wuliuState;
    }

    public String getNewestWuliuMsg() {
        return newestWuliuMsg;
    }

    public void setNewestWuliuMsg(String newestWuliuMsg) {
        this.newestWuliuMsg = newestWuliuMsg;
    }

    /**
     * Set independently of newestWuliuMsg, so nothing here keeps the two from describing different
     * entries.
     */
    public String getNewestWuliuTime() {
        return newestWuliuTime;
    }

    /**
     * Like every setter in the class, stores the reference as given and accepts null or empty text
     * without complaint.
     */
    public void setNewestWuliuTime(String newestWuliuTime) {
        this.newestWuliuTime = newestWuliuTime;
    }
}
