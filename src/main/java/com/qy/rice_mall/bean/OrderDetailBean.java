/*
 * Holds the full detail of one order as String properties behind plain getter and setter pairs:
 * address parts, goods data, several groups of rice and money amounts, status, cancel reason,
 * remark, timestamps and express tracking. Every field of MiCoinMallOrderBean appears here under
 * the same name, and every field of OrderDeliverCertificateBean except sysDeliverCertificate does
 * too, so code moving data between them can match by property name. No method computes or checks
 * anything, and fields and accessors are interleaved without a fixed order, which Java ignores.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape;
 * any field change alters it and breaks deserializing older bytes.
 */
public class OrderDetailBean implements Serializable {
    /**
     * These accessors sit above their field; declaration order matters neither to the compiler nor
     * to JavaBean property discovery.
     */
    public String getSysDeliverType() {
        return sysDeliverType;
    }

    public void setSysDeliverType(String sysDeliverType) {
        this.sysDeliverType = sysDeliverType;
    }

    private String sysDeliverType;

    /**
     * Shares its name with the field in MiCoinMallOrderBean, so a copy by property name carries it
     * across.
     */
    private String sysGoodsSkuCoverMoney;

    public String getSysGoodsSkuCoverMoney() {
        return sysGoodsSkuCoverMoney;
    }

    public void setSysGoodsSkuCoverMoney(String sysGoodsSkuCoverMoney) {
        this.sysGoodsSkuCoverMoney = sysGoodsSkuCoverMoney;
    }

    public String getSysOrderDeductionMoney() {
        return sysOrderDeductionMoney;
    }

    public void setSysOrderDeductionMoney(String sysOrderDeductionMoney) {
        this.sysOrderDeductionMoney = sysOrderDeductionMoney;
    }

    /**
     * Has no counterpart in MiCoinMallOrderBean, so a copy into that class by property name drops
     * this value.
     */
    private String sysOrderDeductionMoney;

    /**
     * Every field is a String that starts as null; amounts and counts must be parsed by the caller
     * before arithmetic, and a null or malformed value only surfaces at that point.
     */
    private String id;
    private String customerId;
    private String sysOrderStatus;
    /**
     * Set independently of sysOrderStatus and sysCancelTime; nothing here clears it when the
     * status changes.
     */
    private String sysOrderCancelReason;
    /**
     * The address parts below are not derived from sysAddressId, so the id and the parts can
     * disagree if they are set from different sources.
     */
    private String sysAddressId;
    private String sysAddressName;
    private String sysAddressPhone;
    private String sysAddressDetail;
    /**
     * These three parts use the same names as in OrderDeliverCertificateBean.
     */
    private String sysAddressSheng;
    private String sysAddressShi;
    private String sysAddressQu;
    private String sysGoodsSpuId;
    private String sysGoodsSkuId;
    private String sysGoodsStoreName;
    private String sysGoodsSpuImage;
    private String sysGoodsSkuSuk;
    /**
     * A count held as text, so it must be parsed before multiplying by any price field.
     */
    private String sysGoodsSkuNum;
    private String sysGoodsSkuRice;
    private String sysGoodsSkuRealPrice;


    public String getSysOrderNum() {
        return sysOrderNum;
    }

    public void setSysOrderNum(String sysOrderNum) {
        this.sysOrderNum = sysOrderNum;
    }

    /**
     * Held alongside id; the bean does not relate the two.
     */
    private String sysOrderNum;

    private String sysPayWay;

    /**
     * The one timestamp here that MiCoinMallOrderBean has no field for.
     */
    private String updateTime;

    private String sysPayTime;

    private String createTime;

    private String sysCancelTime;

    public String getSysPayWay() {
        return sysPayWay;
    }

    public void setSysPayWay(String sysPayWay) {
        this.sysPayWay = sysPayWay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSysPayTime() {
        return sysPayTime;
    }

    public void setSysPayTime(String sysPayTime) {
        this.sysPayTime = sysPayTime;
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

    public String getSysOverTime() {
        return sysOverTime;
    }

    public void setSysOverTime(String sysOverTime) {
        this.sysOverTime = sysOverTime;
    }

    private String sysDeliverTime;

    private String sysFinishTime;

    private String sysOverTime;

    public String getSysRemark() {
        return sysRemark;
    }

    public void setSysRemark(String sysRemark) {
        this.sysRemark = sysRemark;
    }

    /**
     * Free text with no length or content check in this class.
     */
    private String sysRemark;


    public String getSysOriginalOrderRice() {
        return sysOriginalOrderRice;
    }

    public void setSysOriginalOrderRice(String sysOriginalOrderRice) {
        this.sysOriginalOrderRice = sysOriginalOrderRice;
    }

    public String getSysOriginalConvertMoney() {
        return sysOriginalConvertMoney;
    }

    public void setSysOriginalConvertMoney(String sysOriginalConvertMoney) {
        this.sysOriginalConvertMoney = sysOriginalConvertMoney;
    }

    /**
     * The sysOriginal fields are separate from sysOrderRice and sysOrderMoney, and no method here
     * converts between any rice and money amount, so sysOriginalConvertMoney holds only what a
     * caller worked out and set.
     */
    private String sysOriginalOrderRice;
    private String sysOriginalConvertMoney;


    public String getSysOriginalOrderMoney() {
        return sysOriginalOrderMoney;
    }

    public void setSysOriginalOrderMoney(String sysOriginalOrderMoney) {
        this.sysOriginalOrderMoney = sysOriginalOrderMoney;
    }

    private String sysOriginalOrderMoney;

    public String getSysOrderSubRice() {
        return sysOrderSubRice;
    }

    public void setSysOrderSubRice(String sysOrderSubRice) {
        this.sysOrderSubRice = sysOrderSubRice;
    }

    /**
     * Stored apart from sysOrderSubRiceExchangMoney; changing one leaves the other untouched.
     */
    private String sysOrderSubRice;

    public String getSysOrderSubRiceExchangMoney() {
        return sysOrderSubRiceExchangMoney;
    }

    public void setSysOrderSubRiceExchangMoney(String sysOrderSubRiceExchangMoney) {
        this.sysOrderSubRiceExchangMoney = sysOrderSubRiceExchangMoney;
    }

    private String sysOrderSubRiceExchangMoney;

    public String getSysOrderRice() {
        return sysOrderRice;
    }

    public void setSysOrderRice(String sysOrderRice) {
        this.sysOrderRice = sysOrderRice;
    }

    private String sysOrderRice;

    public String getSysOrderMoney() {
        return sysOrderMoney;
    }

    public void setSysOrderMoney(String sysOrderMoney) {
        this.sysOrderMoney = sysOrderMoney;
    }

    private String sysOrderMoney;

    public String getSysOrderPostage() {
        return sysOrderPostage;
    }

    public void setSysOrderPostage(String sysOrderPostage) {
        this.sysOrderPostage = sysOrderPostage;
    }

    /**
     * Returns the stored value, not sysOrderMoney plus sysOrderPostage; with money set to 10.00
     * and postage to 5.00 this still returns null until it is set itself.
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

    /**
     * Neither this nor the combined field below is updated when sysOrderMoney changes.
     */
    private String sysOrderPostage;

    private String sysOrderMoneyPostage;

    public String getOrderDetailsId() {
        return orderDetailsId;
    }

    public void setOrderDetailsId(String orderDetailsId) {
        this.orderDetailsId = orderDetailsId;
    }

    /**
     * Held apart from id and sysOrderNum; the class keeps no link among the three.
     */
    private String orderDetailsId;

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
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

    public String getNewestWuliuTime() {
        return newestWuliuTime;
    }

    public void setNewestWuliuTime(String newestWuliuTime) {
        this.newestWuliuTime = newestWuliuTime;
    }

    /**
     * Tracking fields are plain values; nothing fetches or refreshes them, so they reflect only
     * the last set call.
     */
    private String expressId;

    private String expressNo;

    private String expressName;

    private String wuliuState;

    private String newestWuliuMsg;

    /**
     * Set separately from newestWuliuMsg, so the message and its time can come from different
     * updates.
     */
    private String newestWuliuTime;


    /**
     * The four pay fields below are independent of each other and of the order amounts; no setter
     * fills one from another.
     */
    private String sysPayRice;

    private String sysPayMoney;

    private String sysEndPayRice;

    private String sysEndPayMoney;

    /**
     * Review states are text, so comparing them needs equals, since == compares references.
     */
    private String sysFirstPingState;

    private String sysZhuiPingState;

    public String getSysOrderCancelReason() {
        return sysOrderCancelReason;
    }

    public void setSysOrderCancelReason(String sysOrderCancelReason) {
        this.sysOrderCancelReason = sysOrderCancelReason;
    }

    /**
     * Getters return the stored reference directly; as String is immutable, a caller cannot change
     * the bean's state through the returned value.
     */
    public String getSysAddressSheng() {
        return sysAddressSheng;
    }

    public void setSysAddressSheng(String sysAddressSheng) {
        this.sysAddressSheng = sysAddressSheng;
    }

    public String getSysAddressShi() {
        return sysAddressShi;
    }

    public void setSysAddressShi(String sysAddressShi) {
        this.sysAddressShi = sysAddressShi;
    }

    public String getSysAddressQu() {
        return sysAddressQu;
    }

    public void setSysAddressQu(String sysAddressQu) {
        this.sysAddressQu = sysAddressQu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No check ties customerId to any other field in the bean.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Null means the status was never set; no default value is assigned.
     */
    public String getSysOrderStatus() {
        return sysOrderStatus;
    }

    public void setSysOrderStatus(String sysOrderStatus) {
        this.sysOrderStatus = sysOrderStatus;
    }

    public String getSysAddressId() {
        return sysAddressId;
    }

    public void setSysAddressId(String sysAddressId) {
        this.sysAddressId = sysAddressId;
    }

    public String getSysAddressName() {
        return sysAddressName;
    }

    public void setSysAddressName(String sysAddressName) {
        this.sysAddressName = sysAddressName;
    }

    public String getSysAddressPhone() {
        return sysAddressPhone;
    }

    public void setSysAddressPhone(String sysAddressPhone) {
        this.sysAddressPhone = sysAddressPhone;
    }

    public String getSysAddressDetail() {
        return sysAddressDetail;
    }

    /**
     * Setters accept null and empty strings alike, so an empty address detail and an unset one
     * stay distinct states.
     */
    public void setSysAddressDetail(String sysAddressDetail) {
        this.sysAddressDetail = sysAddressDetail;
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

    /**
     * Independent of sysGoodsSkuRice; a line total needs this and sysGoodsSkuNum parsed first, for
     * example "2" and "3.50" give 7.00 only after conversion, while joining the two strings
     * directly gives "23.50".
     */
    public String getSysGoodsSkuRealPrice() {
        return sysGoodsSkuRealPrice;
    }

    public void setSysGoodsSkuRealPrice(String sysGoodsSkuRealPrice) {
        this.sysGoodsSkuRealPrice = sysGoodsSkuRealPrice;
    }

}
