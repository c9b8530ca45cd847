/*
 * A serializable row that describes one order line: order and order-line ids, SPU and SKU ids, a
 * store name, an image value, a SKU label, a quantity, a creation time and two state flags. Every
 * field is a String, including the ids and counts, and each one is read and written through a
 * plain getter and setter with no validation.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class WaitPingjiaBean implements Serializable {

    /**
     * orderId : 93
     * orderDetailsId : 13
     * sysGoodsSpuId : 1643173097991462913
     * sysGoodsSkuId : 1631454650745790467
     * sysGoodsSpuImage : 170
     * sysGoodsSkuSuk : 小米12pro 8+256G
     * sysGoodsSkuNum : 2
     * sysFirstPingState : 1
     * sysZhuiPingState : 0
     */

    private String orderId;
    /**
     * sysOrderNum, sysGoodsStoreName and createTime are not in the sample above and stay null
     * unless they are set.
     */
    private String sysOrderNum;
    private String orderDetailsId;
    /**
     * The sample SPU id 1643173097991462913 is larger than an int's 2147483647 and also above
     * 2^53, where a double starts dropping whole digits. A String keeps all 19 digits no matter
     * how the parser handles numbers.
     */
    private String sysGoodsSpuId;
    private String sysGoodsSkuId;
    private String sysGoodsStoreName;
    /**
     * Holds whatever string is supplied, and the sample shows a bare number rather than an
     * address.
     */
    private String sysGoodsSpuImage;
    private String sysGoodsSkuSuk;
    private String sysGoodsSkuNum;
    private String createTime;
    /**
     * Both state fields hold strings such as "1" and "0". Compare them with equals or
     * TextUtils.equals, because == compares references.
     */
    private String sysFirstPingState;
    private String sysZhuiPingState;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSysOrderNum() {
        return sysOrderNum;
    }

    public void setSysOrderNum(String sysOrderNum) {
        this.sysOrderNum = sysOrderNum;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
}
