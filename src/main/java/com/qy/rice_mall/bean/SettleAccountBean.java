/*
 * One line item that pairs a SKU id with a quantity, both stored as strings.
 */
package com.qy.rice_mall.bean;

import java.io.Serializable;

public class SettleAccountBean implements Serializable {
    /**
     * sysGoodsSkuId : 1
     * sysGoodsSkuNum : 15
     */

    private String sysGoodsSkuId;
    private String sysGoodsSkuNum;

    /**
     * This is the only constructor, so both values must be supplied at creation. The class has no
     * getters, so the values can be read only reflectively, for example by field-based
     * serialization.
     */
    public SettleAccountBean(String sysGoodsSkuId, String sysGoodsSkuNum) {
        this.sysGoodsSkuId = sysGoodsSkuId;
        this.sysGoodsSkuNum = sysGoodsSkuNum;
    }

    public void setSysGoodsSkuId(String sysGoodsSkuId) {
        this.sysGoodsSkuId = sysGoodsSkuId;
    }

    public void setSysGoodsSkuNum(String sysGoodsSkuNum) {
        this.sysGoodsSkuNum = sysGoodsSkuNum;
    }
}
